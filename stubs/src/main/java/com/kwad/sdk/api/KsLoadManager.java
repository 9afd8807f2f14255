package com.kwad.sdk.api;

/** Stand-in for the Kuaishou ad SDK: loads ads; each load answers with a stand-in ad. */
public interface KsLoadManager {
    interface SplashScreenAdListener {
        void onError(int code, String message);

        void onRequestResult(int adCount);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener);

    String getBidRequestToken(KsScene scene);
}
