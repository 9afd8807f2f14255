/*
 * Runnable that sets the shared store's auth state to 1, asks the device ID object to update from
 * the app context, then calls the callback's onAuthorized. A failed update is only logged at debug
 * level and the callback still runs; any other throwable, including one from the callback, is
 * reported instead.
 */
package com.zx.a.net;

import com.zx.sdk.api.PermissionCallback;

import unnamed.StringDecoder2;

public class AuthorizeTask implements Runnable {

    public final PermissionCallback callback;

    public AuthorizeTask(SaidClient client, PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            AppInstance.Holder.INSTANCE.store.setAuthState(1);
            Logger.logError(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            try {
                SaidClient.getDeviceId().update(AppConfig.appContext);
            } catch (Exception e) {
                Logger.logDebug(e.getMessage());
            }
            callback.onAuthorized();
        } catch (Throwable e) {
            ErrorReporter.report(e, MessageBuilders.newStringBuilder(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        }
    }

}
