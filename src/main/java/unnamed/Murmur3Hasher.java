/*
 * Hashes a byte range to one unsigned 32-bit value, using a fresh HashState for each call so that
 * no state carries over between calls. Input is consumed in 16-byte blocks through processBlock,
 * and any remainder shorter than 16 bytes is kept in the state's buffer. The lanes and the total
 * length are then merged, the buffered tail is mixed in four bytes at a time and then byte by
 * byte, and a shift-and-multiply finish spreads the bits.
 */
package unnamed;

public final class Murmur3Hasher extends ByteReader {

    /**
     * Sets the inherited limit, start and index fields from the constructor arguments.
     */
    public Murmur3Hasher(int seed1, int seed2) {
        this.limit = 32;
        this.start = seed1;
        this.index = seed2;
    }

    @Override
    public HashResult read(byte[] input, int offset, int _size) {
        HashState reader = new HashState();
        int blockStart = offset;
        int j;
        if (_size > 0) {
            reader.totalLength += _size;
            int size = _size;
            int end = offset + _size;
            // Input that cannot fill a 16-byte block is only buffered, so no block is processed.
            if (reader.bufferLength + _size < 16) {
                System.arraycopy(input, blockStart, reader.buffer, reader.bufferLength, _size);
                reader.bufferLength += size;
            } else {
                if (reader.bufferLength > 0) {
                    j = 16 - reader.bufferLength;
                    System.arraycopy(input, blockStart, reader.buffer, reader.bufferLength, j);
                    reader.processBlock(reader.buffer, 0);
                    blockStart += j;
                }
                // For 20 bytes at offset 0 with an empty buffer, j is 4: one block is processed at
                // offset 0, and bytes 16 to 19 are buffered.
                j = end - 16;
                while (blockStart <= j) {
                    reader.processBlock(input, blockStart);
                    blockStart += 16;
                }
                if (blockStart < end) {
                    reader.bufferLength = end - blockStart;
                    System.arraycopy(input, blockStart, reader.buffer, 0, reader.bufferLength);
                }
            }
        }
        // Only totals above 16 merge all four lanes, so exactly 16 bytes still take the short form
        // built from lane 2.
        blockStart = reader.totalLength > 16 ? ((((Integer.rotateLeft(reader.v[0], 1) + Integer.rotateLeft(reader.v[1], 7)) + Integer.rotateLeft(reader.v[2], 12)) + Integer.rotateLeft(reader.v[3], 18)) + reader.totalLength) : (374761393 + reader.v[2]) + reader.totalLength;
        j = reader.bufferLength - 4;
        int index = 0;
        while (index <= j) {
            blockStart = (-1028477379 * HashState.readInt(reader.buffer, index)) + blockStart;
            blockStart = 668265263 * Integer.rotateLeft(blockStart, 17);
            index += 4;
        }
        int pos = index;
        for (index = pos; index < reader.bufferLength; index++) {
            blockStart += (reader.buffer[index] & 255) * 374761393;
            blockStart = Integer.rotateLeft(blockStart, 11) * -1640531535;
        }
        index = (blockStart >>> 15) ^ blockStart;
        index *= -2048144777;
        index = (index >>> 13) ^ index;
        index *= -1028477379;
        long l = (long) ((index >>> 16) ^ index);
        // The mask keeps the 32-bit result unsigned inside the long.
        return HashResult.of(new long[]{l & 4294967295L});
    }
}
