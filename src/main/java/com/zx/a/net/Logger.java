/*
 * Sends messages to two sinks: TimingLogger, only while enabled is true, and Logger2, which gets
 * info and error text whatever the flag says. Debug text goes only to TimingLogger, so clearing
 * enabled silences it entirely. Null info or debug text is replaced by a decoded string, and null
 * error text by the empty string.
 */
package com.zx.a.net;

import unnamed.TimingLogger;
import unnamed.StringDecoder2;

public class Logger {
    public static boolean enabled = true;
    
    public static void logInfo(String infoText) {
        if (enabled) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            TimingLogger.logMessage(new byte[]{}, new byte[]{}, MessageBuilders.newStringBuilder(StringDecoder2.decode(new byte[]{}, new byte[]{})).append((infoText == null) ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : infoText));
        }
        
        Logger2.logInfo((infoText == null) ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : infoText);
    }
    
    public static void logDebug(String debugText) {
        if (enabled) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            TimingLogger.logMessage(new byte[]{}, new byte[]{}, MessageBuilders.newStringBuilder(StringDecoder2.decode(new byte[]{}, new byte[]{})).append((debugText == null) ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : debugText));
        }
    }

    public static void logError(String errorText) {
        Logger2.logWarning(errorText == null ? "" : errorText);
    }
}
