/*
 * Customizes the SmartRefreshLayout classic footer. It sets its own finish text in the constructor
 * and again in onFinish, and always reports the Scale spinner style. State changes are mapped to
 * arrow visibility, arrow rotation and title text by the state's ordinal. Once the footer is in
 * no-more-data mode, state changes leave its views untouched.
 */
package com.garvenex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import unnamed.StringDecoder;

public class CusLoadMoreLayout extends ClassicsFooter {
    public CusLoadMoreLayout(Context context) {
        this(context, null);
    }

    public CusLoadMoreLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CusLoadMoreLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Overrides the finish text that ClassicsFooter would otherwise show.
        mTextFinish = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    @NonNull
    public SpinnerStyle getSpinnerStyle() {
        // Reports Scale in place of the footer's own spinner style, whatever the state.
        return SpinnerStyle.Scale;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        View arrow = mArrowView;
        // In no-more-data mode the whole switch is skipped, so the text and arrow stay as last
        // set.
        if (!mNoMoreData) {
            // 按状态序号更新箭头和提示文字
            switch (newState.ordinal()) {
                // Ordinal 0 makes the arrow visible and then falls into ordinal 2's branch, so
                // both set the pulling text and turn the arrow to 180 degrees.
                case 0:
                    arrow.setVisibility(VISIBLE);
                    // 继续执行下一分支
                case 2:
                    mTitleText.setText(mTextPulling);
                    arrow.animate().rotation(180);
                    break;
                // Ordinal 6 shows the release text and animates the arrow back to 0 degrees from
                // its current angle.
                case 6:
                    mTitleText.setText(mTextRelease);
                    arrow.animate().rotation(0);
                    break;
                // Ordinals 10 and 12 share one branch that hides the arrow and shows the loading
                // text.
                case 10:
                case 12:
                    arrow.setVisibility(GONE);
                    mTitleText.setText(mTextLoading);
                    break;
                case 11:
                    mTitleText.setText(mTextRefreshing);
                    arrow.setVisibility(GONE);
                    break;
                // Ordinal 15 only hides the progress view and leaves the text as it was.
                case 15:
                    mProgressView.setVisibility(GONE);
                    break;
                default:
                    break;
            }

        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Resets mTextFinish on every finish and returns 0 as the delay the refresh layout waits
        // before finishing.
        mTextFinish = StringDecoder.decode(new byte[]{}, new byte[]{});
        return 0;
    }
}
