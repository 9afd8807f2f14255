/*
 * Maps an index to a key segment and a stored value, split at 10000: indices below it keep their
 * value and get one text segment, while those at or above are shifted down by 10000 and get
 * another.
 */
package unnamed;

public final class CountFormatter extends KeyBuilder {
    public CountFormatter(CompactBitSet keyCache) {
        super(keyCache);
    }

    @Override
    public void appendValue(StringBuilder keyBuilder, int index) {
        if (index < 10000) {
            keyBuilder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            keyBuilder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int encodeValue(int index) {
        if (index < 10000) {
            return index;
        } else {
            // Example: 10025 encodes to 25, the same as 25 itself, so only the appended segment
            // tells the two apart.
            return index - 10000;
        }
    }
}
