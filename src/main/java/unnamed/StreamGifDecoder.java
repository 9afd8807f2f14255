/*
 * Decodes GIF data that arrives as an InputStream. decode reads the whole stream into memory,
 * wraps the bytes in a ByteBuffer and passes them to the injected ByteBuffer GIF decoder. handles
 * accepts a stream only when animation is not disabled in the options and ImageTypeUtil, using the
 * header parsers and the object cache, reports the GIF type.
 */
package unnamed;

import com.bumptech.glide.load.Options;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public class StreamGifDecoder implements ResourceDecoder {
    public final List<ImageHeaderParser> instance;
    public final ResourceDecoder<ByteBuffer, GifDrawable> enabledFlag;
    /**
     * Passed to ImageTypeUtil.getType together with the parser list when the stream header is
     * sniffed.
     */
    public final ObjectCache pendingKeys;

    public StreamGifDecoder(List<ImageHeaderParser> list, ResourceDecoder<ByteBuffer, GifDrawable> resourceDecoder, ObjectCache objectCache) {
        this.instance = list;
        this.enabledFlag = resourceDecoder;
        this.pendingKeys = objectCache;
    }

    @Override
    public Resource<GifDrawable> decode(@NonNull Object source, int i, int i2, @NonNull Options options) throws IOException {
        InputStream inputStream = (InputStream) source;
        byte[] byteArray;
        // Both the read buffer and the initial output capacity are 16384 bytes. The output grows
        // as needed, so memory use matches the full stream size.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
        try {
            byte[] bytes = new byte[16384];
            while (true) {
                int read = inputStream.read(bytes);
                if (read == -1) {
                    break;
                }
                // Only the count actually read is copied, so a short read never copies bytes left
                // over from an earlier chunk.
                byteArrayOutputStream.write(bytes, 0, read);
            }
            byteArrayOutputStream.flush();
            byteArray = byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            Log.isLoggable("StreamGifDecoder", 5);
            // An IOException while reading discards any partial data. decode then returns null
            // instead of rethrowing.
            byteArray = null;
        }
        if (byteArray == null) {
            return null;
        }
        return this.enabledFlag.decode(ByteBuffer.wrap(byteArray), i, i2, options);
    }

    @Override
    public boolean handles(@NonNull Object source, @NonNull Options options) throws IOException {
        InputStream inputStream = (InputStream) source;
        // The && short-circuits, so when DISABLE_ANIMATION is true the stream header is never read
        // and false is returned.
        if (!options.get(com.bumptech.glide.load.resource.gif.GifOptions.DISABLE_ANIMATION).booleanValue() && ImageTypeUtil.getType(this.instance, inputStream, this.pendingKeys) == ImageHeaderParser.ImageType.GIF) {
            return true;
        }
        return false;
    }
}
