/*
 * Starts a message StringBuilder by passing the given prefix to TimingLogger.startMessage.
 */
package com.zx.a.net;

import unnamed.TimingLogger;

public final class MessageBuilders {
    public static StringBuilder newStringBuilder(String prefix) {
        return TimingLogger.startMessage(prefix);
    }
}
