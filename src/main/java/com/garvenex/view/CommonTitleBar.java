/*
 * Builds a title bar by inflating a fixed layout into this FrameLayout and styling its parts from
 * XML attributes in the three-argument constructor. Style 1 picks the light background, title
 * color and first back icon as defaults, and any other style picks the dark set. A fake status bar
 * view at the top is sized by setStatusBarEnable. Each later setter changes one part and keeps the
 * matching public field in step with its view. Child views are looked up once in the constructor,
 * so every setter relies on inflation having run.
 */
package com.garvenex.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.emulatconcre.anecdo.R;

import unnamed.AndroidUtils;
import unnamed.StringDecoder;
import unnamed.TitleBarBackClickListener;
import unnamed.TitleBarStyleable;

/**
 * 通用TitleBar
 * 使用假状态栏占位，支持沉浸式状态栏。
 */
public class CommonTitleBar extends FrameLayout {

    /**
     * Default background for style 1, parsed once per instance before the constructor body reads
     * it.
     */
    public final int lightBgColor;
    /**
     * Default background for every style other than 1.
     */
    public final int darkBgColor;

    /**
     * 皮肤
     */
    public int style;
    /**
     * 背景颜色
     */
    public int bgColor;
    /**
     * 左边图标的资源
     */
    public int leftIconResId;
    /**
     * 右边图标的资源
     */
    public int rightIconResId;
    /**
     * 标题内容
     */
    public String title;
    /**
     * 标题字体的颜色
     */
    public int titleColor;
    /**
     * 标题栏上半部分布局的高度
     */
    public float titleHeight;
    /**
     * 标题字体的大小
     */
    public float titleTextSize;
    /**
     * 标题下方线条的颜色
     */
    public int indicatorColor;
    /**
     * 标题下方线条的高度
     */
    public float indicatorHeight;
    /**
     * 标题栏根布局
     */
    public LinearLayout rootView;
    /**
     * 左边返回按钮
     */
    public ImageView leftView;
    /**
     * 右边第一个图标
     */
    public ImageView rightView;
    /**
     * 标题控件
     */
    public TextView titleView;
    /**
     * 标题下方线条
     */
    public View indicatorView;
    /**
     * 标题栏上半部分布局
     */
    public View titleBgView;
    /**
     * 状态栏占位控件
     */
    public View fakeStatusBar;
    /**
     * 是否启用状态栏占位
     */
    public boolean statusBarEnabled;
    /**
     * Container to the right of the title; setRightLayout makes it visible when it adds a view.
     */
    public LinearLayout rightContent;
    public View.OnClickListener leftClickListener;

