package unnamed;

import com.app.sdk.adcore.ad.loader.AdLoader;

/** Takes loaders for a position from the loaded-ad pool. */
public final class AdLoaderFactory {
    private AdLoaderFactory() {
    }

    /** The best pooled loader for the key and the runner-up (either may be null). */
    public static AdLoader[] createLoaders(String key, AdCacheManager manager, AdLoader current, boolean shared, boolean debug) {
        CacheContract pool = AdLoaderPool.getFlags();
        AdLoader[] found = pool == null ? null : pool.getLoaders(key, current, shared);
        return found == null ? new AdLoader[2] : found;
    }
}
