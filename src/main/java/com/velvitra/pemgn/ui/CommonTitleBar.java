/*
 * Builds a title bar view by inflating a layout into itself, reading styled XML attributes into
 * public fields, and then applying those colors, icons, text and heights to the child views. The
 * constructor finishes by calling the status bar, title height and indicator height setters.
 * Setters that keep a field update the field and the view together. A barStyle of 1 picks the
 * light preset and any other value the dark one. Style 2 also passes true to
 * AndroidUtils.setTranslucentStatusBar when the context is an Activity.
 */
package com.velvitra.pemgn.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.emulatconcre.anecdo.R;

import unnamed.AndroidUtils;
import unnamed.FinishOnClickListener2;
import unnamed.StringDecoder;
import unnamed.TitleBarStyleable;

public class CommonTitleBar extends FrameLayout {
    /**
     * Preset colors are parsed once at construction, and setBarStyle switches between them.
     */
    public final int lightBgColor;
    public final int darkBgColor;
    public ImageView backIcon;
    public int bgColor;
    public int barStyle;
    public int backIconRes;
    public int rightIconRes;
    public String title;
    public int titleColor;
    public float titleHeight;
    public int indicatorColor;
    public float indicatorHeight;
    public boolean statusBarEnabled;
    public ImageView rightIcon;
    public TextView titleView;
    public LinearLayout rootBar;
    public View indicator;
    public View fakeStatusBar;
    public View titleBgLayout;
    public LinearLayout rightContent;

    public CommonTitleBar(@NonNull Context context) {
        this(context, null);
    }

    public CommonTitleBar(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitleBar(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        lightBgColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        darkBgColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        inflate(context, R.layout.qvff, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, TitleBarStyleable.attrs);
        // Style 1 is used when the attribute is absent, so the light preset is the default.
        barStyle = typedArray.getInt(6, 1);

        // TypedArray returns the fallback only when the attribute is unset. In that case the
        // hasValue check is false and the color comes from the style, for example the dark preset
        // when barStyle is 2.
        bgColor = typedArray.getColor(1, typedArray.hasValue(1) ? Color.TRANSPARENT : barStyle == 1 ? lightBgColor : darkBgColor);
        backIconRes = typedArray.getResourceId(0, typedArray.hasValue(0) ? 0 : barStyle == 1 ? R.drawable.kmi4 : R.drawable.km7e);
        // A value of -1 means there is no right icon, and that view keeps the visibility it was
        // inflated with.
        rightIconRes = typedArray.getResourceId(4, -1);
        title = typedArray.getString(7);
        titleColor = typedArray.getColor(8, typedArray.hasValue(8) ? Color.TRANSPARENT : Color.parseColor(barStyle == 1 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})));
        titleHeight = typedArray.getDimension(10, getResources().getDimension(R.dimen.ndn0));
        indicatorColor = typedArray.getColor(2, Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        // The fallback of 1 is in pixels, so an unset attribute gives a one-pixel line under the
        // bar.
        indicatorHeight = typedArray.getDimension(3, 1);
        int titlePosition = typedArray.getInt(11, 1);

        statusBarEnabled = typedArray.getBoolean(5, true);

        // Every attribute must be read before recycle, because the array cannot be used
        // afterwards.
        typedArray.recycle();

        // Child lookups must come after inflate and before any value is applied to them.
        backIcon = findViewById(R.id.iv_back);//返回
        rightIcon = findViewById(R.id.iv_right);//右边按钮
        titleView = findViewById(R.id.title);//中间文字
        rootBar = findViewById(R.id.rootTitleBar);
        indicator = findViewById(R.id.indicator);//底线
        fakeStatusBar = findViewById(R.id.fake_status_bar);//假statusbar
        titleBgLayout = findViewById(R.id.rl_bg);
        rightContent = findViewById(R.id.ll_right_content);//右侧布局

        rootBar.setBackgroundColor(bgColor);
        backIcon.setImageResource(backIconRes);
        titleView.setText(title);
        titleView.setTextColor(titleColor);
        // Position 0 is left, 1 is centre and 2 is right. Other values keep the layout's gravity.
        setBarTitlePosition(titlePosition);
        indicator.setBackgroundColor(indicatorColor);

        if (rightIconRes != -1) {
            rightIcon.setVisibility(VISIBLE);
            rightIcon.setImageResource(rightIconRes);
        }

        backIcon.setOnClickListener(new FinishOnClickListener2(this, context));

        // These setters run last because they resize views found above and depend on the fields
        // read from the attributes.
        setStatusBarEnable(statusBarEnabled);
        setBarTitleHeight(titleHeight);
        setBarIndicatorHeight(indicatorHeight);
    }

