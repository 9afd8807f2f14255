/*
 * Runnable that fetches for one user id through the SaidClient singleton and turns any thrown
 * error into a callback failure plus an error report.
 */
package com.zx.a.net;

import com.zx.sdk.api.Callback;

import unnamed.StringDecoder2;

public class FetchTask implements Runnable {
    public final String userId;
    public final Callback callback;

    /**
     * The client argument is not stored; run always goes through SaidClient.getInstance().
     */
    public FetchTask(SaidClient client, String userId, Callback callback) {
        super();
        this.userId = userId;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            SaidClient.getInstance().fetch(userId, callback);
        } catch (Throwable e) {
            if (callback != null) {
                callback.onFailed(10000, e.getMessage());
            }
            ErrorReporter.report(e, MessageBuilders.newStringBuilder(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        }
    }
}
