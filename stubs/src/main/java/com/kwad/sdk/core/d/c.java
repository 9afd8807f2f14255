package com.kwad.sdk.core.d;

import android.util.Log;

/** Stand-in for the Kuaishou SDK's (obfuscated) logger: writes a debug line under a tag. */
public class c {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
