package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A memory cache of resources that shrinks when the system asks for memory. */
public interface SizeAwareCache {
    /** Told of each resource the cache drops. */
    interface Callback {
        void onResourceRemoved(@NonNull Resource resource);
    }

    void trimMemory(int level);

    void setResourceRemovedListener(Callback listener);

    @Nullable
    Resource remove(@NonNull CacheKey key);
}
