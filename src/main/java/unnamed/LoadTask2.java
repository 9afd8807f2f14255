/*
 * Runs on demand to ask the Kuaishou load manager for a full-screen video ad of the loader's
 * scene, and acts as its own result listener. A usable ad is stored on the loader, its media
 * extras are applied, and the loader's activity, if any, is told. A failure or an empty result
 * ends the load and reports an error text.
 */
package unnamed;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

/** Loads the Kuaishou full-screen video ad of the loader's scene (once the SDK is ready) and hands it over. */
public final class LoadTask2 implements Runnable, KsLoadManager.FullScreenVideoAdListener {
    public final FullScreenVideoLoader5 loader;

    public LoadTask2(FullScreenVideoLoader5 loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(loader.buildScene().build(), this);
    }

    @Override
    public void onError(int code, String message) {
        // The loader's load is ended first, then the error goes to the loader as "code:message",
        // e.g. code 0 and "no ad" give "0:no ad".
        loader.finishLoad();
        loader.loadAd(code + ":" + message);
    }

    @Override
    public void onFullScreenVideoResult(List<KsFullScreenVideoAd> ads) {
    }

    @Override
    public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads) {
        // A null list, an empty one or a null first entry all count as a failure with code 0.
        if (ads == null || ads.isEmpty() || ads.get(0) == null) {
            onError(0, "no ad");
            return;
        }
        // Only the first ad is used; any others in the list are ignored.
        loader.fullScreenAd = ads.get(0);
        loader.applyExtras(loader.fullScreenAd.getMediaExtraInfo());
        if (loader.activity != null) {
            loader.activity.onAdLoaded();
        }
    }
}
