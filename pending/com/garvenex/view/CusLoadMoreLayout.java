package com.garvenex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import unnamed.LayoutStyle;
import unnamed.RefreshLayout;
import unnamed.RefreshState;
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
        峨琦觼冘猃嵛喐約寫杰 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    @NonNull
    public LayoutStyle getSpinnerStyle() {
        return LayoutStyle.Scale;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        View arrow = 獼諥抳吆睔潎蓆腳苮犗挋;
        if (!胜阱慘涉斦餏蟌) {
            // 按状态序号更新箭头和提示文字
            switch (newState.ordinal()) {
                case 0:
                    arrow.setVisibility(VISIBLE);
                    // 继续执行下一分支
                case 2:
                    陛齘椌譭嵜垁泚軃芊.setText(啵矒辊);
                    arrow.animate().rotation(180);
                    break;
                case 6:
                    陛齘椌譭嵜垁泚軃芊.setText(貀熘磐);
                    arrow.animate().rotation(0);
                    break;
                case 10:
                case 12:
                    arrow.setVisibility(GONE);
                    陛齘椌譭嵜垁泚軃芊.setText(仸謖黕僭翵輏奊訟晿爹);
                    break;
                case 11:
                    陛齘椌譭嵜垁泚軃芊.setText(鵮鐭邒靉枺讱煣);
                    arrow.setVisibility(GONE);
                    break;
                case 15:
                    缄魢鶬僳碛浤奒孁脸堄.setVisibility(GONE);
                    break;
                default:
                    break;
            }

        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        峨琦觼冘猃嵛喐約寫杰 = StringDecoder.decode(new byte[]{}, new byte[]{});
        return 0;
    }
}
