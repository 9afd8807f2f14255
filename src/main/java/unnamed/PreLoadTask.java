/*
 * Runnable that hands a preload result to its callback. A non-null bean goes to onSuccess, and a
 * null bean goes to onFail with a decoded message. Time spent in the callback is measured and
 * passed to TimingLogger only when it exceeds a fixed threshold.
 */
package unnamed;

import com.meldavia.wkdgv.adcore.ad.data.PreLoadBean;

public final class PreLoadTask implements Runnable {
    public final PreLoadBean bean;
    public final ResultCallback callback;

    public PreLoadTask(PreLoadBean preLoadBean, ResultCallback resultCallback) {
        this.bean = preLoadBean;
        this.callback = resultCallback;
    }

    @Override
    public final void run() {
        PreLoadBean preLoadBean = this.bean;
        ResultCallback resultCallback = this.callback;
        // The start time is taken before the callback, so the elapsed value measures only the
        // callback's own work.
        long currentTimeMillis = System.currentTimeMillis();
        // A null bean is the only failure case, and the callback must be non-null on both paths.
        if (preLoadBean != null) {
            resultCallback.onSuccess(preLoadBean);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            // Logging is skipped unless the elapsed milliseconds exceed this constant.
            if (currentTimeMillis2 > 1765441377528L) {
                TimingLogger.log(currentTimeMillis2, "", System.out);
                return;
            }
            return;
        }
        resultCallback.onFail(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1765441377528L) {
            TimingLogger.log(currentTimeMillis3, "", System.out);
        }
    }
}
