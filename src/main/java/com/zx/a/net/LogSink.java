package com.zx.a.net;

/** Where the SDK's log lines go. */
public interface LogSink {
    void log(String message);

    void print(int level, String tag, String message);
}
