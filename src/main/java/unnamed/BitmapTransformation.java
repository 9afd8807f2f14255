package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/** A bitmap transformation that draws into bitmaps taken from the pool; its key goes into the disk cache key. */
public abstract class BitmapTransformation implements CacheKey {
    public abstract Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight);
}
