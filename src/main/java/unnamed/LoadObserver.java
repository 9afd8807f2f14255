package unnamed;

/** Watches the loads of a position (held by {@link AdCacheManager#loadObserver}). */
public interface LoadObserver {
}
