/*
 * A base for view-binding activities that adds one lazily created loading dialog.
 * showLoadingDialog creates the dialog once and reuses it on later calls. dismissLoadingDialog
 * hides it but keeps the object. onDestroy dismisses it and drops the reference. Every touch-down
 * and touch-up also resets the splash ad manager before the event is dispatched as usual.
 */
package com.ixdevan.xgwlq.activity;

import android.app.AlertDialog;
import android.view.MotionEvent;

import androidx.viewbinding.ViewBinding;

import com.ixdevan.xgwlq.dialog.BaseLoadingDialog;
import com.velvitra.pemgn.base.activity.AbstractActivity;

import unnamed.SplashAdManager2;

public abstract class BaseLoadingActivity<VB extends ViewBinding> extends AbstractActivity<VB> {

    // 加载框
    public BaseLoadingDialog loadingDialog = null;


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only down and up reset it, not move events, so a tap triggers at most two resets. Every
        // event still reaches super.
        if (event.getAction() == MotionEvent.ACTION_DOWN ||
                event.getAction() == MotionEvent.ACTION_UP) {
            SplashAdManager2.INSTANCE.reset();
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The dialog is dismissed after the back press has been handled, so the activity may
        // already be finishing here.
        dismissLoadingDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 及时销毁加载框
        if (loadingDialog != null) {
            // Unlike dismissLoadingDialog, this dismisses without checking isShowing. Nulling the
            // field means nothing reuses the dialog after destroy.
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public void dismissLoadingDialog() {
        // Only a dialog that is showing is dismissed. The instance stays for the next
        // showLoadingDialog call.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showLoadingDialog() {
        // Showing a dialog on a destroyed or finishing activity would fail, so the call is skipped
        // there.
        if (!isDestroyed() && !isFinishing()) {
            try {
                if (loadingDialog == null) {
                    loadingDialog = new BaseLoadingDialog(this);
                }

                if (loadingDialog != null && !loadingDialog.isShowing()) {
                    loadingDialog.show();
                    // This runs after show because the dialog binds its views in onCreate, which
                    // the first show triggers. With an empty string, BaseLoadingDialog.setText
                    // leaves any earlier text as it is.
                    loadingDialog.setText("");
                }
            } catch (Exception e) {
                // Any failure is printed and swallowed, so the caller gets no dialog rather than a
                // crash.
                e.printStackTrace();
            }
        }
    }

}
