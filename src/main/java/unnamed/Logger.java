/*
 * Logs under one fixed tag at four levels: debug, info, error and warn.
 */
package unnamed;

import android.util.Log;

/** Log of the conversion (action) reporter. */
public final class Logger {
    private static final String TAG = "BaiduAction";

    public static void debug(String message) {
        // String.valueOf turns a null message into the text "null" before it is logged.
        Log.d(TAG, String.valueOf(message));
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    /**
     * The plain log method writes at warn level, not debug.
     */
    public static void log(String message) {
        Log.w(TAG, String.valueOf(message));
    }
}
