/*
 * Builds a small value/extra record, either directly from two strings or by decrypting and parsing
 * an encoded JSON payload. Both factories share one rule: a record exists only when value is
 * non-empty, length holds the extra string's length, and extra is stored only when that length is
 * under 14. normalize then replaces a missing or overlong extra with an empty string;
 * parseEncrypted applies it before returning, while of does not.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigPayload2 {
    public String value;
    public int length = 0;
    public String extra;

    public static ConfigPayload2 of(String value, String extra) {
        if (!TextUtils.isEmpty(value)) {
            ConfigPayload2 instance = new ConfigPayload2();
            instance.value = value;
            instance.length = TextUtils.isEmpty(extra) ? 0 : extra.length();
            // An extra of 20 characters gives length 20 and leaves extra null, while "abc" gives
            // length 3 and extra "abc".
            if (instance.length < 14) {
                instance.extra = TextUtils.isEmpty(extra) ? "" : extra;
            }
            return instance;
        }
        return null;
    }

    /**
     * Returns true when it set extra to empty (length 14 or more, or extra null or empty) and
     * false when a short non-empty extra is kept; for "abc" it returns false and leaves extra as
     * it is.
     */
    public boolean normalize() {
        if (this.length >= 14) {
            this.extra = "";
            return true;
        }
        if (!TextUtils.isEmpty(this.extra)) {
            return false;
        }
        this.extra = "";
        return true;
    }

    public static ConfigPayload2 parseEncrypted(String input) {
        String plain = null;

        // Decrypt the encoded input with the stored key, then read its JSON fields.
        if (!TextUtils.isEmpty(input)) {
            plain = "";
            try {
                byte[] key = KeyProvider.loadKey();
                byte[] iv = key;

                byte[] raw = input.getBytes();
                byte[] decoded = BytesEncoder.decode(raw);

                byte[] outBytes = CipherUtil.decrypt(key, iv, decoded);
                plain = new String(outBytes);
            } catch (Exception ignored) {
            }
        }
        // Any decoding or decryption exception leaves plain empty, so bad input yields null just
        // as empty input does.
        if (TextUtils.isEmpty(plain)) {
            return null;
        }

        ConfigPayload2 config = null;


        try {
            JSONObject json = new JSONObject(plain);
            Iterator<String> it = json.keys();

            String extra = "";
            // Every key except the two excluded ones overwrites extra, so when several remain the
            // last one in iteration order wins.
            while (it.hasNext()) {
                String k = it.next();
                if (!decodeKey("").equals(k) && !decodeKey("").equals(k)) {
                    extra = json.optString(k, "");
                }
            }

            String value = json.getString(decodeKey(""));
            json.getInt(decodeKey(""));

            final int extraLen = TextUtils.isEmpty(extra) ? 0 : extra.length();

            if (!TextUtils.isEmpty(value)) {
                config = new ConfigPayload2();
                config.value = value;
                config.length = extraLen;
                if (extraLen < 14) {
                    config.extra = TextUtils.isEmpty(extra) ? "" : extra;
                }
                config.normalize();
            }
        } catch (JSONException ignored) {
        }
        return config;
    }
    public static String decodeKey(String encoded) {
        return new String(BytesEncoder.decode(encoded.getBytes()));
    }


}
