/*
 * Lazily created singleton that encrypts text with a Cipher configured from decoded strings and
 * returns Base64.
 */
package unnamed;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesEncryptor {
    public static AesEncryptor instance = null;

    public static AesEncryptor getInstance() {
        if (instance == null) {
            instance = new AesEncryptor();
        }
        return instance;
    }

    /**
     * Encodes str with charset str2 and encrypts it in mode 1 (encrypt), using key and IV bytes
     * from the decoded strings. It then Base64-encodes with flag 2 (no line wraps) and trims the
     * result.
     */
    public String encrypt(String str, String str2) throws Exception {
        String decode = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String decode2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        Cipher instance2 = Cipher.getInstance(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        instance2.init(1, new SecretKeySpec(decode.getBytes(), StringDecoder2.decode(new byte[]{}, new byte[]{})), new IvParameterSpec(decode2.getBytes()));
        return new String(Base64.encode(instance2.doFinal(str.getBytes(str2)), 2), str2).trim();
    }
}
