package com.vivo.push.util;

import android.util.Log;

/** Stand-in for the vivo push SDK's (obfuscated) logger: writes a line under a tag. */
public class p {
    public static void a(String tag, String msg) {
        Log.i(tag, msg);
    }
}
