package unnamed;

import com.kwad.sdk.api.KsAdSDK;

/** Loads the Kuaishou full-screen video ad of the loader's scene (once the SDK is ready). */
public final class LoadAdRunnable implements Runnable {
    public final KsFullScreenVideoLoader loader;

    public LoadAdRunnable(KsFullScreenVideoLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(loader.buildScene().build(), new FullScreenVideoLoadCallback(loader));
    }
}
