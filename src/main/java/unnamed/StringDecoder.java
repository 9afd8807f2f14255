/*
 * Turns encoded byte sequences back into text. The three-argument decode reads a slice of source
 * and uses each byte as a character index into the current dictionary string, where reserved
 * characters from U+FFF0 to U+FFFB shift dictionaries or embed a number. packBits gathers chosen
 * bits from bytes holding 6 bits each into an int, and the two-array overloads delegate to
 * StringDecoder2.decode.
 */
package unnamed;

import java.text.DecimalFormat;

public final class StringDecoder {
    public static final byte[] EMPTY_BYTES = {};
    public static final byte[] digitIndexes = {55, 56, 57, 58, 59, 60, 49, 50, 51, 52};
    public static final byte[] shortIndexes = {39, 40, 41, 42, 31, 32};
    public static final byte[] letterIndexes = {33, 34, 35, 36, 25, 26, 27, 28, 29, 30, 19, 20, 21, 22, 23, 24, 13, 14, 15, 16, 17, 18, 7, 8, 9, 10, 11, 12, 1, 2};
    public static final byte[][] rowIndexes = {
            {39, 40, 41, 42, 31, 32},
            {33, 34, 35, 36, 25, 26},
            {27, 28, 29, 30, 19, 20},
            {21, 22, 23, 24, 13, 14},
            {15, 16, 17, 18, 7, 8},
            {9, 10, 11, 12, 1, 2}
    };
    public static final String[] dictionary = {};

    public static String decode(byte[] source, int index, int len) {
        StringBuilder stringBuilder = new StringBuilder();
        int dictionaryIndex = 0;
        int tmpDictionaryIndex = 0;
        int items = -1;
        int n = index;

        while (n < index + len) {
            char ch = dictionary[dictionaryIndex].charAt(source[n]);
            switch (ch) {
                case '\ufff0':
                case '\ufff1':
                case '\ufff2':
                case '\ufff3':
                case '\ufff4':
                    // U+FFF0 to U+FFF4 select dictionaries 0 to 4 for the next single character;
                    // for example, U+FFF2 gives ch - 65520 = 2.
                    tmpDictionaryIndex = dictionaryIndex;
                    dictionaryIndex = ch - 65520;
                    items = 1;
                    break;
                case '\ufff5':
                    tmpDictionaryIndex = dictionaryIndex;
                    items = 2;
                    dictionaryIndex = 0;
                    break;
                case '\ufff6':
                    items = 3;
                    tmpDictionaryIndex = dictionaryIndex;
                    dictionaryIndex = 0;
                    break;
                // This falls into the U+FFF9 case, so U+FFF7 returns to dictionary 0 for good,
                // while U+FFF9 only cancels any pending restore and keeps the current dictionary.
                case '\ufff7':
                    dictionaryIndex = 0;
                    // falls through
                case '\ufff9':
                    items = -1;
                    break;
                case '\ufff8':
                    items = -1;
                    dictionaryIndex = 1;
                    break;
                case '\ufffb': {
                    // five 6-bit chunks form one number
                    ++n;

                    int value = source[n] << 24;
                    int pos = n + 1;
                    value += source[pos] << 18;
                    ++pos;
                    value += source[pos] << 12;
                    ++pos;
                    value += source[pos] << 6;
                    ++pos;
                    value += source[pos];
                    n = pos;
                    // The number is formatted with a DecimalFormat whose pattern is itself
                    // decoded. n is left on the last of the five bytes, so the shared increment
                    // below steps past them.
                    stringBuilder.append(new DecimalFormat(StringDecoder2.decode(new byte[]{}, new byte[]{})).format(value));
                    break;
                }
                default:
                    stringBuilder.append(ch);
            }

            // Because of the post-decrement, items = 1 covers exactly one more character: it drops
            // from 1 to 0 after the marker, then the next character sees 0 and restores the saved
            // dictionary. Any negative count keeps falling and never restores, and a count of 2 or
            // 3 covers two or three characters.
            if (items-- == 0) {
                dictionaryIndex = tmpDictionaryIndex;
            }

            ++n;
        }

        // Trailing U+FFFC characters are padding and are stripped, so an all-padding result
        // becomes empty.
        while (stringBuilder.length() > 0 && stringBuilder.charAt(stringBuilder.length() - 1) == '\ufffc') {
            stringBuilder.setLength(stringBuilder.length() - 1);
        }

        return stringBuilder.toString();
    }

    /**
     * Treats each position as a 1-based bit index over bytes of 6 bits, highest bit first, and the
     * first position lands in the highest result bit. For example, position 8 gives bitIndex 7,
     * byte 1 and mask 1 << 4; with two positions, the first bit is shifted left by 1.
     */
    public static int packBits(byte[] source, byte[] positions) {
        int ret = 0;

        for (int i = 0; i < positions.length; ++i) {
            int bitIndex = positions[i] - 1;
            int byteIndex = bitIndex / 6;
            byte bt = source[byteIndex];
            int bit = 5 - bitIndex % 6;
            bit = 1 << bit;
            if ((bt & bit) != 0) {
                bit = 1;
            } else {
                bit = 0;
            }

            ret += bit << positions.length - i - 1;
        }

        return ret;
    }

    /** Hidden strings reached through StringDecoder: the same decoding as StringDecoder2.decode. */
    public static String decode(byte[] encryptedBytes, byte[] xorKey) {
        return StringDecoder2.decode(encryptedBytes, xorKey);
    }

    public static String decodeShort(byte[] encryptedBytes, byte[] xorKey) {
        return StringDecoder2.decode(encryptedBytes, xorKey);
    }

    public static String decodeString(byte[] encryptedBytes, byte[] xorKey) {
        return StringDecoder2.decode(encryptedBytes, xorKey);
    }

    public static String getDecodedString(byte[] encryptedBytes, byte[] xorKey) {
        return StringDecoder2.decode(encryptedBytes, xorKey);
    }

    public static String stringFromByte(byte[] encryptedBytes, byte[] xorKey) {
        return StringDecoder2.decode(encryptedBytes, xorKey);
    }
}
