/*
 * Shows a splash ad inside a separate container activity. bindActivity2 stores the label as the
 * container key, clears the shown flag and starts that activity with listeners that wrap this
 * instance. handleSplashClose hands the first close of a display to the superclass and then
 * re-enables back navigation and finishes the container by its key. reportFailure sends an error
 * code and message to the inherited activity field or asks it to fall back. Each method measures
 * its own wall-clock duration and logs it through TimingLogger only above a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;
import com.meldavia.wkdgv.companys.csjsource.CSJContainerActivity;

import java.util.concurrent.atomic.AtomicBoolean;

public class CsjSplashAdWrapper extends SplashAdLoader {

    /**
     * Set by the first close after each bindActivity2 and cleared there, so repeated close
     * callbacks for one display reach the superclass only once.
     */
    public final AtomicBoolean shown = new AtomicBoolean(false);
    /**
     * Names the container started in bindActivity2; while it is null, a close finishes no
     * container.
     */
    public String containerKey;

    public CsjSplashAdWrapper(Context context, AdListener3 adPosition, PositionConfigBean.PositionConfigItem positionConfigItem, AdCallback5 adCallback, AdContainer2 viewGroup, String label) {
        super(context, adPosition, positionConfigItem, adCallback, viewGroup, label);
    }

    @Override
    public AdType2 getHolder() {
        long currentTimeMillis = System.currentTimeMillis();
        // Always returns INTERACTION; the timing around it follows the pattern used in every
        // method here.
        AdType2 adType = AdType2.INTERACTION;
        // Elapsed milliseconds are logged only when they exceed this fixed threshold.
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441370851L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return adType;
    }

    @Override
    public void destroy3() {
        long currentTimeMillis = System.currentTimeMillis();
        // Teardown is left entirely to the superclass; only the duration measurement is added.
        super.destroy3();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441370851L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }

    @Override
    public void handleSplashClose(CSJSplashAd splashAd, int type) {
        long currentTimeMillis = System.currentTimeMillis();
        // Only the first close of this display is handled
        if (shown.compareAndSet(false, true)) {
            super.handleSplashClose(splashAd, type);
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            // With a key from bindActivity2, back navigation is re-enabled before the container is
            // finished, so the finish is not blocked.
            if (containerKey != null) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                CSJContainerActivity.enableBackByKey(containerKey);
                CSJContainerActivity.finishByKey(containerKey);
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                CSJContainerActivity.getActivityInfo(containerKey);
            } else {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            CSJContainerActivity.activityCount();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            CSJContainerActivity.countAliveActivities();
        } else {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441370851L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }

    @Override
    public void bindActivity2(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // The label becomes the container key, so a later close finishes the same activity that is
        // started here.
        containerKey = getLabel();
        // Clearing the flag lets the close of this new display be handled even if an earlier
        // display already closed.
        shown.set(false);
        CSJContainerActivity.startActivity(
                context,
                containerKey,
                new SplashAdListener2(this),
                new SplashCloseListener(this),
                false,
                false
        );
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441370851L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }

    public final void reportFailure(int code, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        // Listeners that implement AdListener5 get the code and message wrapped in an AdError2
        // through onClicked; any other activity gets shouldFallback without the details.
        if (activity instanceof AdListener5) {
            ((AdListener5) activity).onClicked(new AdError2(code, message));
        } else {
            activity.shouldFallback();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441370851L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }
}
