package unnamed;

import com.kwad.sdk.api.KsAdSDK;

/** Loads the Kuaishou splash ad of the loader's scene (once the SDK is ready). */
public final class SplashAdRunnable implements Runnable {
    public final KsSplashAd loader;

    public SplashAdRunnable(KsSplashAd loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        KsAdSDK.getLoadManager().loadSplashScreenAd(loader.buildScene().build(), new SplashAdListener(loader));
    }
}
