/*
 * Holds one ad cache per kind, plus factories that build them. Every factory builds the same
 * AdCache class and passes its owner, and the kinds differ only in the capacity each factory
 * fixes.
 */
package unnamed;

/** The ad caches by kind, made the first time a loader of that kind is kept. */
public class CacheRegistry {
    /**
     * Each slot is null until something assigns the cache of its kind.
     */
    public AdLoaderManager primaryCache;
    public AdLoaderManager secondaryCache;
    public AdLoaderManager tertiaryCache;
    public AdLoaderManager quaternaryCache;
    public AdLoaderManager fallbackCache;

    /** Makes the cache of one kind; the kinds differ in how many ads they keep. */
    public abstract static class CacheFactory {
        public final AdCacheManager owner;
        public final int capacity;

        /**
         * Subclasses fix the capacity. The owner is passed to each cache they create.
         */
        protected CacheFactory(AdCacheManager owner, int capacity) {
            this.owner = owner;
            this.capacity = capacity;
        }

        /**
         * The type names the cache. The capacity is the subclass's constant.
         */
        public AdLoaderManager create(String type) {
            return new AdCache(type, capacity, owner);
        }
    }

    /**
     * Capacities by factory: primary 4, secondary 3, tertiary 2, quaternary 2 and fallback 1.
     */
    public static final class PrimaryCacheFactory extends CacheFactory {
        public PrimaryCacheFactory(AdCacheManager owner) {
            super(owner, 4);
        }
    }

    public static final class SecondaryCacheFactory extends CacheFactory {
        public SecondaryCacheFactory(AdCacheManager owner) {
            super(owner, 3);
        }
    }

    public static final class TertiaryCacheFactory extends CacheFactory {
        public TertiaryCacheFactory(AdCacheManager owner) {
            super(owner, 2);
        }
    }

    public static final class QuaternaryCacheFactory extends CacheFactory {
        public QuaternaryCacheFactory(AdCacheManager owner) {
            super(owner, 2);
        }
    }

    public static final class FallbackCacheFactory extends CacheFactory {
        public FallbackCacheFactory(AdCacheManager owner) {
            super(owner, 1);
        }
    }
}
