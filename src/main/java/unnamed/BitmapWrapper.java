package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/** A decoded bitmap that goes back to the pool when recycled. */
public final class BitmapWrapper implements Resource<Bitmap> {

    public final Bitmap bitmap;
    public final BitmapPool pool;

    public BitmapWrapper(@NonNull Bitmap bitmap, @NonNull BitmapPool pool) {
        this.bitmap = bitmap;
        this.pool = pool;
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
