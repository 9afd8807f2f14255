package com.bytedance.sdk.component.utils;

import android.util.Log;

/** Stand-in for the ByteDance ad SDK's log helper: logs a caught throwable. */
public class mq {
    public static void d(Throwable t) {
        Log.w("mq", t);
    }
}
