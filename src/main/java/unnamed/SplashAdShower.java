/*
 * Renders a loaded splash ad into a container. Failures go back to the loader as error codes, and
 * render time is reported when it passes a fixed threshold.
 */
package unnamed;

import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.meldavia.wkdgv.companys.csjsource.CSJContainerActivity;

import java.util.Objects;

public final class SplashAdShower implements CSJContainerActivity.AdRenderer {
    public final SplashAdLoader2 adHolder;

    public SplashAdShower(SplashAdLoader2 splashAdLoader2) {
        this.adHolder = splashAdLoader2;
    }

    @Override
    public final void render(FrameLayout frameLayout) {
        SplashAdLoader2 loader = this.adHolder;
        // A null loader throws NullPointerException here, before any timing starts.
        Objects.requireNonNull(loader);
        long startTime = System.currentTimeMillis();
        CSJSplashAd splashAd = loader.splashAd;
        if (splashAd != null) {
            try {
                splashAd.showSplashView(frameLayout);
            } catch (Exception e) {
                // A failure while showing becomes code -500 with the exception's message.
                loader.reportError(-500, e.getMessage());
            }
        } else {
            // No ad loaded yet gives code 507, with a message from StringDecoder2.
            loader.reportError(507, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441370852L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }
}
