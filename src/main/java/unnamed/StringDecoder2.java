/*
 * Decodes strings in two stages: it decrypts the bytes through CryptNative, XORs each byte with a
 * repeating key, and reads the result as UTF-8. The String overload encodes both arguments as
 * UTF-8 first, and decode2 and de simply delegate.
 */
package unnamed;

import com.enc.CryptNative;

import java.nio.charset.StandardCharsets;

public final class StringDecoder2 {
    public static String decode(byte[] encryptedBytes, byte[] xorKey) {
        byte[] decryptedBytes = CryptNative.decrypt(encryptedBytes);
        int decryptedLength = decryptedBytes.length;
        int xorKeyLength = xorKey.length;
        int xorKeyIndex = 0;

        for (int i = 0; i < decryptedLength; i++) {
            // The key index wraps around, so a three-byte key applied to five bytes uses key
            // positions 0, 1, 2, 0, 1.
            if (xorKeyIndex >= xorKeyLength) {
                xorKeyIndex = 0;
            }
            decryptedBytes[i] = (byte) (decryptedBytes[i] ^ xorKey[xorKeyIndex]);
            xorKeyIndex++;
        }

        return new String(decryptedBytes, StandardCharsets.UTF_8);
    }

    public static String decode(String encrypted, String xorKey) {
        return decode(encrypted.getBytes(StandardCharsets.UTF_8), xorKey.getBytes(StandardCharsets.UTF_8));
    }

    public static String decode2(byte[] encryptedBytes, byte[] xorKey) {
        return decode(encryptedBytes, xorKey);
    }

    public static String de(byte[] encryptedBytes, byte[] xorKey) {
        return decode(encryptedBytes, xorKey);
    }
}
