package com.enc;

/**
 * Stand-in for the native string-decryption library (libcrypt JNI): its code can't be had, so this does no
 * decryption; it hands back a copy of the bytes it is given (the hidden strings stay hidden).
 */
public final class CryptNative {
    public static byte[] decrypt(byte[] data) {
        return data == null ? new byte[0] : data.clone();
    }
}
