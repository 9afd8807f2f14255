package unnamed;

/** The crash reporter's log output: flushed before a crash report is written. */
public final class CrashLogger {
    public static final CrashLogger instance = new CrashLogger();

    public void flush() {
        System.out.flush();
        System.err.flush();
    }
}
