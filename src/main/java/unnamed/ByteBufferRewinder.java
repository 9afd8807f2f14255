/*
 * Wraps a ByteBuffer so it can be reread from the start, and supplies a factory that builds a
 * wrapper for raw data objects.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferRewinder implements ValueHolder3 {

    public final ByteBuffer buffer;

    public ByteBufferRewinder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    /**
     * Resets only the position to 0 and returns the same buffer; the limit and contents are
     * unchanged.
     */
    @Override
    @NonNull
    public Object rewind() throws IOException {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    @Override
    public void cleanup() {
        // Do nothing.
    }

    public static class Factory implements ValueHolder3.ValueFactory {

        @Override
        @NonNull
        public ValueHolder3 build(Object data) {
            return new ByteBufferRewinder((ByteBuffer) data);
        }

        @Override
        @NonNull
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
    }
}
