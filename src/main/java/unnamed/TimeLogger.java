package unnamed;

/** Builders for log and error messages. */
public final class TimeLogger {
    private TimeLogger() {
    }

    public static StringBuilder newMessage(String prefix) {
        return new StringBuilder(prefix);
    }
}
