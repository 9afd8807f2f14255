package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Byte-buffer helpers of the image code. */
public final class BufferUtils {

    /** Reusable temporary byte array. */
    public static final AtomicReference<byte[]> bufferRef = new AtomicReference<>();

    /** The file's bytes, memory-mapped (Glide's ByteBufferUtil). */
    public static java.nio.ByteBuffer fromFile(java.io.File file) throws java.io.IOException {
        return com.bumptech.glide.util.ByteBufferUtil.fromFile(file);
    }

    /** The backing array of a buffer with its offset and limit. */
    public static final class ArraySlice {
        public final byte[] data;
        public final int offset;
        public final int limit;

        public ArraySlice(byte[] data, int offset, int limit) {
            this.data = data;
            this.offset = offset;
            this.limit = limit;
        }
    }
}
