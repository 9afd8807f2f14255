/*
 * Kuaishou native-ad wrapper on top of the bidding ad base class, holding the SDK's KsNativeAd
 * object. onStart defers loading until the SDK is ready, and getData reaches the ad's AdInfo
 * through reflection on nativeAd, so both depend on that field being assigned. Each method times
 * itself and hands the elapsed time to TimingLogger only above a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

public class KsNativeAdHolder extends KuaiShouBiddingAd {
    public KsNativeAd nativeAd;

    public KsNativeAdHolder(Context context, AdListener3 adListener, PositionConfigBean.PositionConfigItem positionItem , AdCallback5 apiListener, AdContainer2 container, String his) {
        super(context, adListener, positionItem, apiListener, container, his);
    }

    @Override
    public boolean isExpired() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371021L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        // Returns true on every call, so this holder always reports itself expired.
        return true;
    }

    @Override
    public Object getData() throws Throwable {
        long start = System.currentTimeMillis();
        // The reflective call's value is cast to AdInfo, so any other result type raises
        // ClassCastException, which the throws clause lets through.
        AdInfo info = (AdInfo) ReflectHelper.wrap(this.nativeAd).invoke(StringDecoder2.decode(new byte[]{}, new byte[]{})).value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371021L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return info;
    }

    @Override
    public void onStart() {
        long start = System.currentTimeMillis();
        // Loading is handed to NativeAdLoadRunnable and runs once the base class sees the SDK
        // ready.
        this.runWhenSdkReady(new NativeAdLoadRunnable(this));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371021L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    @Override
    public void bindActivity2(Activity activity) {
        long start = System.currentTimeMillis();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // The activity argument is not used; binding simply dismisses this ad.
        this.dismiss();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371021L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    /**
     * Static accessor that returns the holder's current nativeAd, which may still be null.
     */
    public static KsNativeAd extractNativeAd(KsNativeAdHolder holder) {
        long start = System.currentTimeMillis();
        KsNativeAd nativeAd = holder.nativeAd;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371021L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return nativeAd;
    }
}
