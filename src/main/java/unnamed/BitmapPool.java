/*
 * Bitmap pool keyed by size and config, with retrieval, return, trimming by level and clearing.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public interface BitmapPool {
    @NonNull
    Bitmap get(int width, int height, Bitmap.Config config);
    void clear();
    @NonNull
    Bitmap getDirty(int width, int height, Bitmap.Config config);
    void trimMemory(int level);
    void put(Bitmap bitmap);
}
