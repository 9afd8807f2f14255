/*
 * Glide transformation that shrinks a bitmap to fit inside outWidth by outHeight only when it is
 * larger in either dimension. Otherwise it returns the same bitmap. Every instance is equal,
 * shares one hash and writes the same ID bytes into the disk cache key, which holds because the
 * transformation has no settings.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.util.Log;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public class CenterInsideTransform extends BitmapTransformation {
    public static final byte[] ID = "com.bumptech.glide.load.resource.bitmap.CenterInside".getBytes(CacheKey.CHARSET);

    @Override
    public boolean equals(Object o) {
        return o instanceof CenterInsideTransform;
    }

    @Override
    public int hashCode() {
        return -670243078;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID);
    }

    // Only bitmaps larger than the target size are scaled down.
    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Paint paint = TransformationUtils.DEFAULT_PAINT;
        // A bitmap equal to or smaller than the target on both sides is returned untouched. For
        // example, 300x200 into 400x400 passes through, while 800x300 goes to centerInside.
        if (toTransform.getWidth() <= outWidth && toTransform.getHeight() <= outHeight) {
            Log.isLoggable("TransformationUtils", 2);
        } else {
            Log.isLoggable("TransformationUtils", 2);
            toTransform = TransformationUtils.centerInside(pool, toTransform, outWidth, outHeight);
        }
        return toTransform;
    }
}
