/*
 * A fixed-size loading indicator that spins one child image continuously while the layout is shown
 * and stops it when hidden. The constructor builds the rotation once and reuses it.
 * onFinishInflate finds the child by id. setVisibility starts or clears the rotation on that child
 * before applying the same visibility to the container. Until inflation has finished, or if no
 * child has that id, setVisibility changes only the container.
 */
package com.app.shell.major.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.emulatconcre.anecdo.R;

import unnamed.TimingLogger;

/**
 * 公共加载view
 */
public class CommonPageLoading extends FrameLayout {

    private ImageView animView;
    public RotateAnimation mRotateAnimation;
    /**
     * Read once when the instance is created; onMeasure uses it as both width and height.
     */
    private int mSize = getResources().getDimensionPixelOffset(R.dimen.ai0f);

    public CommonPageLoading(Context context) {
        this(context, null);
    }

    public CommonPageLoading(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonPageLoading(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both pivots are 0.5 relative to the view itself, so the image spins about its own
        // centre, one full turn every 1000 ms at constant speed, repeating without end.
        mRotateAnimation = new RotateAnimation(0f, 360f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        mRotateAnimation.setDuration(1000);
        mRotateAnimation.setRepeatCount(RotateAnimation.INFINITE);
        mRotateAnimation.setInterpolator(new LinearInterpolator());
    }

    @Override
    public void onFinishInflate() {
        long start = System.currentTimeMillis();
        super.onFinishInflate();
        animView = (ImageView) findViewById(R.id.sceneadsdk_loading_view);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377892L) {
            TimingLogger.logElapsed(elapsed, "ms)", System.out);
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        long start = System.currentTimeMillis();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces whatever size super chose, so the view is always an mSize square whatever the
        // parent's specs; the super call still measures the children.
        setMeasuredDimension(mSize, mSize);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377892L) {
            TimingLogger.logElapsed(elapsed, "ms)", System.out);
        }

    }

    @Override
    public void setVisibility(int visibility) {
        long start = System.currentTimeMillis();
        long start2 = System.currentTimeMillis();
        long elapsed2 = System.currentTimeMillis() - start2;
        if (elapsed2 > 1765441377785L) {
            TimingLogger.logElapsed(elapsed2, "ms)", System.out);
        }

        // Stays null until onFinishInflate has found the child.
        if (animView != null){
            // INVISIBLE is treated like GONE for the child, and the animation is cleared so it
            // does not keep running while nothing is shown.
            if (visibility == GONE || visibility == INVISIBLE){
                animView.setVisibility(GONE);
                animView.clearAnimation();
            }else {
                // Every other value, such as VISIBLE, restarts the rotation from 0 degrees.
                animView.startAnimation(mRotateAnimation);
                animView.setVisibility(VISIBLE);
            }
        }
        // The container's own visibility is applied only after its child has been updated.
        super.setVisibility(visibility);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377892L) {
            TimingLogger.logElapsed(elapsed, "ms)", System.out);
        }

    }
}
