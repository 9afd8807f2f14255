/*
 * Keeps two separate CacheKey-to-handler maps and returns one chosen by a flag: select(true) gives
 * secondaryCache and select(false) gives primaryCache.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class CallbackMaps {

    public final Map<CacheKey, Handler2<?>> primaryCache = new HashMap<>();
    public final Map<CacheKey, Handler2<?>> secondaryCache = new HashMap<>();

    public Map<CacheKey, Handler2<?>> select(boolean secondary) {
        return secondary ? secondaryCache : primaryCache;
    }
}