    {
        // Instance initializers run after super() returns and before the rest of the constructor,
        // so both colors are ready when the style defaults are chosen.
        lightBgColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        darkBgColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public CommonTitleBar(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Used when the bar is inflated from XML; passing 0 means no default style attribute applies.
     */
    public CommonTitleBar(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitleBar(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come first, because every findViewById below searches the children it
        // adds to this bar.
        inflate(context, R.layout.qvad, this);
        //获取自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, TitleBarStyleable.attrs);
        // Attribute index 6 holds the style; without it the bar behaves as style 1.
        style = typedArray.getInt(6, 1);//皮肤
        int defaultBgColor = 0;
        // A style-based default is computed only when index 1 is absent; otherwise the default
        // stays 0 and getColor returns the XML value.
        if (!typedArray.hasValue(1)) {
            if (style == 1) {//浅色
                defaultBgColor = lightBgColor;
            } else defaultBgColor = darkBgColor;
        }
        bgColor = typedArray.getColor(1, defaultBgColor);//背景颜色
        // With no icon attribute, style 1 gets kmi4 and other styles get km7e; when the attribute
        // is present its resource id wins, and 0 is only the fallback.
        leftIconResId = typedArray.getResourceId(0, typedArray.hasValue(0) ? 0 : style == 1 ? R.drawable.kmi4 : R.drawable.km7e);//左边图标资源
        // -1 marks "no right icon", and rightView then keeps the visibility the layout gives it.
        rightIconResId = typedArray.getResourceId(4, -1);//右边图标资源
        title = typedArray.getString(7);//标题内容
        // When index 8 is present this default of 0 is never used, since getColor returns the
        // attribute value.
        int defaultTitleColor = 0;
        if (typedArray.hasValue(8)) {

        } else {
            defaultTitleColor = Color.parseColor(style == 1 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));//标题颜色
        }
        titleColor = typedArray.getColor(8, defaultTitleColor);
        // getDimension returns pixels, which is why the text size below is applied with
        // COMPLEX_UNIT_PX.
        titleHeight = typedArray.getDimension(10, getResources().getDimension(R.dimen.ndn0));//标题上半部分的高度
        titleTextSize = typedArray.getDimension(9, getResources().getDimension(R.dimen.zrcg));//标题字体size
        indicatorColor = typedArray.getColor(2, Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));//下半部分线条颜色
        // Defaults to 1 pixel; a value of 0 or less later hides the line through
        // setBarIndicatorHeight.
        indicatorHeight = typedArray.getDimension(3, 1.0F);//下半部分线条高度
        // Index 11 selects 0, 1 or 2 for left, center or right alignment and defaults to centered.
        int titlePosition = typedArray.getInt(11, 1);
        statusBarEnabled = typedArray.getBoolean(5, true);
        // Recycling releases the TypedArray, so every attribute must be read before this line.
        typedArray.recycle();

        leftView = findViewById(R.id.iv_back);
        rightView = findViewById(R.id.iv_right);
        titleView = findViewById(R.id.title);
        rootView = findViewById(R.id.rootTitleBar);
        indicatorView = findViewById(R.id.indicator);
        fakeStatusBar = findViewById(R.id.fake_status_bar);
        titleBgView = findViewById(R.id.rl_bg);
        rightContent = findViewById(R.id.ll_right_content);

        rootView.setBackgroundColor(bgColor);
        leftView.setImageResource(leftIconResId);
        titleView.setText(title);
        titleView.setTextColor(titleColor);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        setBarTitlePosition(titlePosition);
        indicatorView.setBackgroundColor(indicatorColor);
        // The right icon is shown only when an icon attribute was given.
        if (rightIconResId != -1) {
            rightView.setVisibility(VISIBLE);
            rightView.setImageResource(rightIconResId);
        }
        //默认左边点击事件
        leftView.setOnClickListener(new TitleBarBackClickListener(this, context));
        //设置状态栏总开关
        setStatusBarEnable(statusBarEnabled);
        //设置标题高度
        setBarTitleHeight(titleHeight);
        //下半部分线条高度
        setBarIndicatorHeight(indicatorHeight);
    }

    /**
     * 设置状态栏总开关，是否沉浸式状态栏
     */
    private void setStatusBarEnable(boolean b) {
        // Stores the flag first so the field matches the placeholder height set below.
        statusBarEnabled = b;
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        if (statusBarEnabled) {
            // When enabled, the placeholder takes the height from AndroidUtils so the title
            // content sits below the system status bar area.
            layoutParams.height = AndroidUtils.getStatusBarHeight(getContext().getResources());
            fakeStatusBar.setLayoutParams(layoutParams);
            //状态栏沉浸
            if (getContext() instanceof Activity) {
                // Passes true only for style 2; a bar built from a non-Activity context skips this
                // call.
                AndroidUtils.setTranslucentStatusBar((Activity) getContext(), style == 2);
            }
        } else {
            // Work is done only when a height was set, so disabling an already zero-height
            // placeholder changes nothing.
            if (layoutParams.height > 0) {
                layoutParams.height = 0;
                fakeStatusBar.setLayoutParams(layoutParams);
                // Reapplies the stored title height to titleBgView after the placeholder
                // collapses.
                setBarTitleHeight(titleHeight);
            }
        }
    }

    /**
     * 设置整体透明度
     */
    public void setBarAlpha(float alpha) {
        // Alpha is applied to rootView, not to this FrameLayout itself.
        rootView.setAlpha(alpha);
    }

    /**
     * 设置背景色
     */
    public void setBarBgColor(@ColorInt int color) {
        this.bgColor = color;
        rootView.setBackgroundColor(bgColor);
    }

    /**
     * 设置背景资源
     */
    public void setBarBgDrawable(Drawable drawable) {
        rootView.setBackground(drawable);
        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        // Height is the placeholder's measured height plus the indicator and title heights,
        // truncated to int; for example 60 + 1.0 + 132.5 gives 193.
        layoutParams.height = (int) (fakeStatusBar.getMeasuredHeight() + indicatorHeight + titleHeight);
        rootView.setLayoutParams(layoutParams);
    }

    /**
     * 设置下方线条颜色
     */
    public void setBarIndicatorColor(@ColorInt int color) {
        this.indicatorColor = color;
        indicatorView.setBackgroundColor(indicatorColor);
    }

    /**
     * 设置下方线条高度
     */
    public void setBarIndicatorHeight(float height) {
        indicatorHeight = height;
        // Zero or negative hides the line with GONE so it takes no space; positive sizes are
        // truncated, so 1.9 becomes 1 pixel.
        if (height > 0) {
            indicatorView.setVisibility(VISIBLE);
            ViewGroup.LayoutParams lineParams = indicatorView.getLayoutParams();
            lineParams.height = (int) height;
            indicatorView.setLayoutParams(lineParams);
        } else {
            indicatorView.setVisibility(GONE);
        }
    }

    /**
     * 设置左边图标资源
     */
    public void setBarLeftView(int res) {
        // Forces the icon visible even if it was hidden; leftIconResId is not updated here.
        leftView.setVisibility(VISIBLE);
        leftView.setImageResource(res);
    }

    /**
     * 设置右边图标资源
     */
    public void setBarRightView(int res) {
        // Also shows rightView, which the constructor leaves hidden by the layout when no right
        // icon attribute is set.
        rightView.setVisibility(VISIBLE);
        rightView.setImageResource(res);
    }

    /**
     * 设置皮肤
     */
    public void setBarStyle(int barStyle) {
        style = barStyle;
        // Resets background, back icon and title color to the style defaults, discarding values
        // set in XML or by earlier setters; title text, heights and indicator stay as they are.
        this.bgColor = barStyle == 1 ? lightBgColor : darkBgColor;//默认状态下的bg颜色
        this.leftIconResId = barStyle == 1 ? R.drawable.kmi4 : R.drawable.km7e;//默认状态下的左边返回图标
        this.titleColor = Color.parseColor(barStyle == 1 ? StringDecoder.decode(new byte[]{-102, -110, 91, -29, -7, 108, 79, 4, 107, -103, -15, -105, 82, -11, -123, -13}, new byte[]{}) : StringDecoder.decode(new byte[]{42, -51, 60, 12, 93, -32, 94, 67, -20, -121, 126, -103, -44, -11, 53, 3}, new byte[]{}));//标题颜色
        rootView.setBackgroundColor(bgColor);
        leftView.setImageResource(leftIconResId);
        titleView.setTextColor(titleColor);
        // Makes the same status bar call as setStatusBarEnable, but regardless of
        // statusBarEnabled.
        if (getContext() instanceof Activity) {
            AndroidUtils.setTranslucentStatusBar((Activity) getContext(), barStyle == 2);
        }
    }

    /**
     * 设置标题名字
     */
    public void setBarTitle(String s) {
        this.title = s;
        titleView.setText(title);
    }

    /**
     * 设置标题颜色
     */
    public void setBarTitleColor(int color) {
        this.titleColor = color;
        titleView.setTextColor(color);
    }

    /**
     * 设置标题上半部分高度
     */
    public void setBarTitleHeight(float height) {
        this.titleHeight = height;
        ViewGroup.LayoutParams layoutParams = titleBgView.getLayoutParams();
        // Height is truncated to whole pixels, so 132.7 becomes 132.
        layoutParams.height = (int) height;
        titleBgView.setLayoutParams(layoutParams);
    }


    /**
     * 设置中间标题位置
     * 居左、居中、居右
     */
    @SuppressLint("RtlHardcoded")
    public void setBarTitlePosition(int titlePosition) {
        // Values other than 0, 1 and 2 leave the current gravity unchanged.
        switch (titlePosition) {
            case 0:
                titleView.setGravity(Gravity.LEFT);
                break;
            case 1:
                titleView.setGravity(Gravity.CENTER);
                break;
            case 2:
                titleView.setGravity(Gravity.RIGHT);

                break;
        }
    }

    public void setRightLayout(View rightContentView){
        // A null view is ignored; each call appends, so repeated calls stack views in call order.
        if(rightContentView==null){
            return;
        }
        rightContent.setVisibility(VISIBLE);
        rightContent.addView(rightContentView);
    }
}
