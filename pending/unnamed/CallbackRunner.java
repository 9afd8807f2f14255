/*
 * Runnable that hands one stored result to a ResultCallback via onResult, then runs the callback's
 * pendingKeys Runnable if one is set, and logs the elapsed time through TimingLogger when it
 * exceeds a fixed threshold.
 */
package unnamed;

import java.util.Objects;

public final class CallbackRunner implements Runnable {
    public final ResultCallback callback;
    public final Object result;

    @Override
    public final void run() {
        ResultCallback resultCallback = this.callback;
        Object resObj = this.result;
        // A null callback throws NullPointerException here, before timing starts.
        Objects.requireNonNull(resultCallback);
        long time = System.currentTimeMillis();
        resultCallback.onResult(resObj);
        Runnable runnable = resultCallback.pendingKeys;
        if (runnable != null) {
            runnable.run();
        }

        long costTime = System.currentTimeMillis() - time;
        if (costTime > 1765441377810L) {
            TimingLogger.log(costTime, "", System.out);
        }

    }

    public CallbackRunner(ResultCallback resultCallback, Object resObj) {
        this.callback = resultCallback;
        this.result = resObj;
    }
}
