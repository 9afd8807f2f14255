package unnamed;

/** Texts of the response readers (hidden). */
public final class ResponseStrings {
    public static final String DEFAULT = StringDecoder.decode(new byte[]{}, new byte[]{});

    private ResponseStrings() {
    }
}
