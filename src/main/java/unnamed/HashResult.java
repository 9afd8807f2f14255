package unnamed;

import java.util.BitSet;

/** A hash value as a string of bits (bit i is bit i % 64 of word i / 64). */
public class HashResult {
    public final BitSet bits;
    public final int length;

    public HashResult(int length) {
        this.bits = new BitSet(length);
        this.length = length;
    }

    public static HashResult of(long[] words) {
        HashResult result = new HashResult(words.length * 64);
        result.bits.or(BitSet.valueOf(words));
        return result;
    }
}
