package unnamed;

/** A cache entry of a position cache (kept in AdCacheManager). */
public class CacheEntry {
}
