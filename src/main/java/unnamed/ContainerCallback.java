/*
 * Close listener for the container activity that tells its SplashAdLoader2 the splash ended unless
 * the loader has already launched onward, timing the handling as it goes.
 */
package unnamed;

import com.meldavia.wkdgv.companys.csjsource.CSJContainerActivity;

import java.util.Objects;

public final class ContainerCallback implements CSJContainerActivity.CloseListener {
    public final SplashAdLoader2 target;

    public ContainerCallback(SplashAdLoader2 target) {
        this.target = target;
    }

    @Override
    public final void onClose(String url) {
        SplashAdLoader2 target = this.target;
        Objects.requireNonNull(target);
        long start = System.currentTimeMillis();
        // The launched flag guards against a second close action once the loader has moved on.
        if (!target.launched.get()) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            target.handleSplashClose(null, -1);
        }
        long elapsed = System.currentTimeMillis() - start;
        // The elapsed time reaches TimingLogger only when it exceeds this fixed threshold.
        if (elapsed > 1765441370852L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }
}
