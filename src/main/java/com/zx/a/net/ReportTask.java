/*
 * Runnable that reports one value through the SaidClient singleton and turns any thrown error into
 * a callback failure plus an error report.
 */
package com.zx.a.net;

import com.zx.sdk.api.Callback;

import unnamed.StringDecoder2;

public class ReportTask implements Runnable {
    public final String value;
    public final Callback callback;

    /**
     * The client argument is not stored; run always uses SaidClient.getInstance().
     */
    public ReportTask(SaidClient client, String value, Callback callback) {
        super();
        this.value = value;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            SaidClient.getInstance().report(value, this.callback);
        } catch (Throwable e) {
            Callback callback = this.callback;
            if (callback != null) {
                int code = 10000;
                String message = e.getMessage();
                callback.onFailed(code, message);
            }
            ErrorReporter.report(e, MessageBuilders.newStringBuilder(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        }
    }
}
