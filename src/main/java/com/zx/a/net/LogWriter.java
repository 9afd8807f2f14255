package com.zx.a.net;

/** The SDK's logger: passes records at or above its level to the printer; debug records only when debug is on. */
public class LogWriter {
    public final LogPrinter printer = new LogPrinter(null);
    public boolean debug;
    public int level;

    public void setTag(String tag) {
        printer.tag = tag;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void log(int level, String tag, String message, Throwable throwable) {
        if (level < this.level || (level <= android.util.Log.DEBUG && !debug)) {
            return;
        }
        printer.log(level, tag, message, throwable);
    }
}
