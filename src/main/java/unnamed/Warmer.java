package unnamed;

/** Warms the ad core once the launch's SDK check has answered (CrashReportCallback): WarmupTask in the background. */
public final class Warmer {
    private Warmer() {
    }

    public static void warm() {
        TaskExecutor2.executeInBackground(WarmupTask.INSTANCE);
    }
}
