/*
 * Loads and shows a Baidu express interstitial ad as one bidding source. release2 builds a fresh
 * ad object, attaches a listener and starts the load. When the SDK reports the ad cached, its
 * price and level go to resolvePrice and the activity listener hears onAdLoaded. bindActivity2
 * later shows the ad only if it is ready. Load failures and no-fill both report the SDK code and
 * message, then call finishLoad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;
import com.app.sdk.adcore.ad.loader.AdLoader;

public class InterstitialAdWrapper2 extends BaseBiddingAdLoader {
    public ExpressInterstitialAd interstitialAd;

    public InterstitialAdWrapper2(Context context, AdListener3 rootAd, PositionConfigBean.PositionConfigItem adConfig, AdCallback5 parentAd, AdContainer2 container, String sceneD) {
        super(context, rootAd, adConfig, parentAd, container, sceneD);
    }

    /**
     * Static accessor the anonymous listener uses to reach whichever ad object the wrapper
     * currently holds.
     */
    public static ExpressInterstitialAd getInterstitialAd(InterstitialAdWrapper2 loader) {
        return loader.interstitialAd;
    }

    @Override
    public AdType2 getHolder() {
        return AdType2.INTERACTION;
    }

    @Override
    public boolean isExpired() {
        // The base result is discarded, so this wrapper always reports itself as expired.
        super.isExpired();
        return true;
    }

    @Override
    public Object getAdObject() {
        return this.interstitialAd;
    }

    @Override
    public void bindActivity2(Activity activyt) {
        // The null check covers a show requested before release2 has run; isReady covers an ad
        // created but not yet cached.
        if (this.interstitialAd != null && this.interstitialAd.isReady()) {
            this.interstitialAd.show(activyt);
        } else {
            // The -100 code marks a show attempt with no ready ad, rather than an SDK error code.
            reportBidError(-100, StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void release2() {
        // Each call replaces the previous ad object, so getAdObject and bindActivity2 then act on
        // the newest load.
        this.interstitialAd = new ExpressInterstitialAd(this.context, this.sceneTypeD);
        this.interstitialAd.setAppSid(AppInitializer.getConfig().getAppSid());

        this.interstitialAd.setLoadListener(new ExpressInterstitialListener() {
            @Override
            public void onADLoaded() {
            }

            @Override
            public void onAdCacheFailed() {
            }

            @Override
            public void onAdCacheSuccess() {
                // Price is taken on cache success rather than onADLoaded, so bidding sees the ad
                // only once it can actually be shown.
                InterstitialAdWrapper2.this.resolvePrice(InterstitialAdWrapper2.getInterstitialAd(InterstitialAdWrapper2.this).getPECPM(), InterstitialAdWrapper2.getInterstitialAd(InterstitialAdWrapper2.this).getECPMLevel());
                if (InterstitialAdWrapper2.this.activity != null) {
                    StringCipher.decrypt(new byte[]{}, new byte[]{});
                    InterstitialAdWrapper2.this.activity.onAdLoaded();
                }
            }

            @Override
            public void onAdClose() {
                StringCipher.decrypt(new byte[]{}, new byte[]{});
                if (InterstitialAdWrapper2.this.activity != null) {
                    InterstitialAdWrapper2.this.activity.onAdClosed();
                }
            }

            @Override
            public void onLpClosed() {
            }

            @Override
            public void onADExposed() {
                StringCipher.decrypt(new byte[]{}, new byte[]{});
                if (InterstitialAdWrapper2.this.activity != null) {
                    // An exposure is forwarded to the listener as onOaidSaved.
                    InterstitialAdWrapper2.this.activity.onOaidSaved();
                }
            }

            @Override
            public void onAdFailed(int arg0, String arg1) {
                StringCipher.decrypt(new byte[]{}, new byte[]{});
                // A failed load and a no-fill are handled identically: the SDK code and message
                // are reported, then loading is ended.
                InterstitialAdWrapper2.this.reportBidError(arg0, arg1);
                InterstitialAdWrapper2.this.finishLoad();
            }

            @Override
            public void onNoAd(int arg0, String arg1) {
                StringCipher.decrypt(new byte[]{}, new byte[]{});
                InterstitialAdWrapper2.this.reportBidError(arg0, arg1);
                InterstitialAdWrapper2.this.finishLoad();
            }

            @Override
            public void onAdClick() {
                StringCipher.decrypt(new byte[]{}, new byte[]{});

                if (InterstitialAdWrapper2.this.activity != null) {
                    InterstitialAdWrapper2.this.activity.onAdClicked();
                }
            }

            @Override
            public void onADExposureFailed() {
                // An exposure failure reports error -100 but, unlike a load failure, does not call
                // finishLoad.
                InterstitialAdWrapper2.this.reportBidError(-100, StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
        });

        // Request parameters are set before load, because load starts the request that uses them.
        this.interstitialAd.setRequestParameters(this.buildRequestParameters().build());
        this.interstitialAd.load();
    }

    @Override
    public Object getRawResponse() throws Throwable {
        // Reads the raw response out of the SDK ad object via reflection
        Object OJM = ReflectHelper.getField(interstitialAd)
                .field(StringCipher.decrypt(new byte[]{}, new byte[]{})).value;
        // The second reflective lookup runs on the object returned by the first, and any exception
        // propagates through the throws clause.
        Object OriginalReward = ReflectHelper.getField(OJM)
                .field(StringCipher.decrypt(new byte[]{}, new byte[]{})).value;
        return OriginalReward;
    }
}
