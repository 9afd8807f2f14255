/*
 * BarcodeBuilder that reads a bit field and writes it twice: once in raw form through appendValue,
 * then encoded and zero-padded to six digits.
 */
package unnamed;

public abstract class FixedWidthWriter extends BarcodeBuilder {

    public FixedWidthWriter(CompactBitSet encodedBits) {
        super(encodedBits);
    }

    public abstract void appendValue(StringBuilder builder, int value);

    public abstract int encodeValue(int value);

    public final void appendPaddedNumber(StringBuilder result, int start, int end) {

        int date = reader.readBits(start, end);
        appendValue(result, date);

        int length = encodeValue(date);

        // Pad with leading zeros so the number fills six digits
        int max = 100000;
        // Each of the divisors 100000, 10000, 1000, 100 and 10 adds a '0' when it exceeds the
        // value. For example, 42 gets four zeros and becomes "000042".
        for (int trailingZeros = 0; trailingZeros < 5; max /= 10) {
            if (length / max == 0) {
                result.append('0');
            }
			++trailingZeros;
        }
        result.append(length);
    }
}
