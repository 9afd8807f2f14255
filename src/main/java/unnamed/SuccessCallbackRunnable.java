/*
 * Hands one HighEcpmPositionConfigBean to a ResultCallback's onSuccess when run, and passes the
 * call's duration to TimingLogger if it exceeds a fixed threshold.
 */
package unnamed;

import com.meldavia.wkdgv.adcore.ad.data.HighEcpmPositionConfigBean;

public final class SuccessCallbackRunnable implements Runnable {
    public final ResultCallback callback;
    public final HighEcpmPositionConfigBean bean;

    public SuccessCallbackRunnable(ResultCallback resultCallback, HighEcpmPositionConfigBean highEcpmPositionConfigBean) {
        this.callback = resultCallback;
        this.bean = highEcpmPositionConfigBean;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ResultCallback resultCallback = this.callback;
        HighEcpmPositionConfigBean highEcpmPositionConfigBean = this.bean;
        long currentTimeMillis = System.currentTimeMillis();
        // A null callback throws here and skips the timing check; the bean is passed on without
        // any check.
        resultCallback.onSuccess(highEcpmPositionConfigBean);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765441377528L) {
            TimingLogger.logSlowCall(currentTimeMillis2, "", System.out);
        }
    }
}
