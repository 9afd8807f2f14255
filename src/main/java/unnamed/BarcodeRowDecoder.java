package unnamed;

import java.util.Arrays;

/** Base of the UPC/EAN row readers: digit patterns, guard search and digit matching over a row of bits. */
public abstract class BarcodeRowDecoder {
    public static final float MAX_AVG_VARIANCE = 0.48f;
    public static final float MAX_INDIVIDUAL_VARIANCE = 0.7f;

    /** The middle guard: five one-module bars and spaces. */
    public static final int[] enabledFlag = {1, 1, 1, 1, 1};

    /** Widths of the "odd" (L) digit patterns 0-9. */
    public static final int[][] pendingKeys = {
            {3, 2, 1, 1}, {2, 2, 2, 1}, {2, 1, 2, 2}, {1, 4, 1, 1}, {1, 1, 3, 2},
            {1, 2, 3, 1}, {1, 1, 1, 4}, {1, 3, 1, 2}, {1, 2, 1, 3}, {3, 1, 1, 2}};

    /** The L patterns followed by the "even" (G) patterns, which are the L patterns reversed (10-19). */
    public static final int[][] DECODE_MODE = new int[20][];

    static {
        System.arraycopy(pendingKeys, 0, DECODE_MODE, 0, 10);
        for (int i = 10; i < 20; i++) {
            int[] widths = pendingKeys[i - 10];
            int[] reversed = new int[widths.length];
            for (int j = 0; j < widths.length; j++) {
                reversed[j] = widths[widths.length - j - 1];
            }
            DECODE_MODE[i] = reversed;
        }
    }

    public abstract BarcodeFormat getBarcodeFormat();

    /** Decodes the digits between the start guard and the end, appending them; answers the offset after them. */
    public abstract int decodeMiddle(CompactBitSet row, int[] startGuardRange, StringBuilder result) throws CachedNotFoundException;

    /** Finds the pattern starting at rowOffset (from the first white or black module); answers its start and end. */
    public static int[] findGuardPattern(CompactBitSet row, int rowOffset, boolean whiteFirst, int[] pattern, int[] counters)
            throws CachedNotFoundException {
        int width = row.numBits;
        rowOffset = whiteFirst ? row.nextClearBit(rowOffset) : row.nextSetBit(rowOffset);
        int counterPosition = 0;
        int patternStart = rowOffset;
        int patternLength = pattern.length;
        boolean isWhite = whiteFirst;
        for (int x = rowOffset; x < width; x++) {
            if (row.get(x) != isWhite) {
                counters[counterPosition]++;
            } else {
                if (counterPosition == patternLength - 1) {
                    if (patternMatchVariance(counters, pattern, MAX_INDIVIDUAL_VARIANCE) < MAX_AVG_VARIANCE) {
                        return new int[]{patternStart, x};
                    }
                    patternStart += counters[0] + counters[1];
                    System.arraycopy(counters, 2, counters, 0, counterPosition - 1);
                    counters[counterPosition - 1] = 0;
                    counters[counterPosition] = 0;
                    counterPosition--;
                } else {
                    counterPosition++;
                }
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
        }
        throw CachedNotFoundException.getNotFoundInstance();
    }

    /** Reads the widths of the next digit at rowOffset and answers the index of the closest pattern. */
    public static int decodeDigit(CompactBitSet row, int[] counters, int rowOffset, int[][] patterns) throws CachedNotFoundException {
        recordPattern(row, rowOffset, counters);
        float bestVariance = MAX_AVG_VARIANCE;
        int bestMatch = -1;
        for (int i = 0; i < patterns.length; i++) {
            float variance = patternMatchVariance(counters, patterns[i], MAX_INDIVIDUAL_VARIANCE);
            if (variance < bestVariance) {
                bestVariance = variance;
                bestMatch = i;
            }
        }
        if (bestMatch >= 0) {
            return bestMatch;
        }
        throw CachedNotFoundException.getNotFoundInstance();
    }

    /** Counts the runs of alternating colour starting at start, one run per counter. */
    public static void recordPattern(CompactBitSet row, int start, int[] counters) throws CachedNotFoundException {
        int numCounters = counters.length;
        Arrays.fill(counters, 0, numCounters, 0);
        int end = row.numBits;
        if (start >= end) {
            throw CachedNotFoundException.getNotFoundInstance();
        }
        boolean isWhite = !row.get(start);
        int counterPosition = 0;
        int i = start;
        while (i < end) {
            if (row.get(i) != isWhite) {
                counters[counterPosition]++;
            } else {
                if (++counterPosition == numCounters) {
                    break;
                }
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
            i++;
        }
        if (!(counterPosition == numCounters || (counterPosition == numCounters - 1 && i == end))) {
            throw CachedNotFoundException.getNotFoundInstance();
        }
    }

    /** Average variance of the observed widths from the pattern, scaled to the total width; infinite past the limit. */
    public static float patternMatchVariance(int[] counters, int[] pattern, float maxIndividualVariance) {
        int total = 0;
        int patternLength = 0;
        for (int i = 0; i < counters.length; i++) {
            total += counters[i];
            patternLength += pattern[i];
        }
        if (total < patternLength) {
            return Float.POSITIVE_INFINITY;
        }
        float unitBarWidth = (float) total / patternLength;
        maxIndividualVariance *= unitBarWidth;
        float totalVariance = 0.0f;
        for (int x = 0; x < counters.length; x++) {
            float scaledPattern = pattern[x] * unitBarWidth;
            float variance = Math.abs(counters[x] - scaledPattern);
            if (variance > maxIndividualVariance) {
                return Float.POSITIVE_INFINITY;
            }
            totalVariance += variance;
        }
        return totalVariance / total;
    }
}
