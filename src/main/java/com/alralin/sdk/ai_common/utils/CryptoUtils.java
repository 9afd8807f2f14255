/*
 * Hashing and symmetric encryption helpers. md5Hex and toHex turn MD5 digests into uppercase hex,
 * deriveKey hashes a key source plus text down to a 16-character AES key, and encrypt/decrypt use
 * that key with AES and Base64. The key source is the muid argument when given, otherwise the
 * shared secureKey that the net configurator sets. Both sides must use the same muid (or secure
 * key) and text to round-trip.
 */
package com.alralin.sdk.ai_common.utils;

import android.text.TextUtils;
import android.util.Base64;

import com.bytedance.sdk.djx.net.utils.AES;

import java.security.MessageDigest;
import java.util.Locale;
import java.util.Random;

/**
 * CryptoUtils - 加密工具类
 *
 * 功能：提供 MD5、Base64/AES 加解密等常用方法；
 * 使用说明：静态方法；
 * 回调流程：无；不涉及异步回调；
 */
public class CryptoUtils {
    private static final Random ran = new Random(System.nanoTime());

    // 使用动态密钥（可在初始化时设置，未设置时使用默认值）
    public static volatile String secureKey = "";

    public static void setSecureKey(String key) {
        secureKey = key;
    }


    public static String md5HexOfString(String data) {
        return (data != null && data.length() > 0) ? md5Hex(data.getBytes()) : "";
    }

    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    /**
     * 将字节数组转为16进制字符串
     */
    public static String toHex(byte[] b) {
        if (b == null) {
            return "";
        }
        int len = b.length;
        if (len <= 0) {
            return "";
        }
        char[] buf = new char[len << 1];
        int i = 0;
        int j = 0;
        while (i < len) {
            // Masking after the shift keeps negative bytes in range: byte 0xFF is -1, -1 >> 4 is
            // still -1, and & 0x0F turns it into 15, giving "F". In the same way, 0x3C becomes
            // "3C".
            buf[j++] = HEX_DIGITS[(b[i] >> 4) & 0x0F];
            buf[j++] = HEX_DIGITS[b[i] & 0x0F];
            ++i;
        }
        return new String(buf);
    }

    /**
     * byte转md5 hex string
     */
    public static String md5Hex(byte[] data) {
        try {
            return (data != null && data.length > 0) ? toHex(md5(data)) : "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static byte[] md5(byte[] data) {
        return digest(data, "MD5");
    }

    /**
     * Null or empty input and any failure, such as an unknown algorithm name, all yield null
     * rather than an exception.
     */
    private static byte[] digest(byte[] data, String algorithm) {
        try {
            if (data != null && data.length > 0) {
                MessageDigest digest = MessageDigest.getInstance(algorithm);
                digest.update(data);
                return digest.digest();
            }
            return null;
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * 使用默认密钥加密
     */
    public static String encrypt(String thought, String text) {
        return encrypt(null, thought, text);
    }

    /**
     * @param muid 可以为null，为空时使用 secureKey
     */
    public static String encrypt(String muid, String thought, String text) {
        String secret = deriveKey(muid, text);
        byte[] bytes = AES.encrypt(thought, secret);
        // Base64.DEFAULT wraps long output and ends it with a newline, and decrypt decodes with
        // the same flag.
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /**
     * 使用默认密钥解密
     */
    public static String decrypt(String enCodeL, String text) {
        return decrypt(null, enCodeL, text);
    }

    /**
     * @param muid 可以为null，为空时使用 secureKey
     */
    public static String decrypt(String muid, String enCodeL, String text) {
        String secret = deriveKey(muid, text);
        byte[] bytes = AES.decrypt(Base64.decode(enCodeL, Base64.DEFAULT), secret);
        return (bytes != null) ? new String(bytes) : "";
    }

    /**
     * 使用默认密钥生成密钥
     */
    public static String deriveKey(String thought) {
        return deriveKey(null, thought);
    }

    /**
     * 由 muid（为空时使用 secureKey）与 text 生成 16 位密钥
     */
    public static String deriveKey(String muid, String text) {
        // 只对空值进行判断，空值使用 secureKey。其余非空值直接使用。
        String sk = TextUtils.isEmpty(muid) ? secureKey : muid;
        // With muid "u1" and text "t", the string "u1t" is hashed, the uppercase hex is
        // lowercased, and its first 16 of 32 characters are kept; a null text is formatted as
        // "null".
        String finalKey = md5HexOfString(String.format(Locale.getDefault(), "%s%s", sk, text)).toLowerCase();
        return finalKey.substring(0, 16);
    }
}
