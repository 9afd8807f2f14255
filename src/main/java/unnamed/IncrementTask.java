/*
 * Shared Runnable that raises StartupChecker's retry count and then starts another check.
 */
package unnamed;

public final class IncrementTask implements Runnable {
    public static final IncrementTask INSTANCE = new IncrementTask();
    public void run() {
        // The count rises before startCheck runs, so that check sees the new value.
        StartupChecker.retryCount = StartupChecker.retryCount + 1;
        StartupChecker.INSTANCE.startCheck();
    }
}
