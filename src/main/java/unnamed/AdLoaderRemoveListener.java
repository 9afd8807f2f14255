/*
 * Releases an ad loader's listener when the observed view reports its removal. It times the
 * release and passes the elapsed milliseconds to TimingLogger when they exceed a fixed threshold.
 */
package unnamed;

import com.app.sdk.adcore.ad.loader.AdLoader;
import com.app.shell.major.view.ObservableRemoveView;

public final class AdLoaderRemoveListener implements ObservableRemoveView.OnRemoveListener {
    public final AdLoader loader;

    public AdLoaderRemoveListener(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onRemove() {
        long currentTimeMillis = System.currentTimeMillis();
        // The loader comes from the constructor; a null loader or a null listener throws
        // NullPointerException here.
        loader.listener.release();
        // Logs calls that take longer than the threshold.
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377668L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }
}
