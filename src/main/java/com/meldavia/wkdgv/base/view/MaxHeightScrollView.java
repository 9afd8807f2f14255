/*
 * Scroll view whose height can be capped. The two attribute-taking constructors read a dimension
 * into maxHeight, and onMeasure turns a positive maxHeight into an AT_MOST height spec. The view
 * can then shrink to its content but never grow past the cap, while zero or below keeps the
 * parent's spec.
 */
package com.meldavia.wkdgv.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import unnamed.ResourceIds;
import unnamed.TimingLogger;

public class MaxHeightScrollView extends ScrollView {
    /**
     * Pixels; stays 0 with the one-argument constructor, and getLayoutDimension returns negatives
     * for match_parent or wrap_content, so these mean no cap.
     */
    public int maxHeight;

    public MaxHeightScrollView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        long start = System.currentTimeMillis();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // This second pass decides the size: maxHeight 300 against a parent offering exactly 800
        // measures at most 300.
        super.onMeasure(widthMeasureSpec, maxHeight > 0 ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) : heightMeasureSpec);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371293L) {
            TimingLogger.printElapsed(elapsed, "", System.out);
        }
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        long start = System.currentTimeMillis();
        TypedArray array = context.obtainStyledAttributes(attrs, ResourceIds.IDS);
        // Read before recycle, since a recycled TypedArray must not be used again.
        this.maxHeight = array.getLayoutDimension(0, 0);
        array.recycle();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371293L) {
            TimingLogger.printElapsed(elapsed, "", System.out);
        }
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.readAttributes(context, attrs);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.readAttributes(context, attrs);
    }

}
