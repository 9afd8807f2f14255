/*
 * Decodes a ByteBuffer of encoded image data into a Resource by wrapping it in an ImageDecoder
 * source and passing that source, the two size values and the options to a BitmapHolder, which
 * does the actual decoding.
 */
package unnamed;

import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.Options;

import java.io.IOException;
import java.nio.ByteBuffer;

@RequiresApi(28)
public final class ByteBufferImageDecoder implements ResourceDecoder {
    public final BitmapHolder downsampler = new BitmapHolder();

    @Override
    @Nullable
    public Resource decode(@NonNull Object data, int i, int i2, @NonNull Options options) throws IOException {
        return this.downsampler.decode(ImageDecoder.createSource((ByteBuffer) data), i, i2, options);
    }

    @Override
    public boolean handles(@NonNull Object data, @NonNull Options options) throws IOException {
        // Claims every input regardless of type or options, so only ByteBuffer data may reach
        // decode, whose cast depends on it.
        return true;
    }
}
