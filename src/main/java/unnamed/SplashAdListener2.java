/*
 * Renderer that shows the wrapper's splash ad inside the given FrameLayout and reports failures to
 * the wrapper instead of throwing. The wrapper's splashAd must be set before render is called, or
 * code 507 is reported.
 */
package unnamed;

import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.meldavia.wkdgv.companys.csjsource.CSJContainerActivity;

import java.util.Objects;

public final class SplashAdListener2 implements CSJContainerActivity.AdRenderer {

    public final CsjSplashAdWrapper host;

    @Override
    public final void render(FrameLayout frameLayout) {
        Objects.requireNonNull(this.host);
        long currentTimeMillis =  System.currentTimeMillis();
        CSJSplashAd splashAd = this.host.splashAd;
        if (splashAd != null) {
            try {
                splashAd.showSplashView(frameLayout);
            } catch (Exception e2) {
                // Any exception from showing is reported with code -500 and its message, so render
                // never propagates it.
                this.host.reportFailure(-500, e2.getMessage());
            }
        } else {
            this.host.reportFailure(507, StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        long dur =  System.currentTimeMillis() - currentTimeMillis;
        if(dur > 1765441370852L) {
            TimingLogger.log(dur, "", System.out);
        }
    }

    public SplashAdListener2(CsjSplashAdWrapper csjSplashAdWrapper) {
        this.host = csjSplashAdWrapper;
    }
}
