package unnamed;

import com.kwad.sdk.api.KsAdSDK;

/** Loads the Kuaishou interstitial ad of the loader's scene (once the SDK is ready). */
public final class AdEventAdapter implements Runnable {
    public final InterstitialAdWrapper loader;

    public AdEventAdapter(InterstitialAdWrapper loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        KsAdSDK.getLoadManager().loadInterstitialAd(loader.buildScene().build(), new InterstitialLoadListener(loader));
    }
}
