package unnamed;

/** Where the reports read the current session id from. */
public final class SessionIdSource {
    private SessionIdSource() {
    }

    /** The id of the running session (set at start-up, see {@link AppInitializer#setSessionId}). */
    public static String currentSlot() {
        return AppInitializer.sessionId;
    }
}
