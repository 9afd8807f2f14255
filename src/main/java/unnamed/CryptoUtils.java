/*
 * Static crypto helpers: RSA public-key encryption of data of any length in chunks, a message
 * digest rendered as lowercase hex, and a password-based AES key derived with a fresh random salt.
 * The hash path runs digestHex, then hash, then encodeHex. Null passes through that path when the
 * input is empty or the digest lookup throws. The constant hex table is the only state the helpers
 * share.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

@SuppressWarnings("all")
public class CryptoUtils {

    /**
     * 使用RSA算法对数据进行加密（公钥加密），并将公钥转换为RSA公钥。
     *
     * @param data 待加密的数据
     * @param key  RSA公钥的Base64编码字符串
     * @return 加密后的数据
     * @throws IOException               如果输入/输出出现问题
     * @throws InvalidKeyException       如果无效的密钥
     * @throws NoSuchAlgorithmException  如果无效的算法
     * @throws InvalidKeySpecException   如果无效的密钥规范
     * @throws BadPaddingException       如果填充模式不正确
     * @throws IllegalBlockSizeException 如果块大小不正确
     * @throws NoSuchPaddingException    如果填充模式不存在
     */
    public static byte[] rsaEncrypt(byte[] data, String key) throws IOException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // 将Base64解码后的公钥字节转换为X509编码的密钥
        byte[] keyBytes = Base64.decode(key, Base64.NO_WRAP);
        // The key string must decode to an X.509 SubjectPublicKeyInfo encoding, otherwise
        // generatePublic throws InvalidKeySpecException.
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(keyBytes);
        PublicKey rsaKey = KeyFactory.getInstance("RSA").generatePublic(x509KeySpec);

        // 初始化Cipher实例，并使用RSA公钥加密
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, rsaKey);

        // 245 bytes is the most PKCS#1 v1.5 padding accepts per block with a 2048-bit key (256
        // minus 11). Each block is encrypted on its own and the ciphertexts are concatenated.
        // Example: 600 bytes gives blocks of 245, 245 and 110, so three 256-byte outputs.
        int offset = 0, i = 0, maxEncryptBlock = 245, dataLength = data.length - offset;
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        // 对数据分段加密
        while (dataLength > 0) {
            byte[] cache;
            if (dataLength > maxEncryptBlock) {
                cache = cipher.doFinal(data, offset, maxEncryptBlock);
            } else {
                cache = cipher.doFinal(data, offset, dataLength);
            }
            byteOut.write(cache, 0, cache.length);
            ++i;
            // The offset is recomputed from the block count rather than accumulated. The loop ends
            // once the remaining length is zero or less, so empty input yields an empty array.
            offset = i * maxEncryptBlock;
            dataLength = data.length - offset;
        }

        // 获取并关闭输出流
        byte[] encryptedData = byteOut.toByteArray();
        byteOut.close();

        return encryptedData;
    }

    /**
     * 生成并返回输入字符串的哈希值的十六进制表示。
     *
     * @param input 要计算哈希的字符串
     * @return 哈希值的十六进制表示
     */
    public static String digestHex(String input) {
        byte[] inputBytes = input.getBytes();
        byte[] hashBytes = hash(inputBytes);

        return encodeHex(hashBytes);
    }

    /**
     * 计算给定字节数组的哈希值。
     *
     * @param bytes 要计算哈希的字节数组
     * @return 哈希值的字节数组
     */
    private static byte[] hash(byte[] bytes) {
        byte[] data = null;
        // 如果字节数组为空，直接返回null
        if (bytes == null || bytes.length <= 0) {
            // Null or empty input returns null instead of a digest, and encodeHex then returns
            // null as well.
            return data;
        }

        MessageDigest messageDigest = null;
        try {
            // 获取消息摘要算法实例
            messageDigest = MessageDigest.getInstance("");
            messageDigest.update(bytes);
            // 计算哈希值
            data = messageDigest.digest();
        } catch (NoSuchAlgorithmException e) {
            // 处理算法不存在的异常
            if (!TextUtils.isEmpty(e.getMessage())) {
                //ignore
            }
        }

        return data;
    }

    /**
     * 将字节数组编码为十六进制字符串。
     *
     * @param data 要编码的字节数组
     * @return 编码后的十六进制字符串
     */
    private static String encodeHex(byte[] data) {
        String hex = null;
        // 如果 data 非空则进行编码
        if (data != null) {
            int len = data.length;
            // 如果 len 大于 0
            if (len > 0) {
                int i, index, value;
                char[] temp = new char[len << 1];
                // 每个字节转换为两个十六进制字符
                for (i = 0, index = 0; i < len; i++) {
                    // The byte is sign-extended to int, and the unsigned shift plus mask keeps
                    // only the high nibble. For example, byte 0xAB (value -85) yields 'a' and then
                    // 'b'.
                    value = data[i];
                    temp[index++] = HEX_CHARS[(value >>> 4) & 0x0F];
                    temp[index++] = HEX_CHARS[value & 0x0F];
                }
                hex = new String(temp);
            }
        }

        return hex;
    }

    public static final char[] HEX_CHARS = {'0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f',
    };

    /**
     * 生成一个SecretKey，用于AES加密/解密。
     *
     * @param password 用于生成密钥的密码
     * @return 生成的SecretKey，可用于AES加密/解密
     * @throws NoSuchAlgorithmException 如果指定算法不存在
     * @throws InvalidKeySpecException  如果生成的密钥规范无效
     */
    public static SecretKey generateAesKey(String password) throws NoSuchAlgorithmException,
            InvalidKeySpecException {

        // 生成随机盐值
        SecureRandom random = new SecureRandom();
        // A new 32-byte random salt is made on each call, so two calls with the same password give
        // different keys. The salt is neither kept nor returned.
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);

        // 使用PBEKeySpec生成密钥
        PBEKeySpec pbeSpec = new PBEKeySpec(password.toCharArray(), bytes, 1000, 256);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("");
        byte[] aesKey = keyFactory.generateSecret(pbeSpec).getEncoded();

        // 返回生成的SecretKey实例
        return new SecretKeySpec(aesKey, "AES");
    }
}
