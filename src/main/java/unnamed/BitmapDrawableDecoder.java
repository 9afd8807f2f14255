/*
 * Turns a decoder that yields Bitmap resources into one that yields BitmapDrawable resources.
 * handles is answered entirely by the wrapped decoder. decode runs the wrapped decoder, then pairs
 * its result with the stored Resources through LazyBitmapDrawableResource.obtain.
 */
package unnamed;

import com.bumptech.glide.load.Options;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Objects;

public class BitmapDrawableDecoder<DataType> implements ResourceDecoder<DataType, BitmapDrawable> {

    public final Resources resources;
    public final ResourceDecoder<DataType, Bitmap> decoder;

    public BitmapDrawableDecoder(@NonNull Resources resources, @NonNull ResourceDecoder<DataType, Bitmap> decoder) {
        // Only resources is null-checked here; a null decoder is accepted and fails on the first
        // decode or handles call.
        this.resources = Objects.requireNonNull(resources, "Argument must not be null");
        this.decoder = decoder;
    }

    @Override
    public Resource<BitmapDrawable> decode(@NonNull DataType source, int width, int height, @NonNull Options options) throws IOException {
        Resource<Bitmap> bitmapResource = decoder.decode(source, width, height, options);
        // The wrapped decoder's result is passed on unchanged, together with the Resources used to
        // build the drawable.
        return LazyBitmapDrawableResource.obtain(resources, bitmapResource);
    }

    @Override
    public boolean handles(@NonNull DataType source, @NonNull Options options) throws IOException {
        return decoder.handles(source, options);
    }
}
