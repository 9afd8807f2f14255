/*
 * Reads the middle of an EAN-8 row: four digits after the start guard, then the center guard, then
 * four more digits, appending each digit to the result and returning the row offset just past the
 * last one.
 */
package unnamed;

/**
 * Decodes the digits of an EAN-8 barcode.
 */
public final class EightDigitReader extends BarcodeRowDecoder {

    /**
     * Scratch widths of the four bar and space runs of one digit, reused by every call on this
     * instance.
     */
    public final int counters[] = new int[4];

    @Override
    public BarcodeFormat getBarcodeFormat() {
        return BarcodeFormat.EAN_8;
    }

    @Override
    public int decodeMiddle(CompactBitSet row, int[] startGuardRange, StringBuilder result) throws CachedNotFoundException {
        // Cleared on each call so that widths left by an earlier row do not carry over.
        final int[] counters = this.counters;
        counters[0] = 0;
        counters[1] = 0;
        counters[2] = 0;
        counters[3] = 0;
        int end = row.numBits;
        int rowOffset = startGuardRange[1];

        // The loop also stops when the offset reaches the row end, so fewer than four digits can
        // be appended.
        for (int x = 0; x < 4 && rowOffset < end; x++) {
            int bestMatch = decodeDigit(row, counters, rowOffset, BarcodeRowDecoder.pendingKeys);
            result.append((char) ('0' + bestMatch));
            // The offset moves past the digit by the summed widths that decodeDigit measured; for
            // example runs 3,2,1,1 advance it by 7.
            for (int counter : counters) {
                rowOffset += counter;
            }
        }

        // The second half starts where the center guard found from the current offset ends.
        int[] centerGuardRange = findGuardPattern(row, rowOffset, true, BarcodeRowDecoder.enabledFlag, new int[BarcodeRowDecoder.enabledFlag.length]);
        rowOffset = centerGuardRange[1];

        for (int x = 0; x < 4 && rowOffset < end; x++) {
            int bestMatch = decodeDigit(row, counters, rowOffset, BarcodeRowDecoder.pendingKeys);
            result.append((char) ('0' + bestMatch));
            for (int counter : counters) {
                rowOffset += counter;
            }
        }

        return rowOffset;
    }
}
