package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for the Kuaishou ad SDK: init and start (always succeed), the load manager once started. */
public class KsAdSDK {
    private static SdkConfig config;
    private static boolean started;

    /**
     * Each load here posts exactly one ad to the main thread and never calls onError, while the
     * Kuaishou SDK loads over the network and reports failures through onError.
     */
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager() {
        @Override
        public void loadSplashScreenAd(KsScene scene, final SplashScreenAdListener listener) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onRequestResult(1);
                    listener.onSplashScreenAdLoad(new KsSplashScreenAd());
                }
            });
        }

        @Override
        public void loadRewardVideoAd(KsScene scene, final RewardVideoAdListener listener) {
            KsStandIn.MAIN.post(new Runnable() {
                @Override
                public void run() {
                    java.util.List<KsRewardVideoAd> ads = KsStandIn.one(new KsRewardVideoAd());
                    listener.onRewardVideoResult(ads);
                    listener.onRewardVideoAdLoad(ads);
                }
            });
        }

        @Override
        public void loadFullScreenVideoAd(KsScene scene, final FullScreenVideoAdListener listener) {
            KsStandIn.MAIN.post(new Runnable() {
                @Override
                public void run() {
                    java.util.List<KsFullScreenVideoAd> ads = KsStandIn.one(new KsFullScreenVideoAd());
                    listener.onFullScreenVideoResult(ads);
                    listener.onFullScreenVideoAdLoad(ads);
                }
            });
        }

        @Override
        public void loadInterstitialAd(KsScene scene, final InterstitialAdListener listener) {
            KsStandIn.MAIN.post(new Runnable() {
                @Override
                public void run() {
                    listener.onRequestResult(1);
                    listener.onInterstitialAdLoad(KsStandIn.one(new KsInterstitialAd()));
                }
            });
        }

        @Override
        public void loadDrawAd(KsScene scene, final DrawAdListener listener) {
            KsStandIn.MAIN.post(new Runnable() {
                @Override
                public void run() {
                    listener.onDrawAdLoad(KsStandIn.one(new KsDrawAd()));
                }
            });
        }

        @Override
        public void loadNativeAd(KsScene scene, final NativeAdListener listener) {
            KsStandIn.MAIN.post(() -> listener.onNativeAdLoad(KsStandIn.one(new KsNativeAd())));
        }

        @Override
        public void loadConfigFeedAd(KsScene scene, final FeedAdListener listener) {
            KsStandIn.MAIN.post(new Runnable() {
                @Override
                public void run() {
                    listener.onFeedAdLoad(KsStandIn.one(new KsFeedAd()));
                }
            });
        }

        @Override
        public String getBidRequestToken(KsScene scene) {
            // This token is built only from the position id, not issued by the Kuaishou bidding
            // service.
            return "standin-" + scene.getPosId();
        }
    };

    public static boolean init(Context context, SdkConfig sdkConfig) {
        config = sdkConfig;
        return true;
    }

    public static void start() {
        started = config != null;
    }

    /** Null until the SDK is initialised and started. */
    public static KsLoadManager getLoadManager() {
        return started ? LOAD_MANAGER : null;
    }
}
