/*
 * Renders a RewardVideoAd2's loaded CSJ splash ad into the frame layout the container page hands
 * over, reporting failures through the loader rather than throwing.
 */
package unnamed;

import android.widget.FrameLayout;

import com.meldavia.wkdgv.companys.csjsource.CSJContainerActivity;

/** Shows a RewardVideoAd2's CSJ splash ad in its container page (as SplashAdShower does for SplashAdLoader2). */
public final class CloseCallback implements CSJContainerActivity.AdRenderer {
    public final RewardVideoAd2 loader;

    public CloseCallback(RewardVideoAd2 loader) {
        this.loader = loader;
    }

    @Override
    public void render(FrameLayout frameLayout) {
        // With no splash ad loaded, reports code 507 and leaves the layout empty.
        if (loader.splashAd == null) {
            loader.reportError(507, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        try {
            loader.splashAd.showSplashView(frameLayout);
        } catch (Exception e) {
            loader.reportError(-500, e.getMessage());
        }
    }
}
