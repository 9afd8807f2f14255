package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

/** Decoded pictures kept in memory up to a byte budget; the least recently used go first. */
public class MemoryCache extends LruCache<String, Bitmap> {
    public MemoryCache(int maxBytes) {
        super(maxBytes);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getByteCount();
    }
}
