/*
 * Turns a byte array into a lowercase hex digest string. A per-thread `MessageDigest` is created
 * on demand, used once, then removed.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 计算字节数组的摘要并返回摘要的16进制字符串
 */
public class DigestHexUtil {
    // 用来将字节转换成 16 进制表示的字符
    public static final char HEX_DIGITS[] = {'0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static final ThreadLocal<MessageDigest> threadDigest = new ThreadLocal<MessageDigest>() {
        @Override
        public MessageDigest initialValue() {
            try {
                // If the algorithm is unavailable, the thread-local value becomes null instead of
                // throwing, and `digestToHex` checks for that.
                return MessageDigest.getInstance(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } catch (NoSuchAlgorithmException e) {
                return null;
            }
        }
    };

    public static String digestToHex(byte[] input) throws NoSuchAlgorithmException {
        try {
            MessageDigest threadMessageDigest = threadDigest.get();
            if (threadMessageDigest == null) {
                // Turns the null from `initialValue` into a checked exception for the caller.
                throw new NoSuchAlgorithmException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            MessageDigest mdInst = threadMessageDigest;
            // 使用指定的字节更新摘要
            byte[] digest = mdInst.digest(input);
            // 每个字节用 十六进制 表示的话，使用两个字符
            char strResult[] = new char[digest.length << 1];
            // 表示转换结果中对应字符的位置
            int tmp = 0;    // 转换成 十六进制 字符串
            // Each byte gives two characters, high nibble first: for example 0xA7 (-89) gives
            // (0xA7 & 0xf0) >>> 4 = 10, which is 'a', and 0xA7 & 0xf = 7, which is '7'. A 16-byte
            // digest yields 32 characters.
            for (int i = 0; i < digest.length; i++) {
                // 取第 i 个字节
                byte digestByte = digest[i]; // 取字节中高 4 位的数字转换, 无符号右移运算符>>>,只需右移4位
                strResult[tmp++] = HEX_DIGITS[(digestByte & 0xf0) >>> 4]; // 取字节中低 4 位的数字转换
                strResult[tmp++] = HEX_DIGITS[digestByte & 0xf];
            }
            return new String(strResult);
        } finally {
            // Removing the value means the next call on this thread runs `initialValue` again and
            // gets a new digest instance, even when the call threw.
            threadDigest.remove();
        }
    }
}
