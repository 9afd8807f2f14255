package unnamed;

/** The answer of a waiting receiver node when an element was offered to it. */
public final class ClosedSentinel {
    public static final Object enabledFlag = new AdResult2("OFFER_SUCCESS");
}
