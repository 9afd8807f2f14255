package com.igexin.c.a.c.a;

import android.util.Log;

/** Stand-in for the Getui SDK's (obfuscated) log sink: writes a line. */
public class c {
    public void a(String msg) {
        Log.d("igexin", msg);
    }
}
