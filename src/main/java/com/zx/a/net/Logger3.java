package com.zx.a.net;

/** Formats and writes one log record. */
public interface Logger3 {
    void log(int level, String tag, String message, Throwable throwable);
}
