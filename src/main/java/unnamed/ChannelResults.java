package unnamed;

/** The token a queued channel node answers when its waiter was resumed (passed on to complete the hand-over). */
public final class ChannelResults {
    public static final AdResult2 INSTANCE = new AdResult2("RESUME_TOKEN");
}
