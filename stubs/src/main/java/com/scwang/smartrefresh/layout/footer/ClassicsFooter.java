package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * Stand-in for SmartRefreshLayout 1.x ClassicsFooter: a "load more" footer row with an arrow, a progress image and a
 * title whose text follows the gesture state.
 */
public class ClassicsFooter extends LinearLayout {
    public String mTextPulling = "上拉加载更多";
    public String mTextRelease = "释放立即加载";
    public String mTextLoading = "正在加载...";
    public String mTextRefreshing = "正在刷新...";
    public String mTextFinish = "加载完成";
    public String mTextFailed = "加载失败";
    public final TextView mTitleText;
    public final ImageView mArrowView;
    public final ImageView mProgressView;
    public boolean mNoMoreData;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The arrow and progress views get no image and nothing animates them, where the library draws
     * an arrow and a spinning progress icon.
     */
    public ClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        mArrowView = new ImageView(context);
        mProgressView = new ImageView(context);
        mTitleText = new TextView(context);
        mTitleText.setTextColor(Color.DKGRAY);
        mTitleText.setText(mTextPulling);
        addView(mArrowView);
        addView(mProgressView);
        addView(mTitleText);
    }

    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        if (!mNoMoreData) {
            mTitleText.setText(newState == RefreshState.Loading ? mTextLoading
                    : newState == RefreshState.ReleaseToLoad ? mTextRelease : mTextPulling);
        }
    }

    /** @return how long (ms) the finished state stays before the footer goes back */
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        if (!mNoMoreData) {
            mTitleText.setText(success ? mTextFinish : mTextFailed);
        }
        return 500;
    }
}
