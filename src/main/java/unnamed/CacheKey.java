package unnamed;

/** Key of a cached image or resource: Glide's {@link com.bumptech.glide.load.Key} (CHARSET, updateDiskCacheKey). */
public interface CacheKey extends com.bumptech.glide.load.Key {
}
