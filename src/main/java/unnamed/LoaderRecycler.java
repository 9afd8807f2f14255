package unnamed;

import com.app.sdk.adcore.ad.loader.AdLoader;

/** A pooled loader gives up its position: the loader that took its place serves that position from now on. */
public final class LoaderRecycler {
    private LoaderRecycler() {
    }

    public static void recycle(AdLoader loader, AdLoader refer) {
        AdCacheManager owner = loader.getAdInfo();
        loader.adInfo = null;
        if (refer != null && owner != null) {
            refer.fallbackAd = owner;
        }
    }
}
