/*
 * Reads a fixed-width value that must be exactly 60 bits long.
 */
package unnamed;

public abstract class KeyBuilder extends FixedWidthWriter {
	public KeyBuilder(CompactBitSet holder) {
		super(holder);
	}

	@Override
	public String read() throws CachedNotFoundException {
		// Any other length throws the shared not-found exception.
		if (this.source.numBits != 60) {
			throw CachedNotFoundException.getNotFoundInstance();
		}

		StringBuilder result = new StringBuilder();
		// A checked code is appended with argument 5, then a padded number with arguments 45 and
		// 15, always in that order.
		this.appendCheckedCode(result, 5);
		this.appendPaddedNumber(result, 45, 15);
		return result.toString();
	}
}
