/*
 * Shows a BottomDialog on the given activity. Confirming stores auth state 1 and calls
 * onAuthorized, while cancelling stores 0 and calls onUnauthorized, each only after the dialog is
 * dismissed.
 */
package com.zx.a.net;

import android.app.Activity;

/** Asks the user in the SDK's bottom dialog; the answer is stored and passed on. */
public class PermissionRequestTask implements Runnable {
    public final Env env;
    public final Activity activity;
    public final PermissionResultHolder holder;

    public PermissionRequestTask(Env env, Activity activity, PermissionResultHolder holder) {
        this.env = env;
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public void run() {
        // With no usable activity the answer counts as refused, but nothing is stored, so
        // needsRequest stays true and a later request can ask again.
        if (activity == null || activity.isFinishing()) {
            holder.onUnauthorized();
            return;
        }
        final BottomDialog dialog = new BottomDialog(activity);
        dialog.confirmClickListener = v -> {
            dialog.dismiss();
            AppInstance.Holder.INSTANCE.store.setAuthState(1);
            holder.onAuthorized();
        };
        dialog.cancelClickListener = v -> {
            dialog.dismiss();
            AppInstance.Holder.INSTANCE.store.setAuthState(0);
            holder.onUnauthorized();
        };
        dialog.show();
    }
}
