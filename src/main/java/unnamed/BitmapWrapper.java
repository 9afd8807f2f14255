package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A decoded bitmap that goes back to the pool when recycled. */
public final class BitmapWrapper implements Resource<Bitmap> {

    public final Bitmap bitmap;
    public final BitmapPool pool;

    public BitmapWrapper(@NonNull Bitmap bitmap, @NonNull BitmapPool pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }

    /** The resource for {@code bitmap}, or null when there is no bitmap (e.g. no frame was decoded). */
    @Nullable
    public static BitmapWrapper decode(@Nullable Bitmap bitmap, @NonNull BitmapPool pool) {
        return bitmap == null ? null : new BitmapWrapper(bitmap, pool);
    }

    @NonNull
    @Override
    public Class<Bitmap> getResourceClass() {
        return Bitmap.class;
    }

    @NonNull
    @Override
    public Bitmap get() {
        return bitmap;
    }

    @Override
    public int getSize() {
        return bitmap.getAllocationByteCount();
    }

    @Override
    public void recycle() {
        pool.put(bitmap);
    }
}
