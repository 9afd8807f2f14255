package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

/** Recycles the resources a memory cache evicts. */
public class CacheEvictionHandler implements SizeAwareCache.Callback {
    public final ResourceRecycler recycler = new ResourceRecycler();

    @Override
    public void onResourceRemoved(@NonNull Resource resource) {
        recycler.recycle(resource);
    }

    /** Recycles on the main thread, after the eviction that dropped the resource has finished. */
    public static final class ResourceRecycler {
        private final Handler handler = new Handler(Looper.getMainLooper());

        public void recycle(Resource resource) {
            handler.post(resource::recycle);
        }
    }
}
