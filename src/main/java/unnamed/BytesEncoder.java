/*
 * Decodes Base64 bytes with Android's DEFAULT flags. Malformed input throws
 * IllegalArgumentException.
 */
package unnamed;

import android.util.Base64;

/** Base64 for byte arrays. */
public final class BytesEncoder {
    private BytesEncoder() {
    }

    public static byte[] decode(byte[] encoded) {
        return Base64.decode(encoded, Base64.DEFAULT);
    }
}
