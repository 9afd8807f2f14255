/*
 * Computes a device fingerprint once and caches it in a static field. The input joins Build
 * properties, several decoded strings, a digest of the pixels of text drawn on an offscreen
 * bitmap, and the output of an executed command. The whole string is then hashed again through
 * digest2, which hashes with the named algorithm and formats each digest byte with a decoded
 * pattern. Empty input or any failure in digest2 yields an empty string.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.util.Arrays;

public class DeviceFingerprint {
    /**
     * Empty means not yet computed. The field is public and not volatile, so concurrent first
     * calls may each compute it.
     */
    public static String cachedFingerprint = "";

    public static String getDeviceFingerprint() {
        if (!TextUtils.isEmpty(cachedFingerprint)) {
            return cachedFingerprint;
        }

        // Build fields are concatenated without separators. SUPPORTED_ABIS goes through
        // deepToString so that its entries, not the array identity, are appended.
        StringBuilder fingerprintBuilder = new StringBuilder();
        // 硬件特征
        fingerprintBuilder.append(
                Build.BOARD   + Arrays.deepToString(Build.SUPPORTED_ABIS)
                        + Build.DEVICE  + Build.DISPLAY    + Build.HOST
                        + Build.ID      + Build.MANUFACTURER
                        + Build.BRAND   + Build.MODEL      + Build.PRODUCT
                        + Build.BOOTLOADER
                        + Build.HARDWARE
                        + Build.TAGS
                        + Build.TYPE
                        + Build.USER);
        fingerprintBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A 200x100 ARGB bitmap is filled white and text is drawn on it in black serif at size 18.
        // The resulting pixels depend on how the device renders that text.
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setTextSize(18);
        paint.setTypeface(Typeface.SERIF);
        canvas.drawText(StringDecoder.decode(new byte[]{}, new byte[]{}), 10, 50, paint);
        // The buffer matches the bitmap exactly: 200 * 100 = 20000 ints, read with a stride of
        // 200, one full row at a time.
        int[] bitArray = new int[200 * 100];
        bitmap.getPixels(bitArray, 0, 200, 0, 0, 200, 100);
        // The bitmap is recycled as soon as its pixels are copied out, since it is not used again.
        bitmap.recycle();

        StringBuilder bitStringBuilder = new StringBuilder();
        // Each pixel int is appended in decimal with no separator, giving one long string that is
        // then hashed.
        for (int pixel : bitArray) {
            bitStringBuilder.append(pixel);
        }

        String bitString = bitStringBuilder.toString();
        fingerprintBuilder.append(digest2(bitString, StringDecoder.decode(new byte[]{}, new byte[]{})));
        fingerprintBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String command = StringDecoder.decode(new byte[]{}, new byte[]{});
        StringBuilder output = new StringBuilder();
        Process process = null;
        BufferedReader reader = null;
        BufferedReader errorReader = null;
        String fullOutput;

        // Standard output is drained before the error stream. If starting or reading fails, the
        // output becomes a decoded prefix plus the exception message, so the fingerprint still
        // gets a value.
        try {
            process = Runtime.getRuntime().exec(command);
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                output.append(line).append("\n");
            }

            // 错误流
            errorReader = new BufferedReader(new InputStreamReader(process.getErrorStream()));
            while ((line = errorReader.readLine()) != null) {
                output.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(line).append("\n");
            }
            process.waitFor();
            fullOutput = output.toString();
        } catch (Exception e) {
            fullOutput = StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage();
        } finally {
            // Cleanup runs on every path. An IOException from close is printed and ignored, and if
            // the first close throws, the later close and destroy are skipped.
            try {
                if (reader != null) reader.close();
                if (errorReader != null) errorReader.close();
                if (process != null) process.destroy();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        fingerprintBuilder.append(fullOutput);
        // The cache stores the final digest. If digest2 fails, the cache stays empty and the next
        // call recomputes everything.
        cachedFingerprint = digest2(fingerprintBuilder.toString(), StringDecoder.decode(new byte[]{}, new byte[]{}));

        return cachedFingerprint;
    }

    /**
     * Hashes the default-charset bytes of data. Null or empty input, an unknown algorithm, or any
     * other exception returns an empty string.
     */
    public static String digest2(String data, String algorithm) {
        if (TextUtils.isEmpty(data)) {
            return "";
        }
        try {
            byte[] dataBytes = data.getBytes();
            MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
            byte[] digest = messageDigest.digest(dataBytes);
            StringBuilder hashBuilder = new StringBuilder();
            // Each byte is formatted separately and the pieces are joined in digest order.
            for (byte b : digest) {
                hashBuilder.append(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), b));
            }
            return hashBuilder.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
