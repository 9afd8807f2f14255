package unnamed;

/** Reads numbers out of a bit set, most significant bit first. */
public final class SourceReader {

    public final CompactBitSet bits;

    public SourceReader(CompactBitSet bits) {
        this.bits = bits;
    }

    /** The count bits from position start as an int. */
    public int readBits(int start, int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            if (bits.get(start + i)) {
                value |= 1 << (count - i - 1);
            }
        }
        return value;
    }
}
