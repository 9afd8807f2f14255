package com.enc;

/**
 * Stand-in for the native string-decryption library (JNI): its code can't be had, so this does no decryption and
 * yields no bytes; the hidden strings stay hidden and decode to the empty string.
 */
public final class CryptNative {
    public static byte[] decrypt(byte[] data) {
        return new byte[0];
    }
}
