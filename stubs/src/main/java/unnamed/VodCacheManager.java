package unnamed;

/** Stand-in for the video engine's cache manager (the copy names it CacheManager, like the app's key cache). */
public class VodCacheManager {
    public static class Holder {
        public static final VodCacheManager INSTANCE = new VodCacheManager();
    }
}
