package com.meizu.cloud.pushinternal;

import android.util.Log;

/** Stand-in for the Meizu push SDK's logger: writes an error line under a tag. */
public class DebugLogger {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
