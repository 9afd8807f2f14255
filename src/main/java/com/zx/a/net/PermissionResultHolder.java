/*
 * Forwards the dialog's answer to the app's PermissionCallback; a null callback makes both methods
 * do nothing, so the task can pass on the answer without checking.
 */
package com.zx.a.net;

import com.zx.sdk.api.PermissionCallback;

/** Passes the user's answer on to the app's callback. */
public class PermissionResultHolder {
    public final PermissionCallback callback;

    public PermissionResultHolder(PermissionCallback callback) {
        this.callback = callback;
    }

    public void onAuthorized() {
        if (callback != null) {
            callback.onAuthorized();
        }
    }

    public void onUnauthorized() {
        if (callback != null) {
            callback.onUnauthorized();
        }
    }
}
