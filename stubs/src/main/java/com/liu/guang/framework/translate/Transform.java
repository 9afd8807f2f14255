package com.liu.guang.framework.translate;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Stand-in for the "liu.guang translate" request-signing library (not served): the body cipher passes text through
 * unchanged (like the CryptNative stand-in, it does no encryption or decryption), and the signatures are a plain
 * SHA-256 hex of what they sign.
 */
public final class Transform {
    private Transform() {
    }

    /** Decrypts a response body: passed through. */
    public static String apply(String text) {
        return text;
    }

    /** Encrypts a request body: passed through. */
    public static String translate(String text) {
        return text;
    }

    /** Decrypts a stored path: passed through. */
    public static String aDe1(String text) {
        return text;
    }

    public static String doSign(String data, String deviceId, long timestamp) {
        return sha256(data + deviceId + timestamp);
    }

    public static String doOpenSign(String data, String deviceId, long timestamp) {
        return sha256("open" + data + deviceId + timestamp);
    }

    private static String sha256(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
