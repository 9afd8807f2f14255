/*
 * Runnable that answers a permission callback. When the shared Env checker needs a request, it
 * posts a PermissionRequestTask to Env.mainHandler with the activity; otherwise it reports
 * authorized or unauthorized directly. Both paths go through one PermissionResultHolder wrapping
 * the callback, and any throwable is reported.
 */
package com.zx.a.net;

import android.app.Activity;
import android.os.Handler;

import com.zx.sdk.api.PermissionCallback;

import unnamed.StringDecoder2;

public class PermissionCheckTask implements Runnable {

    public final PermissionCallback callback;
    public final Activity activity;

    public PermissionCheckTask(SaidClient client, PermissionCallback callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // Wraps the callback so the direct branches and the posted request report through the
            // same holder.
            final PermissionResultHolder holder = new PermissionResultHolder(callback);
            final Handler handler = Env.mainHandler;
            final Env checker = Env.CheckerHolder.INSTANCE;
            // needsRequest is checked first, so isAuthorized is only consulted when no request is
            // needed.
            if (checker.needsRequest()) {
                handler.post(new PermissionRequestTask(checker, activity, holder));
            } else if (checker.isAuthorized()) {
                holder.onAuthorized();
            } else {
                holder.onUnauthorized();
            }
        } catch (Throwable e) {
            ErrorReporter.report(e, MessageBuilders.newStringBuilder(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        }
    }

}
