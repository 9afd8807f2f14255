package com.igexin.c.a.c;

import android.util.Log;

/** Stand-in for the Getui SDK's (obfuscated) log helper: writes a debug line under a tag. */
public class a_2 {
    public static void a(String tag, String msg) {
        Log.d(tag, msg);
    }
}
