package unnamed;

import com.kwad.sdk.api.KsAdSDK;

/** Loads the Kuaishou draw (short video) ad of the loader's scene (once the SDK is ready). */
public final class DrawAdListener implements Runnable {
    public final KsDrawAdHolder loader;

    public DrawAdListener(KsDrawAdHolder loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        KsAdSDK.getLoadManager().loadDrawAd(loader.buildScene().build(), new DrawAdLoadCallback(loader));
    }
}
