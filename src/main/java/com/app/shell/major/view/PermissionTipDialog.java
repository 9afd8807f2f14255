/*
 * A confirm-or-decline dialog built on AnimationDialog that shows a title and a description and
 * runs one of two callbacks. init reads the texts and callbacks stored by the four-argument show,
 * so they must be set before init runs. It puts the texts into the layout's title and description
 * views and wires the agree and disagree buttons. Both buttons close the dialog without animation
 * before running their callback, so the callback sees the dialog already closed.
 */
package com.app.shell.major.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.emulatconcre.anecdo.R;
import com.meldavia.wkdgv.base.dialog.AnimationDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.TimingLogger;

public class PermissionTipDialog extends AnimationDialog {

    /**
     * These empty defaults mean init sets blank text, not null, when the four-argument show was
     * not used.
     */
    private String mTitle = "";
    private String mDesc = "";
    /**
     * Runs after agree. It may be null, in which case agreeing only closes the dialog.
     */
    private Runnable mRunnable;
    /**
     * Runs after disagree. It may be null in the same way.
     */
    private Runnable mRejectRunnable;

    public PermissionTipDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutResource() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377895L) TimingLogger.logElapsed(elapsed,"ms)",System.out);
        return R.layout.gvjz;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void init() {
        long start = System.currentTimeMillis();
        // A cancel, such as the back key, closes the dialog without running either callback,
        // because the callbacks are only called from the two buttons.
        setCancelable(true);
        ((TextView) findViewById(R.id.tv_title)).setText(mTitle);
        ((TextView) findViewById(R.id.tv_desc)).setText(mDesc);
        findViewById(R.id.agree).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long start = System.currentTimeMillis();
                dismissNoAnimation();
                if (mRunnable != null) {
                    mRunnable.run();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1765441377895L) TimingLogger.logElapsed(elapsed,"ms)",System.out);
                // The click is reported to the analytics auto-track helper only after the callback
                // has returned.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.disagree).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long start = System.currentTimeMillis();
                dismissNoAnimation();
                if (mRejectRunnable != null) {
                    mRejectRunnable.run();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1765441377895L) TimingLogger.logElapsed(elapsed,"ms)",System.out);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377895L) TimingLogger.logElapsed(elapsed,"ms)",System.out);
    }

    public void show(String title, String desc, Runnable runnable, Runnable rejectRunnable) {
        long start = System.currentTimeMillis();
        mTitle = title;
        mDesc = desc;
        mRunnable = runnable;
        mRejectRunnable = rejectRunnable;
        // The fields are assigned before show so the values are in place when the layout is
        // filled.
        show();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377895L) TimingLogger.logElapsed(elapsed,"ms)",System.out);
    }

}
