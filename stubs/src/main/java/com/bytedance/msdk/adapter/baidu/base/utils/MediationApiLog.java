package com.bytedance.msdk.adapter.baidu.base.utils;

import android.util.Log;

/** Stand-in for the GroMore Baidu adapter's log helper: writes an info line. */
public class MediationApiLog {
    public static void i(String msg) {
        Log.i("MediationApiLog", msg);
    }
}
