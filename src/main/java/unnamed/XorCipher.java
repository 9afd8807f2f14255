/*
 * Holds a decoded constant and a repeating-key XOR that rewrites the given byte array in place and
 * returns that same array.
 */
package unnamed;

public final class XorCipher {

    public static final String decodedText = StringDecoder2.decode(new byte[]{}, new byte[]{});

    // XORs the input in place with the repeating key.
    public static byte[] xor(byte[] input, String key) {

        int dataLength = input.length;

        int keyLength = key.length();

        int k = 0;

        for (int i = 0; i < dataLength; i++, k++) {

            // Wraps the key index back to the start, so a three-char key is applied to bytes 0, 1,
            // 2, then again to 3, 4, 5.
            if (k >= keyLength)
                k = 0;

            // The compound assignment narrows the result to byte, so only the low eight bits of
            // each key char matter; an empty key throws on non-empty input.
            input[i] ^= key.charAt(k);
        }
        return input;
    }
}
