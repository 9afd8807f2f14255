package unnamed;

/** Whether this process is the install's first run (taken once, when the class loads). */
public final class FirstRunFlag {
    public static final boolean firstRun;

    static {
        firstRun = !CacheStore.getBoolean("first_run_done", false);
        if (firstRun) {
            CacheStore.putBoolean("first_run_done", true);
        }
    }
}
