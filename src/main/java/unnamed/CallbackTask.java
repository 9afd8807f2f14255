/*
 * Runnable that hands a DeviceIdManager's cached query id to a ResultCallback on whatever thread
 * executes it.
 */
package unnamed;

import java.util.Objects;

public final class CallbackTask implements Runnable {
    public final DeviceIdManager manager;
    public final ResultCallback callback;

    public CallbackTask(DeviceIdManager deviceIdManager, ResultCallback resultCallback) {
        this.manager = deviceIdManager;
        this.callback = resultCallback;
    }

    @Override
    public final void run() {
        DeviceIdManager deviceIdManager = this.manager;
        ResultCallback resultCallback = this.callback;
        // A null manager fails here, before the callback is reached.
        Objects.requireNonNull(deviceIdManager);
        long currentTimeMillis = System.currentTimeMillis();
        // cachedQueryId is read when run executes, not when the task is built, so the callback
        // gets the value current at that time.
        resultCallback.onSuccess(deviceIdManager.cachedQueryId);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441377922L) {
            TimingLogger.printElapsed(l, "ms)", System.out);
        }
    }
}
