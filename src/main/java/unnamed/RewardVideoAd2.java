/*
 * The reward-video variant of SplashAdLoader. It reports REWARD_VIDEO as its type and shows the ad
 * in a CSJContainerActivity keyed by the loader's label. bindActivity2 records that label, resets
 * the reward flag and starts the container with close and render callbacks. handleSplashClose then
 * does its close work at most once per bind: it notifies the activity, delegates to the superclass
 * and finishes the container by key. Each method times itself against a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;
import com.meldavia.wkdgv.companys.csjsource.CSJContainerActivity;

import java.util.concurrent.atomic.AtomicBoolean;

public class RewardVideoAd2 extends SplashAdLoader {

    /**
     * Gates handleSplashClose; false until the first close after each bind, and reset by
     * bindActivity2.
     */
    public final AtomicBoolean rewardGiven = new AtomicBoolean(false);
    /**
     * The container key taken from getLabel() in bindActivity2; it stays null until the first
     * bind, and then no container is finished.
     */
    public String adId2;

    public RewardVideoAd2(
            Context context,
            AdListener3 adRequestConfig,
            PositionConfigBean.PositionConfigItem rewardConfig,
            AdCallback5 listener, AdContainer2 container, String platformFlag) {
        super(context, adRequestConfig, rewardConfig, listener, container, platformFlag);
    }

    @Override
    public AdType2 getHolder() {
        long currentTimeMillis = System.currentTimeMillis();
        AdType2 type = AdType2.REWARD_VIDEO;
        // Logs calls that take longer than the threshold.
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441370853L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return type;
    }

    @Override
    public void destroy3() {
        long currentTimeMillis = System.currentTimeMillis();
        // Adds only timing around the superclass teardown.
        super.destroy3();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441370853L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    @Override
    public void handleSplashClose(CSJSplashAd csjSplashAd, int type) {
        long currentTimeMillis = System.currentTimeMillis();
        // Only the first close after a bind flips false to true. For example, with two close
        // callbacks, the first runs the block and the second reaches the else branch.
        boolean transitioned = rewardGiven.compareAndSet(false, true);
        if (transitioned) {
            StringCipher.decrypt(new byte[]{}, new byte[]{});
            // The activity may be null; notifications are then skipped, but the superclass close
            // and the container shutdown still run.
            if (activity != null) {
                StringCipher.decrypt(new byte[]{}, new byte[]{});
                activity.onInitDone();
                StringCipher.decrypt(new byte[]{}, new byte[]{});
                activity.onFinished();
            }
            // The superclass close runs after the activity has been told onInitDone and
            // onFinished.
            super.handleSplashClose(csjSplashAd, type);
            StringCipher.decrypt(new byte[]{}, new byte[]{});
            StringCipher.decrypt(new byte[]{}, new byte[]{});
            if (adId2 != null) {
                StringCipher.decrypt(new byte[]{}, new byte[]{});
                // Back handling is re-enabled for this key before the container is finished.
                CSJContainerActivity.enableBackByKey(adId2);
                CSJContainerActivity.finishByKey(adId2);
                StringCipher.decrypt(new byte[]{}, new byte[]{});
                CSJContainerActivity.getActivityInfo(adId2);
            } else {
                StringCipher.decrypt(new byte[]{}, new byte[]{});
            }
            StringCipher.decrypt(new byte[]{}, new byte[]{});
            CSJContainerActivity.activityCount();
            StringCipher.decrypt(new byte[]{}, new byte[]{});
            CSJContainerActivity.countAliveActivities();
        } else {
            StringCipher.decrypt(new byte[]{}, new byte[]{});
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441370853L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    @Override
    public void bindActivity2(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // The label captured here is the key later used to finish this container.
        adId2 = getLabel();
        // Cleared before the start, so the new container's close is handled even if an earlier one
        // already set the flag.
        rewardGiven.set(false);
        // Both callbacks wrap this loader, so container events return to it.
        CSJContainerActivity.startActivity(context, adId2,
                new CloseCallback(this),
                new RenderCallback(this),
                false, false);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441370853L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    public final void reportError(int code, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        // An activity implementing AdListener5 receives an AdError2 with the code and message; any
        // other activity is asked to fall back. A null activity fails the instanceof check and
        // throws at shouldFallback.
        if (activity instanceof AdListener5) {
            ((AdListener5) activity).onClicked(new AdError2(code, message));
        } else {
            activity.shouldFallback();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441370853L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }
}
