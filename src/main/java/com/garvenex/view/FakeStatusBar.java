/*
 * Uses the parent's width spec in the usual way but sets its height to the status bar height from
 * DisplayUtil2, whatever height the layout or parent asks for.
 */
package com.garvenex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import unnamed.DisplayUtil2;

/**
 * 假状态栏：高度等于系统状态栏高度的占位控件，用于沉浸式状态栏页面。
 */
public class FakeStatusBar extends View {

    public FakeStatusBar(Context context) {
        this(context, null);
    }

    public FakeStatusBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FakeStatusBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The heightMeasureSpec is ignored, so a layout_height given in XML has no effect on this
        // view.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                DisplayUtil2.getStatusBarHeight(getResources()));
    }
}
