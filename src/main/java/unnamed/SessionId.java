package unnamed;

/** The session a payload belongs to. */
public final class SessionId {
    public final String value;

    public SessionId(String value) {
        this.value = value;
    }
}
