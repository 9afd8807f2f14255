package unnamed;

/** The one registry of position caches ({@link AdCacheManager#getInstance()}). */
public class AdCacheRegistry {
}
