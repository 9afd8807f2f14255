package com.bytedance.msdk.d.u;

import android.util.Log;

/** Stand-in for a GroMore SDK (obfuscated) log helper: writes a debug line under a tag. */
public class b {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
