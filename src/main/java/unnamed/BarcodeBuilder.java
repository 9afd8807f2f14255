/*
 * Builds a digit string from bit-packed data, with each of four 10-bit groups padded to three
 * digits, and ends it with a weighted check digit over the leading '9' and those twelve digits.
 */
package unnamed;

public abstract class BarcodeBuilder extends AsyncSource {
	public BarcodeBuilder(CompactBitSet bits) {
		super(bits);
	}

	public final void appendDigits(StringBuilder builder, int start, int offset) {
		for(int group = 0; group < 4; ++group) {
			int value = this.reader.readBits(start + group * 10, 10);
			// Values under 100 get one leading zero and values under 10 get a second, so 7 becomes
			// "007" and 42 becomes "042".
			if (value / 100 == 0) {
				builder.append('0');
			}

			if (value / 10 == 0) {
				builder.append('0');
			}
			builder.append(value);
		}
		int count = 0;
		for (int i = 0; i < 13; i++) {
			int curr = builder.charAt(offset + i) - '0';
			count += (i & 0x01) == 0 ? curr * 3 : curr;
		}
		// Even positions weigh 3 and odd positions 1; a sum of 40 gives 10, which wraps to 0.
		count = 10 - (count % 10);
		if (count == 10) {
			count = 0;
		}
		builder.append(count);

	}

	public final void appendCheckedCode(StringBuilder builder, int start) {
		builder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
		int offset = builder.length();
		builder.append('9');
		this.appendDigits(builder, start, offset);
	}
}
