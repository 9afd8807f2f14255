package com.zx.a.net;

import android.util.Log;

public class LogWrapper {
    /** The given sink, or one that writes to logcat when none is given. */
    public static LogSink wrap(LogSink sink) {
        if (sink != null) {
            return sink;
        }
        return new LogSink() {
            @Override
            public void log(String message) {
                Log.d("ZXSDK", message);
            }

            @Override
            public void print(int level, String tag, String message) {
                Log.println(level, tag == null || tag.isEmpty() ? "ZXSDK" : tag, message);
            }
        };
    }
}
