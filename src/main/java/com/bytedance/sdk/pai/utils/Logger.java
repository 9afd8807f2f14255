/*
 * Thin wrappers over android.util.Log that pass every message through String.valueOf, so a null
 * message is written as the text "null". log(msg) uses the fixed tag, while log(tag, msg) and d
 * write the same debug-level line under the caller's tag.
 */
package com.bytedance.sdk.pai.utils;

import android.util.Log;

/** Log output of the AI SDK (tag "PAI" when none is given). */
public final class Logger {
    private static final String TAG = "PAI";

    private Logger() {
    }

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg, Throwable t) {
        Log.w(tag, String.valueOf(msg), t);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable t) {
        Log.e(tag, String.valueOf(msg), t);
    }
}
