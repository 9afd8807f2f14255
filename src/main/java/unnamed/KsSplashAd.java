/*
 * Splash ad on top of KuaiShouBiddingAd. onStart defers its work through runWhenSdkReady with a
 * SplashAdRunnable bound to this ad. bindActivity2 later asks the held KsSplashScreenAd for its
 * view and adds that view to the host container. splashScreenAd is a public field that this class
 * reads but never assigns. getData exposes the first AdInfo of the ad's template, which it reads
 * by reflection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

public class KsSplashAd extends KuaiShouBiddingAd {
    public KsSplashScreenAd splashScreenAd;

    @Override
    public boolean isExpired() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765441371025L) {
            TimingLogger.logElapsed(cost, "", System.out);
        }
        // Always reports expired, whatever the load time.
        return true;
    }

    @Override
    public Object getData() throws Throwable {
        long start = System.currentTimeMillis();
        // the ad template is read reflectively from the loaded splash ad
        AdTemplate template = (AdTemplate) ReflectHelper.wrap(splashScreenAd).getField(StringDecoder.decode(new byte[]{}, new byte[]{})).value;
        AdInfo adSplash = null;
        // Checking both a null template and an empty info list makes getData return null instead
        // of throwing when the ad has no info entries.
        if (template != null && template.adInfoList.size() > 0) {
            adSplash = template.adInfoList.get(0);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765441371025L) {
            TimingLogger.logElapsed(cost, "", System.out);
        }
        return adSplash;
    }

    @Override 
    public void onStart() {
        long start = System.currentTimeMillis();
        // The runnable is handed to runWhenSdkReady rather than run directly here.
        runWhenSdkReady(new SplashAdRunnable(this));
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765441371025L) {
            TimingLogger.logElapsed(cost, "", System.out);
        }
    }

    @Override
    public void bindActivity2(Activity activity) {
        long start = System.currentTimeMillis();
        // All three must be present; otherwise the method only does its timing and adds nothing.
        if (splashScreenAd != null && container != null && container.getContainer() != null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            ViewGroup container = this.container.getContainer();
            long start2 = System.currentTimeMillis();
            // SplashAdForwarder wraps this ad and serves as the listener the splash view reports
            // to.
            View splashView = splashScreenAd.getView(activity, new SplashAdForwarder(this));
            // getView may return null, and in that case no view is added to the container.
            if (splashView != null) {
                container.addView(splashView);
            }
            long cost2 = System.currentTimeMillis() - start2;
            if (cost2 > 1765441371025L) {
                TimingLogger.logElapsed(cost2, "", System.out);
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765441371025L) {
            TimingLogger.logElapsed(cost, "", System.out);
        }
    }

    public KsSplashAd(Context applicationContext, AdListener3 adStateListener, PositionConfigBean.PositionConfigItem positionConfigItem, AdCallback5 adCallback, AdContainer2 containerHolder, String sceneAdOriginId) {
        super(applicationContext, adStateListener, positionConfigItem, adCallback, containerHolder, sceneAdOriginId);
    }

}
