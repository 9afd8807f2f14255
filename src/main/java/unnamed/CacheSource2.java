/*
 * Five values naming where loaded data came from, including two disk caches.
 */
package unnamed;

public enum CacheSource2 {
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    RESOURCE_DISK_CACHE,
    MEMORY_CACHE
}
