/*
 * Decrypts data with AES in CBC mode with PKCS5 padding, given raw key and IV bytes.
 */
package unnamed;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** AES (CBC, PKCS5 padding), as the app encrypts its payloads. */
public final class CipherUtil {
    private CipherUtil() {
    }

    /**
     * The key must be 16, 24 or 32 bytes and the IV 16 bytes, or init throws; a wrong key usually
     * makes doFinal throw on padding.
     */
    public static byte[] decrypt(byte[] key, byte[] iv, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher.doFinal(data);
    }
}
