/*
 * Bounds a map by the summed weight of its values, keeping entries in access order so the least
 * recently used go first. put stores the entry and then trims, and trimToSize removes entries from
 * the oldest end. Each removal or rejected item is passed to onItemEvicted, and sizeOf sets each
 * entry's weight, both for subclasses to override.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache2<T, Y> {

    /**
     * The true flag orders by access, so get and put move a key to the end and iteration starts at
     * the least recently used entry.
     */
    public final Map<T, Y> cache = new LinkedHashMap<T, Y>(100, 0.75f, true);

    public long maxSize;

    /**
     * Running sum of getSize over stored non-null values, kept in step by put and trimToSize.
     */
    public long size;

    public LruCache2(long maxSize) {

        this.maxSize = maxSize;
    }

    public void clear() {

        this.trimToSize(0L);
    }

    // Evicts the least recently used entries until the total size is at most the given limit.
    public synchronized void trimToSize(long limit) {

        while (this.size > limit) {
            Iterator<Map.Entry<T, Y>> iterator = this.cache.entrySet().iterator();
            // The first entry in access order is always the least recently used one.
            Map.Entry<T, Y> entry = iterator.next();
            Y value = entry.getValue();
            this.size -= (long) this.getSize(value);
            T key = entry.getKey();
            iterator.remove();
            this.onItemEvicted(key, value);
        }
    }

    @Nullable
    public synchronized Y put(@NonNull T key, @Nullable Y value) {
        long itemSize = (long) this.getSize(value);
        // An item as heavy as the whole limit is never stored; with maxSize 1 and the default
        // weight of 1, 1 >= 1, so every put is rejected and returns null.
        if (itemSize >= this.maxSize) {
            this.onItemEvicted(key, value);
            return null;
        } else {
            if (value != null) {
                this.size += itemSize;
            }
            Y previous = this.cache.put(key, value);
            // Replacing a key subtracts the old weight; the old value counts as evicted only if it
            // differs from the new one.
            if (previous != null) {
                this.size -= (long) this.getSize(previous);
                if (!previous.equals(value)) {
                    this.onItemEvicted(key, previous);
                }
            }
            this.trimToSize(this.maxSize);
            return previous;
        }
    }

    @Nullable
    public synchronized Y get(@NonNull T key) {
        return this.cache.get(key);
    }

    @Nullable
    public Resource putTyped(@NonNull CacheKey key,
                      @Nullable Resource value) {
        return (Resource) this.put((T) key, (Y) value);
    }

    public void onItemEvicted(@NonNull T key, @Nullable Y value)
    {
    }

    public int getSize(@Nullable Y value)
    {
        return sizeOf(value);
    }

    /** The size an entry counts for (1 unless a subclass weighs its entries). */
    public int sizeOf(@Nullable Y value) {
        return 1;
    }
}
