/*
 * LRU cache of Resources keyed by CacheKey and weighted by each resource's own size. It shrinks
 * when it receives memory-trim levels and passes evicted resources to the recycler of a registered
 * callback.
 */
package unnamed;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ObjectSizeCache extends LruCache2<CacheKey, Resource> implements SizeAwareCache {

    public SizeAwareCache.Callback listener;

    public ObjectSizeCache(long size) {
        super(size);
    }

    @Override
    @SuppressLint("InlinedApi")
    public void trimMemory(int level) {
        // Level 40 or above empties the cache. Levels 20 and up, or exactly 15, halve it, so
        // maxSize 100 trims to 50. Any other level leaves it unchanged.
        if (level >= 40 /*TRIM_MEMORY_BACKGROUND*/) {
            trimToSize(0 /*trimSize*/);
        } else {
            if (level >= 20 /*TRIM_MEMORY_UI_HIDDEN*/ || level
                        == 15 /*TRIM_MEMORY_RUNNING_CRITICAL*/) {
                long trimSize;
                synchronized (this) {
                    // maxSize is read while holding the cache's monitor, the same lock remove
                    // uses.
                    trimSize = maxSize / 2;
                }
                trimToSize(trimSize);
            }
        }
    }

    @Override
    public void onItemEvicted(@NonNull CacheKey key, @Nullable Resource item) {
        // Nothing is recycled until a callback is set, and that callback must be a
        // CacheEvictionHandler for the cast to succeed.
        if (listener != null && item != null) {
            ((CacheEvictionHandler) listener).recycler.recycle(item);
        }
    }

    @Override
    public void setResourceRemovedListener(SizeAwareCache.Callback listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public Resource remove(@NonNull CacheKey key) {
        Resource result;
        synchronized (this) {
            result = cache.remove(key);
            if (result != null) {
                // Subtracts exactly what sizeOf reports, so size stays the sum of the remaining
                // entries.
                size -= sizeOf(result);
            }
        }
        return result;
    }

    @Override
    public int sizeOf(@Nullable Resource item) {
        // A null item counts as 1 rather than 0.
        return item == null ? 1 : item.getSize();
    }
}
