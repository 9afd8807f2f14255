/*
 * Wraps JCA primitives for the networking code: cipher encryption and decryption with a
 * transformation the caller picks, message digests written as hex, HMAC-based key derivation, and
 * authenticated GCM encryption whose output carries its own IV. Algorithm names come from
 * StringDecoder2 at call time. Each call gets a fresh Cipher, Mac or MessageDigest, so the static
 * methods share no state except the SecureRandom that supplies GCM IVs. The key-derivation methods
 * and hashString log failures and return null or an empty string, while the cipher methods let
 * exceptions reach the caller.
 */
package com.zx.a.net;

import android.text.TextUtils;

import com.zx.module.annotation.Java2C;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import unnamed.StringDecoder2;

public class CryptoUtil {
    public static final SecureRandom random = new SecureRandom();

    /**
     * Decrypts in a single doFinal, so srcBuf must hold the whole ciphertext; a length or padding
     * mismatch for the chosen transformation surfaces as IllegalBlockSizeException or
     * BadPaddingException.
     */
    public static byte[] decryptAes(String transformation, SecretKey key, IvParameterSpec param, byte[] srcBuf) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException{
        Cipher instance = Cipher.getInstance(transformation);
        instance.init(Cipher.DECRYPT_MODE, key, param);
        return instance.doFinal(srcBuf);
    }

    public static byte[] encryptAes(String transformation, SecretKey key, IvParameterSpec param, byte[] srcBuf) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException, InvalidAlgorithmParameterException {
        Cipher instance = Cipher.getInstance(transformation);
        instance.init(Cipher.ENCRYPT_MODE, key, param);
        return instance.doFinal(srcBuf);
    }

    /**
     * The whole input is digested in one update and then passed to toHex; Integer.toHexString
     * there yields lowercase letters.
     */
    public static String digestHex(String algorithm, byte[] input) throws NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance(algorithm);
        md.update(input);
        return toHex(md.digest());
    }

    @Java2C.Method2C
    public static native String a(String input, boolean flag) throws NoSuchAlgorithmException;

    /**
     * The password's UTF-8 bytes are the MAC key and the salt is the message, and the full MAC
     * output becomes the key material. Any failure, including a null password, is logged and
     * yields null, so callers must check the result.
     */
    public static SecretKey deriveHmacKey(byte[] salt, String password){
        SecretKey result = null;
        try{
            Mac mac = Mac.getInstance(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            mac.init(new SecretKeySpec(password.getBytes(StandardCharsets.UTF_8), StringDecoder2.decode(new byte[]{}, new byte[]{})));
            String algorithm = StringDecoder2.decode(new byte[]{}, new byte[]{});
            
            result = new SecretKeySpec(mac.doFinal(salt), algorithm);
        }catch(Exception e){
            Logger2.logThrowable(e);
        }
        return result;
    }

    /**
     * Null or empty text returns the empty string without hashing, and an unknown algorithm is
     * logged and also returns the empty string, so an empty result does not tell the two cases
     * apart.
     */
    public static String hashString(String text,String algorithm){
        String str = "";
        if(TextUtils.isEmpty(text))
            return str;
        try{
            str = digestHex(algorithm, text.getBytes(StandardCharsets.UTF_8));
        }catch(NoSuchAlgorithmException noSuchAlgorithmException){
            Logger2.logThrowable(noSuchAlgorithmException);
        }
        return str;
    }

    // Output layout: 12-byte random IV followed by the ciphertext with its tag.
    public static byte[] encryptGcm(String str, SecretKey key, String aad) throws Exception{
        byte[] input=str.getBytes(StandardCharsets.UTF_8);

        // A new random 12-byte IV is drawn on every call, because GCM must never reuse an IV under
        // the same key.
        byte[] result=new byte[12];
        random.nextBytes(result);

        Cipher cipher = Cipher.getInstance(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The 128-bit tag length must match the one decryptGcm uses.
        cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, result));
        
        String aadData = aad;
        // The AAD is authenticated but not encrypted; decrypting with a different aad string fails
        // tag verification, and a null aad throws here.
        cipher.updateAAD(aadData.getBytes(StandardCharsets.UTF_8));
        
        byte[] encrypted=cipher.doFinal(input);
        // GCM output is the plaintext length plus a 16-byte tag, so a 5-byte string gives 21
        // encrypted bytes and a 33-byte result once the IV is added.
        ByteBuffer buffer=ByteBuffer.allocate(result.length+encrypted.length);
        buffer.put(result);
        buffer.put(encrypted);
        return buffer.array();
    }

    public static String decryptGcm(byte[] data, SecretKey key, String aad) throws  Exception {
        Cipher cipher = Cipher.getInstance(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The IV is read from the first 12 bytes, which is the layout encryptGcm produces; data
        // shorter than 12 bytes is rejected when the parameter spec is built.
        cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, data, 0, 12));
        
        String aadData = aad;
        cipher.updateAAD(aadData.getBytes(StandardCharsets.UTF_8));
        // Everything after the IV is ciphertext plus tag. A wrong key, altered bytes or a
        // mismatched aad make doFinal throw instead of returning text.
        return new String(cipher.doFinal(data, 12, data.length - 12 ), StandardCharsets.UTF_8);
    }

    /**
     * Works like deriveHmacKey but keeps only the first 16 bytes of the MAC output, giving a
     * 128-bit key. A MAC shorter than 16 bytes makes arraycopy throw, and that failure, like any
     * other, is logged and returns null.
     */
    public static SecretKey deriveAesKey(byte[] data, String keyText) {
        SecretKey secretKey=null;
        try{
            Mac mac = Mac.getInstance(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            mac.init(new SecretKeySpec(keyText.getBytes(StandardCharsets.UTF_8), StringDecoder2.decode(new byte[]{}, new byte[]{})));
            byte[] macBytes = mac.doFinal(data);
            byte[] keyBytes = new byte[16];
            System.arraycopy(macBytes, 0, keyBytes, 0, 16);
            String algorithm = StringDecoder2.decode(new byte[]{}, new byte[]{});
            secretKey = new SecretKeySpec(keyBytes, algorithm);
        }catch(Exception exception){
            Logger2.logThrowable(exception);
        }
        return secretKey;
    }

    public static String toHex(byte[] bytes) {
        StringBuilder stringBuilder = new StringBuilder();
        // Negative bytes are shifted by 256 so each value is 0 to 255; for example, -1 becomes 255
        // and prints ff. Values under 16, such as 10, get the decoded string appended before their
        // single digit a.
        for (byte b : bytes) {
            int i = b;
            if (b < 0)
                i = b + 256;
            if (i < 16)
                stringBuilder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            stringBuilder.append(Integer.toHexString(i));
        }
        return stringBuilder.toString();
    }
}
