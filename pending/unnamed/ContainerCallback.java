package unnamed;

import com.meldavia.wkdgv.companys.csjsource.CSJContainerActivity;

import java.util.Objects;

public final class ContainerCallback implements CSJContainerActivity.CloseListener {
    public final CsjSplashAdWrapper target;

    public ContainerCallback(CsjSplashAdWrapper target) {
        this.target = target;
    }

    @Override
    public final void onClose(String url) {
        CsjSplashAdWrapper target = this.target;
        Objects.requireNonNull(target);
        long start = System.currentTimeMillis();
        if (!target.shown.get()) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            target.handleSplashClose(null, -1);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441370852L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }
}
