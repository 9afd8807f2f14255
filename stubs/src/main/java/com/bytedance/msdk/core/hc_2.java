package com.bytedance.msdk.core;

import android.content.Context;

/** Stand-in for the GroMore SDK's (obfuscated) context holder: hands out the application context. */
public class hc_2 {
    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
