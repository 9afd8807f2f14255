/*
 * Loads a splash ad as a full-screen video shown inside a CSJContainerActivity keyed by this
 * loader's label. bindActivity2 stores that key and clears the launched flag before starting the
 * container. handleSplashClose then uses the flag so that close handling, the base close logic and
 * the container teardown run only once per bind. Each method times itself and prints the elapsed
 * time only above a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;
import com.meldavia.wkdgv.companys.csjsource.CSJContainerActivity;

import java.util.concurrent.atomic.AtomicBoolean;

public class SplashAdLoader2 extends SplashAdLoader {

    /**
     * Guards close handling: false after each bind, set to true by the first handleSplashClose
     * call.
     */
    public final AtomicBoolean launched;
    /**
     * Key of the container activity started by bindActivity2; stays null until that method has
     * run.
     */
    public String containerId;

    public SplashAdLoader2(Context context, AdListener3 adPlaceHolder3, PositionConfigBean.PositionConfigItem positionConfigItem, AdCallback5 adCallback5, AdContainer2 adContainer2, String s) {
        super(context, adPlaceHolder3, positionConfigItem, adCallback5, adContainer2, s);
        launched = new AtomicBoolean(false);
    }

    @Override
    public AdType2 getHolder() {
        // Start of the timing pattern repeated in every method here: the elapsed milliseconds are
        // passed to TimingLogger only when they exceed the fixed threshold.
        long now = System.currentTimeMillis();
//增加耗时打印
        AdType2 holder = AdType2.FULL_VIDEO;
        long cost = System.currentTimeMillis() - now;
        if (cost > 1765441370852L) TimingLogger.print(cost, "", System.out);
        return holder;
    }

    @Override
    public void destroy3() {
        long now = System.currentTimeMillis();
//增加耗时打印
        super.destroy3();
        long cost = System.currentTimeMillis() - now;
        if (cost > 1765441370852L) TimingLogger.print(cost, "", System.out);
    }

    @Override
    public void handleSplashClose(CSJSplashAd ad, int type) {
        // compareAndSet lets exactly one caller through between binds; later calls, including ones
        // racing on other threads, skip the teardown.
        long now = System.currentTimeMillis();
//增加耗时打印
        if (launched.compareAndSet(false, true)) {
            super.handleSplashClose(ad, type);

            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // With no key, no container was started by this loader, so there is nothing to finish.
            if (containerId != null) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // Back is enabled for the container before it is finished; getActivityInfo is then
                // asked about the same key.
                CSJContainerActivity.enableBackByKey(containerId);
                CSJContainerActivity.finishByKey(containerId);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                CSJContainerActivity.getActivityInfo(containerId);
            } else {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            StringDecoder.decode(new byte[]{}, new byte[]{});
            CSJContainerActivity.activityCount();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            CSJContainerActivity.countAliveActivities();
        } else {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        long cost = System.currentTimeMillis() - now;
        if (cost > 1765441370852L) TimingLogger.print(cost, "", System.out);
    }

    @Override
    public void bindActivity2(Activity activity) {
        long now = System.currentTimeMillis();
//增加耗时打印
        containerId = getLabel();
        // Resetting the flag lets the next close after this bind be handled again.
        launched.set(false);
        CSJContainerActivity.startActivity(context, containerId,
                new SplashAdShower(this),
                new ContainerCallback(this),
                false, false);
        long cost = System.currentTimeMillis() - now;
        if (cost > 1765441370852L) TimingLogger.print(cost, "", System.out);
    }

    public final void reportError(int code, String message) {
        // Sends the error code and message to activity's onClicked wrapped in an AdError2 when
        // activity implements AdListener5; otherwise it calls shouldFallback instead.
        long now = System.currentTimeMillis();
//增加耗时打印
        if (activity instanceof AdListener5) {
            ((AdListener5) activity).onClicked(new AdError2(code, message));
        } else {
            activity.shouldFallback();
        }
        long cost = System.currentTimeMillis() - now;
        if (cost > 1765441370852L) TimingLogger.print(cost, "", System.out);
    }
}
