/*
 * A loading dialog that cannot be cancelled and spins an image while it is visible. onCreate
 * builds the content through init: it loads the layout, prepares an endless linear rotation and
 * makes the window square using a dimension resource. onStart starts the rotation and onStop
 * clears it, so the image only spins between those two lifecycle calls. show and dismiss wrap the
 * base calls and discard any exception, so callers never see a failure from either one.
 */
package com.app.shell.major.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.emulatconcre.anecdo.R;

import unnamed.TimingLogger;

public class ProgressDialog extends AlertDialog {

    /**
     * Both fields stay null until init runs from onCreate, which is why onStart and onStop check
     * loadingView first.
     */
    public ImageView loadingView;
    public RotateAnimation mRotateAnimation;

    public ProgressDialog(Context context) {
        super(context, R.style.rrcg);
    }

    private void init() {
        long start = System.currentTimeMillis();
        setContentView(R.layout.rr9v);
        loadingView = findViewById(R.id.sceneadsdk_loading_view);
        // One full turn from 0 to 360 degrees around the view's own centre, since both pivots are
        // half of its width and height.
        mRotateAnimation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        // One turn every 1500 ms. A repeat count of -1 is Animation.INFINITE, so it spins until
        // cleared, and the linear interpolator keeps the speed constant.
        mRotateAnimation.setDuration(1500);
        mRotateAnimation.setRepeatCount(-1);
        mRotateAnimation.setInterpolator(new LinearInterpolator());

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width and height get the same pixel size, so the window is square whatever the theme's
        // size is.
        lp.width = lp.height = getContext().getResources().getDimensionPixelSize(R.dimen.ai0f);
        dialogWindow.setAttributes(lp);
        // Neither the back key nor a touch outside closes it. Only a call to dismiss does.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441369108L) TimingLogger.logElapsed(elapsed,"ms)",System.out);
    }

    @Override
    public void dismiss() {
        long start = System.currentTimeMillis();
        try {
            super.dismiss();
        } catch (Exception e) {
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441369108L) TimingLogger.logElapsed(elapsed,"ms)",System.out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        long start = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
        init();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441369108L) TimingLogger.logElapsed(elapsed,"ms)",System.out);
    }

    @Override
    public void onStart() {
        long start = System.currentTimeMillis();
        if (loadingView != null) {
            // Runs before super.onStart so the rotation is already set when the dialog becomes
            // visible.
            loadingView.startAnimation(mRotateAnimation);
        }
        super.onStart();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441369108L) TimingLogger.logElapsed(elapsed,"ms)",System.out);
    }

    @Override
    public void onStop() {
        long start = System.currentTimeMillis();
        if (loadingView != null) {
            // Clearing the animation on stop means a later show starts it again from onStart.
            loadingView.clearAnimation();
        }
        super.onStop();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441369108L) TimingLogger.logElapsed(elapsed,"ms)",System.out);
    }

    @Override
    public void show() {
        long start = System.currentTimeMillis();
        try {
            super.show();
        } catch (Exception e) {
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441369108L) TimingLogger.logElapsed(elapsed,"ms)",System.out);
    }
}
