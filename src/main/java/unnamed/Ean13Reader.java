/*
 * Decodes the digits between an EAN-13 row's guards. It reads six left-half digits while recording
 * in a bit mask which matched at ten or above, and takes the leading digit from the index of the
 * parity entry equal to that mask. It then finds the middle guard, reads six right-half digits,
 * and returns the row offset after the last one.
 */
package unnamed;

/**
 * <p>Implements decoding of the EAN-13 format.</p>
 */
public final class Ean13Reader extends BarcodeRowDecoder
{
	public static final int[] FIRST_DIGIT_PARITIES =
			{0x00, 0x0B, 0x0D, 0x0E, 0x13, 0x19, 0x1C, 0x15, 0x16, 0x1A};

	public final int[] counters = new int[4];

	@Override
	public int decodeMiddle(CompactBitSet row, int[] startGuardRange, StringBuilder result)
			throws CachedNotFoundException
	{
		// Shared across calls; each decodeDigit refills it with the widths that advance rowOffset.
		int[] counters = this.counters;
		counters[0] = 0;
		counters[1] = 0;
		counters[2] = 0;
		counters[3] = 0;
		int end = row.numBits;
		int rowOffset = startGuardRange[1];

		int lgPatternFound = 0;

		for (int x = 0; x < 6 && rowOffset < end; x++)
		{
			int bestMatch =
					decodeDigit(row, counters, rowOffset, DECODE_MODE);
			// A match of 13 appends '3'; values from ten up also set a mask bit below.
			result.append((char) ('0' + bestMatch % 10));
			for (int counter : counters)
			{
				rowOffset += counter;
			}
			if (bestMatch >= 10)
			{
				// The first digit sets bit 5 and the sixth sets bit 0, so the mask reads left to
				// right.
				lgPatternFound |= 1 << (5 - x);
			}
		}

		for (int d = 0; d < 10; d++)
		{
			// Check the first digit
			if (lgPatternFound == FIRST_DIGIT_PARITIES[d])
			{
				result.insert(0, (char) ('0' + d));

				int[] midStartGuard = findGuardPattern(row, rowOffset, true, enabledFlag, new int[enabledFlag.length]);
				rowOffset = midStartGuard[1];

				for (int x = 0; x < 6 && rowOffset < end; x++)
				{
					int bestMatch = decodeDigit(row, counters, rowOffset, pendingKeys);
					result.append((char) ('0' + bestMatch));
					for (int counter : counters)
					{
						rowOffset += counter;
					}
				}

				return rowOffset;
			}
		}

		// Reached when the mask equals no table entry.
		throw CachedNotFoundException.getNotFoundInstance();
	}

	@Override
	public BarcodeFormat getBarcodeFormat()
	{
		return BarcodeFormat.EAN_13;
	}
}
