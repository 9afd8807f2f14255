/*
 * Lookup contract for the pool of kept ad loaders, keyed by string. The defaults get, getLoader2
 * and findCached all forward to getLoader, so an implementer supplies only the abstract lookups
 * and removal.
 */
package unnamed;

import com.app.sdk.adcore.ad.loader.AdLoader;

import java.util.Set;

/** The pool of loaded ads kept for later shows ({@link LoaderCache}). */
public interface CacheContract extends AdStateFlag {
    AdLoader getLoader(String key);

    boolean hasLoader(String key);

    AdLoader getSingleLoader(String key, boolean debug);

    AdLoader[] getLoaders(String key, AdLoader loader, boolean shared);

    AdLoader getLoaderWithOptions(String key, AdLoader loader, boolean shared, boolean debug);

    void removeLoader2(String key, AdLoader loader);

    default AdLoader get(String key) {
        return getLoader(key);
    }

    default AdLoader getLoader2(String key) {
        return getLoader(key);
    }

    default AdLoader findCached(String key) {
        return getLoader(key);
    }
}
