package com.zx.a.net;

/** Reports an error the SDK caught: the message built by the caller and the throwable go to the SDK's log. */
public class ErrorReporter {
    public static void report(Throwable throwable, StringBuilder message) {
        Logger2.logWarningWithCause(message == null ? null : message.toString(), throwable);
    }
}
