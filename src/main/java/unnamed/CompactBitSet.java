package unnamed;

import java.util.Arrays;

public final class CompactBitSet implements Cloneable {
    /** Values are little-endian, meaning that the least significant bit of the first word
     specifies whether value 0 is in the set.
     */
    public int[] words;

    /** Number of bits in the set. */
    public int numBits;

    public CompactBitSet() {
        this.numBits = 0;
        this.words = EMPTY_WORDS;
    }

    public CompactBitSet(int initialCapacity) {
        this.numBits = initialCapacity;
        this.words = new int[(initialCapacity + 31) / 32];
    }

    public CompactBitSet(int[] initialWords, int initialNumBits) {
        this.words = initialWords;
        this.numBits = initialNumBits;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof CompactBitSet)) {
            return false;
        }

        CompactBitSet that = (CompactBitSet) object;
        return this.numBits == that.numBits
                && Arrays.equals(this.words, that.words);
    }

    @Override
    public int hashCode() {
        return numBits * 31 + Arrays.hashCode(words);
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder(numBits + numBits / 8 + 1);
        for (int i = 0; i < numBits; i++) {
            if ((i & 0b111) == 0) {
                result.append(' ');
            }
            result.append(get(i) ? 'X' : '.');
        }

        return result.toString();
    }

    /**
     * Sets the bit at the specified index to {@code true}.
     * @param index A non-negative integer
     */
    public void set(int index) {
        this.words[index / 32] |= 1 << (index & 0b11111);
    }

    /**
     * Returns the value of the bit with the specified index. The value
     * is {@code true} if the bit with the index {@code index}
     * is currently set in this set; otherwise, the result
     * is {@code false}.
     *
     * @param     index   the bit index.
     * @return    the value of the bit with the specified index.
     */
    public boolean get(int index) {
        return ((this.words[index / 32] & (1 << (index & 0b11111))) != 0);
    }

    /**
     * Returns the index of the first bit that is set to {@code true}
     * that occurs on or after the specified starting index. If no such
     * bit exists then the number of bits in the set is returned.
     *
     * @param  fromIndex the index to start checking from (inclusive)
     * @return the index of the next set bit, or the number of bits if there
     * is no such bit
     */
    public int nextSetBit(int fromIndex) {
        if (fromIndex >= numBits) {
            return numBits;
        }

        int u = fromIndex / 32;
        int word = words[u] & (-1 << (fromIndex & 0b11111));

        while (word == 0) {
            u++;
            if (u == words.length) {
                return numBits;
            }
            word = words[u];
        }

        return Math.min((u << 5) + Integer.numberOfTrailingZeros(word), numBits);
    }

    /**
     * Returns the index of the first bit that is set to {@code false}
     * that occurs on or after the specified starting index.
     *
     * @param  fromIndex the index to start checking from (inclusive)
     * @return the index of the next clear bit
     */
    public int nextClearBit(int fromIndex) {
        if (fromIndex >= numBits) {
            return numBits;
        }

        int u = fromIndex / 32;
        int word = ~words[u] & (-1 << (fromIndex & 0b11111));

        while (word == 0) {
            u++;
            if (u == words.length) {
                return numBits;
            }

            word = ~words[u];
        }

        return Math.min((u << 5) + Integer.numberOfTrailingZeros(word), numBits);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return new CompactBitSet(words.clone(), numBits);
    }

    /**
     * Checks that all bits in the specified range match the provided value.
     * @param start the beginning of the range
     * @param end one-past-the-end of the range
     * @throws IllegalArgumentException if the range is invalid
     */
    public boolean rangeMatches(int start, int end, boolean value) {
        if (end < start || start < 0 || end > numBits) {
            throw new IllegalArgumentException();
        }

        if (end == start) {
            return true;
        }

        int to = end - 1;
        int firstWord = start >> 5;
        int lastWord = to >> 5;

        for (int i = firstWord; i <= lastWord; i++) {
            int firstBit = i > firstWord ? 0 : start & 31;
            int lastBit = i < lastWord ? 31 : to & 31;
            int mask = (2 << lastBit) - (1 << firstBit);
            int bits = words[i] & mask;
            int expectedBits = value ? mask : 0;
            if (bits != expectedBits ) {
                return false;
            }
        }

        return true;
    }

    /**
     * Reverses the bit set so that the least-significant bit becomes the most-significant.
     */
    public void reverse() {
        if (numBits == 0) {
            return;
        }
        int[] newWords = new int[words.length];
        int newMostSignificantWordIndex = (numBits - 1) / 32;

        for (int i = 0; i <= newMostSignificantWordIndex; i++) {
            int newWord = Integer.reverse(words[i]);
            newWords[newMostSignificantWordIndex - i] = newWord;
        }

        // Now we need to shift the bits to the right so that the first bit becomes the rightmost one.
        if (numBits != (newMostSignificantWordIndex + 1) * 32) {
            int extraBits = (newMostSignificantWordIndex + 1) * 32 - numBits;
            int carryOffset = 32 - extraBits;
            int carry = newWords[0] >>> extraBits; // Unsigned shift
            for (int i = 1; i <= newMostSignificantWordIndex; i++) {
                int newWord = newWords[i];
                newWords[i - 1] = carry | (newWord << carryOffset);
                carry = newWord >>> extraBits; // Unsigned shift
            }
            newWords[newMostSignificantWordIndex] = carry;
        }

        words = newWords;
    }

    public static final int[] EMPTY_WORDS = new int[0];
}
