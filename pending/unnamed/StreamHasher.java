/*
 * Computes a five-byte digest of a non-empty array by running it through four fixed readers, each
 * folding its output into a window of a 40-byte state. The input is first copied into a
 * zero-padded buffer, and after every step that buffer and the state bytes go through
 * SpanUtils2.copyInto at the current read length, so each later reader sees earlier results. The
 * result is the first five state bytes.
 */
package unnamed;

import java.util.Arrays;

public class StreamHasher {
    public ByteReader[] steps = {new RotateReader(8, 0), new Murmur3Hasher(0, 1), new Murmur3Hasher(1, 1), new RotateReader(7, 1)};

    public byte[] digest(byte[] data) {
        HashResult state = new HashResult(40);
        state.fill(0, 40, true);
        // With four steps this is data.length + 25: five spare bytes per step plus five more, so
        // even the last step, reading data.length + 20 bytes, stays inside the buffer.
        int paddedLength = (this.steps.length + 1) * 5 + data.length;
        if (data.length == 0) {
            throw new IllegalArgumentException("original array should not be null or empty");
        }
        // A negative sum means the int addition overflowed for an array near Integer.MAX_VALUE.
        if (paddedLength < 0) {
            throw new IllegalArgumentException("length should be more than zero!");
        }
        // Arrays.copyOf fills the added tail with zeros.
        byte[] padded = Arrays.copyOf(data, paddedLength);
        SpanUtils2.copyInto(padded, state.getData(), data.length);
        for (int i2 = 0; i2 < this.steps.length; i2++) {
            ByteReader byteReader = this.steps[i2];
            // Each step reads five bytes more than the one before; for 10 input bytes the steps
            // read 15, 20, 25 and 30 of the 35 padded bytes.
            int length = data.length + ((i2 + 1) * 5);
            HashResult chunk = byteReader.read(padded, 0, length);
            int start = byteReader.start;
            int limit = byteReader.limit;
            int op = byteReader.index;
            HashResult slice = state.slice(start, start + limit);
            // op selects how the chunk is combined: 0 add, 2 xor, 3 sub, otherwise mul
            if (op == 0) {
                slice.add(chunk);
            } else if (op == 2) {
                slice.xor(chunk);
            } else if (op != 3) {
                slice.mul(chunk);
            } else {
                slice.sub(chunk);
            }
            // Writes the combined window back into the state at offsets start to start + limit -
            // 1.
            for (int i6 = 0; i6 < limit; i6++) {
                state.set(start + i6, slice.get(i6));
            }
            SpanUtils2.copyInto(padded, state.getData(), length);
        }
        return Arrays.copyOf(state.getData(), 5);
    }
}
