/*
 * Turns a JSON object into single-line Base64 of its UTF-8 text, and makes a lowercase hex MD5
 * digest of a string.
 */
package codec;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONObject;

/** Payload of a conversion report: the JSON as Base64 text, signed with its MD5 (hex). */
public final class PayloadCodec {
    private PayloadCodec() {
    }

    public static String encode(JSONObject json) {
        // NO_WRAP keeps the Base64 output free of line breaks, so the text can be signed and sent
        // as one string.
        return Base64.encodeToString(json.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String sign(String data) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            // Masking with 0xff turns each signed byte into 0..255, so %02x always writes two
            // digits: byte -1 gives "ff", and the 16-byte digest gives 32 characters.
            for (byte b : digest) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
