package unnamed;

/** Whether the app runs with debug logging (off unless set); the callers read it under these names. */
public class DebugConfig {
    public static volatile boolean instance;
    public static volatile boolean enabled;
    public static volatile boolean DEBUG;
    public static volatile boolean debugEnabled;
    public static volatile boolean isDebug;
}
