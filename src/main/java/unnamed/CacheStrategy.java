/*
 * Defines five fixed cache policies as stateless anonymous subclasses. Each one answers four
 * questions: whether fetched data may be cached, whether decoded resources may be cached, whether
 * a decoded result may be cached given its data source and encode strategy, and whether data may
 * be cached remotely given its source. Callers pick a constant and query it; the constants have no
 * fields, so one instance serves every caller.
 */
package unnamed;

import com.bumptech.glide.load.EncodeStrategy;

/* 描述缓存策略的抽象类。
* <p>Description of caching strategies.
*/
public abstract class CacheStrategy {
    /**
     * Enables data and resource caching. It refuses decoded caching for data that already came
     * from the resource disk cache or memory cache, and treats only REMOTE data as remotely
     * cacheable.
     */
    public static final CacheStrategy ALL =
            new CacheStrategy() {
                @Override
                public boolean allowsDecodedCache(
                        boolean isFromSource, CacheSource2 dataSource, EncodeStrategy existingOrGenerated) {
                    return dataSource != CacheSource2.RESOURCE_DISK_CACHE && dataSource != CacheSource2.MEMORY_CACHE;
                }

                @Override
                public boolean isRemoteCacheable(CacheSource2 dataSource) {
                    return dataSource == CacheSource2.REMOTE;
                }

                @Override
                public boolean isDataCacheable() {
                    return true;
                }

                @Override
                public boolean isResourceCacheable() {
                    return true;
                }
            };
    /* 不会缓存任何数据 */
    public static final CacheStrategy NONE =
            new CacheStrategy() {
                @Override
                public boolean isDataCacheable() {
                    return false;
                }

                @Override
                public boolean isResourceCacheable() {
                    return false;
                }

                // Every answer is false whatever the arguments, so no source or encode strategy
                // can enable caching under this policy.
                @Override
                public boolean allowsDecodedCache(
                        boolean isFromSource, CacheSource2 dataSource, EncodeStrategy existingOrGenerated) {
                    return false;
                }

                @Override
                public boolean isRemoteCacheable(CacheSource2 dataSource) {
                    return false;
                }
            };

    /* 只对Resource进行缓存 */
    public final static CacheStrategy DATA_ONLY = new CacheStrategy() {
        @Override
        public boolean isDataCacheable() {
            return false;
        }

        // Unlike the other constants, remote caching here is allowed for every source except the
        // data disk cache and memory cache, so both REMOTE and LOCAL pass.
        @Override
        public boolean isRemoteCacheable(CacheSource2 dataSource) {
            return dataSource != CacheSource2.DATA_DISK_CACHE && dataSource != CacheSource2.MEMORY_CACHE;
        }

        @Override
        public boolean isResourceCacheable() {
            return true;
        }

        @Override
        public boolean allowsDecodedCache(boolean isFromLocalary, CacheSource2 dataSource, EncodeStrategy existingOrGenerated) {
            return false;
        }
    };

    public static final CacheStrategy RESOURCE_ONLY =
          new CacheStrategy() {
                // Uses the same decoded-cache rule as ALL, but turns resource and remote caching
                // off while keeping data caching on.
                @Override
                public boolean allowsDecodedCache(
                        boolean isFromSource, CacheSource2 dataSource, EncodeStrategy existingOrGenerated) {
                    return dataSource != CacheSource2.RESOURCE_DISK_CACHE && dataSource != CacheSource2.MEMORY_CACHE;
                }

                @Override
                public boolean isDataCacheable() {
                    return true;
                }

                @Override
                public boolean isResourceCacheable() {
                    return false;
                }

                @Override
                public boolean isRemoteCacheable(CacheSource2 dataSource) {
                    return false;
                }
            };

    /* 只对缓存 Resource 和 {@link DecodedResource#TRANSFORMED} */
    public static final CacheStrategy AUTOMATIC = new CacheStrategy() {
        @Override
        public boolean isDataCacheable() {
            return true;
        }

        @Override
        public boolean isResourceCacheable() {
            return true;
        }

        @Override
        public boolean allowsDecodedCache(boolean isFromLocalary, CacheSource2 dataSource, EncodeStrategy existingOrGenerated) {
            // && binds tighter than ||, so this reads as (isFromLocalary and DATA_DISK_CACHE) or
            // LOCAL, and that result must also come with TRANSFORMED. Example: LOCAL with
            // TRANSFORMED is true even when isFromLocalary is false; DATA_DISK_CACHE with
            // isFromLocalary false is false; any source with a non-TRANSFORMED strategy is false.
            return (isFromLocalary && dataSource == CacheSource2.DATA_DISK_CACHE || dataSource == CacheSource2.LOCAL)
                    && existingOrGenerated == EncodeStrategy.TRANSFORMED;
        }

        @Override
        public boolean isRemoteCacheable(CacheSource2 dataSource) {
            return dataSource == CacheSource2.REMOTE;
        }
    };

    /**
     * These two answers take no arguments, so each constant fixes them regardless of source.
     */
    public abstract boolean isDataCacheable();

    public abstract boolean isResourceCacheable();

    /**
     * @param dataSource          The source of the data.
     */
    public abstract boolean allowsDecodedCache(boolean isFromLocalary, CacheSource2 dataSource, EncodeStrategy existingOrGenerated);

    /**
     * @param dataSource The source the data was originally fetched from.
     */
    public abstract boolean isRemoteCacheable(CacheSource2 dataSource);
}
