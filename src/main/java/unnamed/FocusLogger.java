package unnamed;

/** The camera code's debug log hook; the callers build their message beside the call, so it has nothing to print. */
public final class FocusLogger {
    private FocusLogger() {
    }

    public static void log() {
    }
}
