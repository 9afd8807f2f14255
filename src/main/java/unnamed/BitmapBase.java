/*
 * Glide decoder for API 28 and up that decodes through ImageDecoder. It shrinks the image in the
 * decoder's header callback, before pixels are decoded, so the result fits the requested box with
 * its aspect ratio kept.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.Options;

import java.io.IOException;

/**
 * Decodes an {@link ImageDecoder.Source} into a bitmap no larger than the requested size (aspect ratio kept); the
 * bitmap is recycled when its resource is released.
 */
@RequiresApi(28)
public class BitmapBase<T> implements ResourceDecoder<ImageDecoder.Source, T> {
    /**
     * Every resource this decoder returns gives its bitmap to this pool when recycled.
     */
    private final BitmapPool releasePool = new UnpooledBitmapPool();

    @Override
    public boolean handles(@NonNull ImageDecoder.Source source, @NonNull Options options) {
        // Accepts every source; there is no format check here.
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Resource<T> decode(@NonNull ImageDecoder.Source source, final int width, final int height,
                              @NonNull Options options) throws IOException {
        Bitmap bitmap = ImageDecoder.decodeBitmap(source, (decoder, info, src) -> {
            Size size = info.getSize();
            // Scales only down, and only when both requested sides are positive. For example,
            // 4000x3000 into 1000x1000 gives scale 0.25 and a target of 1000x750.
            if (width > 0 && height > 0 && (size.getWidth() > width || size.getHeight() > height)) {
                float scale = Math.min((float) width / size.getWidth(), (float) height / size.getHeight());
                // Each side is at least 1 pixel, so very thin images still get a valid target
                // size.
                decoder.setTargetSize(Math.max(1, Math.round(size.getWidth() * scale)),
                        Math.max(1, Math.round(size.getHeight() * scale)));
            }
        });
        // The unchecked cast holds only when T is Bitmap.
        return (Resource<T>) new BitmapWrapper(bitmap, releasePool);
    }
}
