/*
 * Runnable that sets the state of the app instance's manager to 1 or 0 from a flag and reports any
 * thrown error.
 */
package com.zx.a.net;

import unnamed.StringDecoder2;

public class ToggleTask implements Runnable {
    public final boolean enabled;

    public ToggleTask(SaidClient client, boolean enabled) {
        super();
        this.enabled = enabled;
    }

    @Override
    public void run() {
        try {
            // true maps to state 1 and false to 0.
            AppHolder.AppInstance.instance.manager.setState(enabled ? 1 : 0);
        } catch (Throwable e) {
            ErrorReporter.report(e, MessageBuilders.newStringBuilder(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        }
    }
}
