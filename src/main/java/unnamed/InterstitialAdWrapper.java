/*
 * Wraps a Kuaishou interstitial ad for the bidding ad base class. onStart defers an AdEventAdapter
 * until the SDK is ready. bindActivity2 shows the loaded ad on an activity with the stored
 * interaction listener. getData reads the ad's template by reflection and returns its first
 * AdInfo. No method here assigns ksAd or adListener2, so bindActivity2 shows nothing until ksAd
 * has been set. Each method measures its own elapsed time and passes long durations to
 * TimingLogger.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

public class InterstitialAdWrapper extends KuaiShouBiddingAd {

    /**
     * Loaded ad, null until assigned elsewhere; bindActivity2 and getData read it, and getAd
     * exposes it.
     */
    public KsInterstitialAd ksAd;
    /**
     * Installed on ksAd just before each show, so replacing it takes effect on the next
     * bindActivity2.
     */
    public KsInterstitialAd.AdInteractionListener adListener2;
    public String label2 = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public InterstitialAdWrapper(Context context, AdListener3 ctrlListener, PositionConfigBean.PositionConfigItem positionConfigItem, AdCallback5 adListener, AdContainer2 container, String adKey) {
        super(context, ctrlListener, positionConfigItem, adListener, container, adKey);
    }

    @Override
    public void onStart() {
        long currentTimeMillis = System.currentTimeMillis();
        // The work is wrapped in an AdEventAdapter over this wrapper and handed to runWhenSdkReady
        // rather than run at once.
        runWhenSdkReady(new AdEventAdapter(this));
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441371026L) {
            TimingLogger.reportSlow(l, "", System.out);
        }
    }

    @Override
    public AdType2 getHolder() {
        long currentTimeMillis = System.currentTimeMillis();
        // Reports this wrapper as an interaction-type ad.
        AdType2 type = AdType2.INTERACTION;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441371026L) {
            TimingLogger.reportSlow(l, "", System.out);
        }
        return type;
    }

    @Override
    public void bindActivity2(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // Both the ad and the activity must be non-null; otherwise the method only runs the timing
        // check and returns.
        if (this.ksAd != null && activity != null) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            // A fresh default config is built for every show, so sound settings never carry over
            // between calls.
            KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().build();
            ksAd.setAdInteractionListener(adListener2);
            // 0 keeps the SDK default, 1 mutes the video
            if (limit != 0) {
                // limit is inherited; for example limit 2 gives 2 != 1, which is true, so sound is
                // enabled.
                config.setVideoSoundEnable(limit != 1);
            }
            ksAd.showInterstitialAd(activity, config);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1765441371026L) {
                TimingLogger.reportSlow(l, "", System.out);
            }
            return;
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441371026L) {
            TimingLogger.reportSlow(l, "", System.out);
        }
    }

    @Override
    public Object getData() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // The reflected field value is cast to AdTemplate; a value of another type throws
        // ClassCastException, and the method declares Throwable for any failure.
        AdTemplate adTemplate = (AdTemplate) ReflectHelper.wrap(ksAd).getField(StringDecoder2.decode(new byte[]{}, new byte[]{})).value;
        AdInfo adInfo = null;
        // Only the first AdInfo is used; a null template or an empty list yields null.
        if (adTemplate != null && adTemplate.adInfoList.size() > 0) {
            adInfo = adTemplate.adInfoList.get(0);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441371026L) {
            TimingLogger.reportSlow(l, "", System.out);
        }
        return adInfo;
    }

    @Override
    public boolean isExpired() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441371026L) {
            TimingLogger.reportSlow(l, "", System.out);
        }
        // Returns true unconditionally; nothing about ksAd is checked.
        return true;
    }

    /**
     * Static accessor for the wrapper's ksAd field; a null wrapper throws NullPointerException.
     */
    public static KsInterstitialAd getAd(InterstitialAdWrapper adWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        KsInterstitialAd ad = adWrapper.ksAd;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441371026L) {
            TimingLogger.reportSlow(l, "", System.out);
        }
        return ad;
    }
}
