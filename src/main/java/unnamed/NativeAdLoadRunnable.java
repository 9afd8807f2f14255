package unnamed;

import com.kwad.sdk.api.KsAdSDK;

/** Loads the Kuaishou native (self-rendered) ad of the loader's scene (once the SDK is ready). */
public final class NativeAdLoadRunnable implements Runnable {
    public final KsNativeAdHolder loader;

    public NativeAdLoadRunnable(KsNativeAdHolder loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        KsAdSDK.getLoadManager().loadNativeAd(loader.buildScene().build(), new AdLoadCallback(loader));
    }
}
