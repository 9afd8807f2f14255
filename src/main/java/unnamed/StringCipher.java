/*
 * decrypt(String) Base64-decodes its input, XORs the bytes in place with a key from
 * StringDecoder2, and builds a String in the charset named by XorCipher.decodedText. The
 * byte-array methods all end in StringDecoder2.decode.
 */
package unnamed;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public final class StringCipher {

    public static final XorCipher engine = new XorCipher();

    public static String decrypt(String inputStr) {
        String key = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String result;
        try {
            // Flag 2 is Base64.NO_WRAP. Malformed input throws IllegalArgumentException, which is
            // not caught here.
            byte[] bytes = Base64.decode(inputStr, 2);
            XorCipher.xor(bytes, key);
            String charsetName = XorCipher.decodedText;
            result = new String(bytes, charsetName);
        } catch (UnsupportedEncodingException e) {
            // Same decoding, but with the platform default charset.
            byte[] bytes = Base64.decode(inputStr, 2);
            // The fresh decode is needed because the exception comes from new String, after the
            // first array had already been XORed.
            XorCipher.xor(bytes, key);
            result = new String(bytes);
        }
        return result;
    }

    /** Hidden strings reached through the cipher's name: the same decoding as StringDecoder2.decode. */
    public static String decrypt(byte[] encryptedBytes, byte[] xorKey) {
        return StringDecoder2.decode(encryptedBytes, xorKey);
    }

    /**
     * Goes through decrypt, so it ends in the same StringDecoder2 call as decode.
     */
    public static String apply(byte[] encryptedBytes, byte[] xorKey) {
        return decrypt(encryptedBytes, xorKey);
    }

    /**
     * Same path as apply, via decrypt to StringDecoder2.decode.
     */
    public static String process(byte[] encryptedBytes, byte[] xorKey) {
        return decrypt(encryptedBytes, xorKey);
    }

    public static String decode(byte[] encryptedBytes, byte[] xorKey) {
        return StringDecoder2.decode(encryptedBytes, xorKey);
    }
}
