/*
 * A RelativeLayout whose height is always derived from its width when a positive ratio is set,
 * even if the parent asks for an exact height. The ratio comes from index 0 of
 * AttributeIds.fontAttrs, and there is no 16:9 fallback. setRatio and setNoRatio change it and
 * request a new layout.
 */
package com.app.shell.major.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.AttributeIds;
import unnamed.TimingLogger;

public class RatioLayout extends RelativeLayout {

    /**
     * -1 marks no ratio. Zero and negative values are skipped by onMeasure in the same way.
     */
    public static float NO_RATIO = -1;
    private float mRatio = NO_RATIO;

    public RatioLayout(@NonNull Context context) {
        this(context, null);
    }

    public RatioLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray arr = context.obtainStyledAttributes(attrs, AttributeIds.fontAttrs);
        mRatio = arr.getFloat(0, NO_RATIO);
        // The typed array has to be recycled after the single value is read.
        arr.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        long start = System.currentTimeMillis();
        MeasureSpec.getMode(heightMeasureSpec);
        int targetHeight;
        // the ratio applies whatever the height mode is
        if (mRatio > 0) {
            // For example, width 900 with ratio 1.5 gives an exact height of 600, even when the
            // parent passed an exact height of 400. A width size of 0 gives a height of 0.
            targetHeight = (int) (MeasureSpec.getSize(widthMeasureSpec) / mRatio);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(targetHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377896L) TimingLogger.logElapsed(elapsed,"ms)",System.out);
    }

    public void setNoRatio() {
        long start = System.currentTimeMillis();
        mRatio = NO_RATIO;
        // requestLayout is needed so the measure pass runs again with the ratio turned off.
        requestLayout();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377896L) TimingLogger.logElapsed(elapsed,"ms)",System.out);
    }

    public void setRatio(float ratio) {
        long start = System.currentTimeMillis();
        this.mRatio = ratio;
        requestLayout();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377896L) TimingLogger.logElapsed(elapsed,"ms)",System.out);
    }

}