    /**
     * When enabled, sizes the placeholder to the height AndroidUtils reports for the status bar.
     * When disabled, it collapses the placeholder only if it currently has height, then reapplies
     * the title height.
     */
    private void setStatusBarEnable(boolean enabled) {
        this.statusBarEnabled = enabled;
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        if (statusBarEnabled) {
            layoutParams.height = AndroidUtils.getStatusBarHeight(getContext().getResources());
            fakeStatusBar.setLayoutParams(layoutParams);
            AndroidUtils.setTranslucentStatusBar(((Activity) getContext()), getContext() instanceof Activity && barStyle == 2);
        } else {
            if (layoutParams.height > 0) {
                layoutParams.height = 0;
                fakeStatusBar.setLayoutParams(layoutParams);
                setBarTitleHeight(titleHeight);
            }
        }
    }

    public void setBarAlpha(float alpha) {
        rootBar.setAlpha(alpha);
    }

    public void setBarBgColor(int color) {
        bgColor = color;
        rootBar.setBackgroundColor(bgColor);
    }

    public void setBarBgDrawable(Drawable drawable) {
        rootBar.setBackground(drawable);
        ViewGroup.LayoutParams layoutParams = rootBar.getLayoutParams();
        // The new height adds the status bar strip, indicator and title, then truncates: 24 + 1.0
        // + 48.5 gives 73 px.
        layoutParams.height = (int) (fakeStatusBar.getMeasuredHeight() + indicatorHeight + titleHeight);
        rootBar.setLayoutParams(layoutParams);
    }

    public void setBarIndicatorColor(int color) {
        indicatorColor = color;
        indicator.setBackgroundColor(indicatorColor);
    }

    /**
     * Heights above zero show the line, truncated to whole pixels so that 1.7 becomes 1. Zero or a
     * negative value hides it with GONE, so it takes no space.
     */
    public void setBarIndicatorHeight(float height) {
        this.indicatorHeight = height;
        if (indicatorHeight > 0) {
            indicator.setVisibility(VISIBLE);
            ViewGroup.LayoutParams ivIndicatorParams = indicator.getLayoutParams();
            ivIndicatorParams.height = (int) indicatorHeight;
            indicator.setLayoutParams(ivIndicatorParams);
        } else {
            indicator.setVisibility(GONE);
        }
    }

    /**
     * Changes only the view, not backIconRes, so a later setBarStyle replaces this image.
     */
    public void setBarLeftView(int resId) {
        backIcon.setVisibility(VISIBLE);
        backIcon.setImageResource(resId);
    }

    public void setBarRightView(int resId) {
        rightIcon.setVisibility(VISIBLE);
        rightIcon.setImageResource(resId);
    }

    /**
     * Overwrites any custom background, back icon or title color with the preset for the chosen
     * style. The indicator color is left unchanged.
     */
    public void setBarStyle(int style) {
        this.barStyle = style;
        bgColor = style == 1 ? lightBgColor : darkBgColor;
        backIconRes = style == 1 ? R.drawable.kmi4 : R.drawable.km7e;
        if (style == 1) {
            titleColor = Color.parseColor(StringDecoder.decode(new byte[]{3, -117, 68, 116, 11, -125, -5, -77, -12, 37, 10, -99, -73, -124, -7, -54}, new byte[]{}));
        } else {
            titleColor = Color.parseColor(StringDecoder.decode(new byte[]{28, 84, -106, 109, 16, -83, 99, 80, -114, 61, -41, 8, 123, -45, -76, -105}, new byte[]{}));
        }

        rootBar.setBackgroundColor(bgColor);
        backIcon.setImageResource(backIconRes);
        titleView.setTextColor(titleColor);

        AndroidUtils.setTranslucentStatusBar((Activity) getContext(), getContext() instanceof Activity && style == 2);
    }

    public void setBarTitle(String title) {
        this.title = title;
        titleView.setText(title);
    }

    public void setBarTitleColor(int color) {
        this.titleColor = color;
        titleView.setTextColor(color);
    }

    /**
     * The height is cast to int, so fractional pixels are dropped. It sizes only the title area,
     * not the status bar placeholder.
     */
    public void setBarTitleHeight(float height) {
        this.titleHeight = height;
        ViewGroup.LayoutParams bgLayoutParams = titleBgLayout.getLayoutParams();
        bgLayoutParams.height = (int) titleHeight;
        titleBgLayout.setLayoutParams(bgLayoutParams);
    }

    /**
     * @param position 0 居左，1 居中，2 居右
     */
    @SuppressLint("RtlHardcoded")
    public void setBarTitlePosition(int position) {
        switch (position) {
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

    /**
     * A null view is ignored. Each call appends another child, so repeated calls stack views
     * rather than replacing them.
     */
    public void setRightLayout(View view) {
        if (view == null){
            return;
        }
        rightContent.setVisibility(View.VISIBLE);
        rightContent.addView(view);
    }
}
