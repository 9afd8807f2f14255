/*
 * Writes the image loader's messages to the Android log under one tag, with debug output switched
 * by a flag.
 */
package unnamed;

import android.util.Log;

/** The image loader's log. */
public final class ImageLoaderLog {
    private static final String TAG = "ImageLoader";
    /**
     * Volatile, so a change made on one thread reaches debug calls on other threads.
     */
    public static volatile boolean debugEnabled = false;

    private ImageLoaderLog() {
    }

    public static void debug(String message) {
        if (debugEnabled) {
            log(Log.DEBUG, null, message);
        }
    }

    public static void log(int priority, Throwable t, String message) {
        Log.println(priority, TAG, t == null ? message : message + "\n" + Log.getStackTraceString(t));
    }
}
