/*
 * Turns a decoded GIF drawable's byte buffer into a byte-array resource. It shares the buffer's
 * backing array when that array exactly spans the data and copies the bytes otherwise.
 */
package unnamed;

import com.bumptech.glide.load.Options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public class GifBufferTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {
    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<GifDrawable> toTranscode, @NonNull Options options) {
        GifDrawable gifDrawable = toTranscode.get();
        java.nio.ByteBuffer buffer = gifDrawable.getBuffer();
        AtomicReference bufferRef = BufferUtils.bufferRef;
        BufferUtils.ArraySlice arraySlice;
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            arraySlice = new BufferUtils.ArraySlice(buffer.array(), buffer.arrayOffset(), buffer.limit());
        } else {
            arraySlice = null;
        }
        byte[] bytes;
        // Sharing happens only for a writable, array-backed buffer at offset 0 whose limit equals
        // the array length, for example a 100-byte array with limit 100. A limit of 80 or a
        // nonzero offset forces a copy.
        if (arraySlice != null && arraySlice.offset == 0 && arraySlice.limit == arraySlice.data.length) {
            bytes = buffer.array();
        } else {
            // A read-only duplicate has its own position, so rewinding it to 0 and copying limit
            // bytes leaves the drawable's buffer position untouched.
            ByteBuffer buf = buffer.asReadOnlyBuffer();
            bytes = new byte[buf.limit()];
            buf.position(0);
            buf.get(bytes);
        }
        return new BytesResource(bytes);
    }
}
