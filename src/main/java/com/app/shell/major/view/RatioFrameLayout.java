/*
 * A RelativeLayout whose height follows its width by a stored width-to-height ratio unless the
 * parent fixes the height. The ratio comes from index 1 of AttributeIds.shapeAttrs. If that is
 * absent and the boolean at index 0 is true, it becomes 16:9. setRatio and setNoRatio change it
 * later and request a new layout.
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

public class RatioFrameLayout extends RelativeLayout {

    /**
     * -1 means no ratio. Because onMeasure checks for a value above zero, zero and negative ratios
     * are ignored as well.
     */
    public static float NO_RATIO = -1;
    private float mRatio = NO_RATIO;

    public RatioFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public RatioFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray arr = context.obtainStyledAttributes(attrs, AttributeIds.shapeAttrs);
        mRatio = arr.getFloat(1, NO_RATIO);
        boolean wideScreen = arr.getBoolean(0, false);
        if (mRatio == NO_RATIO && wideScreen) {
            // 16:9
            mRatio = 1.7777778F;
        }
        // The typed array has to be recycled once the values have been read from it.
        arr.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        long start = System.currentTimeMillis();
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int targetHeight;
        // The parent's exact height takes priority. Otherwise, for example, width 1080 px with
        // ratio 1.7777778 gives 607.5, truncated to 607 and forced as an exact height.
        if (heightMode != MeasureSpec.EXACTLY && mRatio > 0) {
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
        // requestLayout makes onMeasure run again so the new value takes effect.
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
