package unnamed;

/** The channel a payload comes from. */
public final class Channel2 {
    public final String value;

    public Channel2(String value) {
        this.value = value;
    }
}
