/*
 * Resource decoder that treats its source as a GifDecoder and advances it one frame per decode
 * call, then wraps that frame through BitmapWrapper with the held BitmapPool.
 */
package unnamed;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.Options;

import androidx.annotation.NonNull;

import java.io.IOException;

public final class ByteBufferDecoder implements ResourceDecoder {
    public final BitmapPool decoder;

    public ByteBufferDecoder(BitmapPool decoder) {
        this.decoder = decoder;
    }

    @Override
    public boolean handles(@NonNull Object source, @NonNull
    Options options) throws IOException {
        // Accepts every source and option set, so decode must be given a GifDecoder or its cast
        // throws.
        return true;
    }

    @Override
    public Resource decode(@NonNull Object source, int width, int height, @NonNull Options options) throws IOException {
        return BitmapWrapper.decode(((GifDecoder) source).getNextFrame(), decoder);
    }
}
