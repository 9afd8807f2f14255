/*
 * Runnable that resets AppConfig.schemaVersion to 0 and the shared store's auth state to 0,
 * reporting any throwable instead of letting it escape run.
 */
package com.zx.a.net;

import unnamed.StringDecoder2;

public class ResetTask implements Runnable {

    public ResetTask(SaidClient client) {

    }

    @Override
    public void run() {
        try {
            AppConfig.schemaVersion = 0;
            AppInstance.Holder.INSTANCE.store.setAuthState(0);
        } catch (Throwable e) {
            ErrorReporter.report(e, MessageBuilders.newStringBuilder(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        }
    }

}
