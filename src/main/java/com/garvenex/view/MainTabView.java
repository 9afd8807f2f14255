/*
 * Binds a list of MainTabBean entries to tabs that already exist in this TabLayout, giving each
 * tab a custom view with an icon, a title and a red dot, and loading a background image. The first
 * bean sets the style, the background and the selected text color for the whole bar. The first tab
 * is drawn as selected. The selection listener then resets every tab to its unselected icon and
 * color, highlights the chosen tab and records its id in tabId. The static stopTabClick flag is
 * shared by every instance and blocks all touch input while set.
 */
package com.garvenex.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.emulatconcre.anecdo.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.tabs.TabLayout;
import com.ixdevan.xgwlq.bean.MainTabBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

import unnamed.AppContextHolder;
import unnamed.DeviceCheckUtilsKt;
import org.greenrobot.eventbus.EventBus;
import unnamed.RequestListener;
import unnamed.StringDecoder2;
import unnamed.StrokeConfig;
import unnamed.TabPagerAdapter;

/**
 * 首页Tab
 */
public class MainTabView extends TabLayout {

    /**
     * Assigned by bindTabs and set to null on detach, so getCurrentTabPosition must only be called
     * between those two points.
     */
    public List<MainTabBean> tabBeans;
    /**
     * Id of the bean shown as selected: the first bean after bindTabs, then whichever tab the
     * listener last selected.
     */
    public int tabId;

    /**
     * Default from resources in initColors; never replaced afterwards.
     */
    public int COLOR_UN_SELECTED;
    /**
     * Starts from resources but is overwritten by the first bean's text color in bindTabs.
     */
    public int COLOR_SELECTED;

    /**
     * Taken from the first bean only; it picks the layout for every tab and disables all red-dot
     * handling.
     */
    public boolean isAroundStyle;

    /**
     * Passed to both icon-loading paths in loadIcon.
     */
    public StrokeConfig styleConfig;

    /**
     * Static, so setting it affects every MainTabView at once.
     */
    public static boolean stopTabClick;

    public MainTabView(@NonNull Context context) {
        super(context);
        // Each constructor builds the same style config before reading the default colors.
        StrokeConfig.ConfigBuilder builder = new StrokeConfig.ConfigBuilder();
        builder.position = 5;
        styleConfig = builder.build();
        initColors();
    }

    public MainTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        StrokeConfig.ConfigBuilder builder = new StrokeConfig.ConfigBuilder();
        builder.position = 5;
        styleConfig = builder.build();
        initColors();
    }

    public MainTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        StrokeConfig.ConfigBuilder builder = new StrokeConfig.ConfigBuilder();
        builder.position = 5;
        styleConfig = builder.build();
        initColors();
    }

    public static void setStopTabClick(boolean stopTabClick) {
        MainTabView.stopTabClick = stopTabClick;
    }

    /**
     * Loads the image scaled to the screen width by 57dp, for example 1080 x dpToPx(57) on a
     * 1080px-wide screen, and sets it as the background once ready; an empty URL leaves the
     * background untouched.
     */
    private void setTabLayoutBg(MainTabBean bean) {
        String bgImage = bean.getBgImage();
        if (!TextUtils.isEmpty(bgImage)) {
            int i = getResources().getDisplayMetrics().widthPixels;
            Glide.with(getContext()).load(bgImage).override(i, AppContextHolder.dpToPx(57.0F)).into(new CustomTarget(Integer.MIN_VALUE, Integer.MIN_VALUE) {
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }

                @Override
                public void onResourceReady(@NonNull Object drawable, @Nullable Transition transition) {
                    setBackground(((Drawable) drawable));
                }
            });
        }
    }

    /**
     * Returns the index of the bean whose id equals tabId, or 0 if none matches; with ids [3, 7,
     * 9] and tabId 7 it returns 1.
     */
    public int getCurrentTabPosition() {
        int position = 0;
        for (int i = 0; i < tabBeans.size(); i++) {
            if (tabBeans.get(i).getId() == tabId) {
                position = i;
                break;
            }
        }
        return position;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        tabBeans = null;
        // Unregisters from the default EventBus when the view leaves the window.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returning true while the flag is set keeps touch events from reaching the tab children.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (stopTabClick) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Consumes the event without passing it to TabLayout, so no tab selection happens.
        if (stopTabClick) {
            return true;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Called from every constructor; bindTabs may later replace COLOR_SELECTED.
     */
    public final void initColors() {
        COLOR_UN_SELECTED = getResources().getColor(R.color.hgs5);
        COLOR_SELECTED = getResources().getColor(R.color.hgyw);
    }

    /**
     * An empty path does nothing. Paths whose lowercase form ends with the decoded suffix go to
     * the GIF helper; all others go through Glide with the style options. Any exception is
     * swallowed, so a failed load leaves the previous image in place.
     */
    public final void loadIcon(Context context, GifImageView imageView, String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        try {
            if (path.toLowerCase().endsWith(StringDecoder2.decode(new byte[]{81, (byte) 175, 126, 72, 119, (byte) 163, 14, 0, 84, (byte) 186, 51, (byte) 128, (byte) 145, 22, 120, (byte) 205}, new byte[]{(byte) 141, (byte) 176}))) {
                DeviceCheckUtilsKt.loadGifInto(context, imageView, path, styleConfig);
            } else {
                RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(path);
                DeviceCheckUtilsKt.applyOptions(requestBuilder, styleConfig);
                requestBuilder.addListener(new RequestListener()).into(imageView);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Empty body; the adapter argument is ignored.
     */
    public void setFragmentAdapter(TabPagerAdapter tabPagerAdapter) {
    }

    /**
     * Only tabs that already exist are filled: when there are more beans than tabs, getTabAt
     * returns null for the extra indices and they are skipped. Each call adds one more selection
     * listener.
     */
    public void bindTabs(List<MainTabBean> tabBeans) {
        this.tabBeans = tabBeans;
        for (int i = 0; i < tabBeans.size(); i++) {
            MainTabBean bean = tabBeans.get(i);
            // Must run before setCustomView below, because isAroundStyle picks the layout for this
            // and every later tab.
            if (i == 0) {
                isAroundStyle = bean.getAroundStyle() == 1;
                setTabLayoutBg(bean);
                COLOR_SELECTED = bean.getTextColor();
            }
            TabLayout.Tab tab = getTabAt(i);
            if (tab != null) {
                tab.setTag(bean);
                // Around style uses one layout for all tabs; otherwise a center bean gets its own
                // layout, separate from the regular one.
                tab.setCustomView(isAroundStyle ? R.layout.fvqg : bean.isCenter() ? R.layout.fvhd : R.layout.fvcg);
                View view = tab.getCustomView();
                if (view == null) {
                    continue;
                }
                GifImageView iv = view.findViewById(R.id.tab_icon);
                TextView tv = view.findViewById(R.id.tab_name);
                View redDot = view.findViewById(R.id.view_red_dot);
                // A layout missing any of the three views is skipped and keeps no icon or title.
                if (bean == null || iv == null || tv == null || redDot == null) {
                    continue;
                }
                Context context = getContext().getApplicationContext();
                bean.getId();
                // The first tab starts highlighted with the selected icon and color, and its id
                // becomes tabId.
                if (i == 0) {
                    if (context instanceof Activity) {
                        ((Activity) context).setTitle(bean.getTitle());
                    }
                    tabId = bean.getId();
                    loadIcon(context, iv, bean.getIconSelected());
                    tv.setTextColor(COLOR_SELECTED);
                }
                if (i != 0) {
                    loadIcon(context, iv, bean.getIconUnSelect());
                    tv.setTextColor(COLOR_UN_SELECTED);
                }
                tv.setText(bean.getTitle());
                // Red dots are only shown or hidden when not in around style.
                if (!isAroundStyle) {
                    redDot.setVisibility(bean.isShowRedPoint() ? View.VISIBLE : View.INVISIBLE);
                }
            }
        }
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @SensorsDataInstrumented
            @Override
            public void onTabSelected(Tab tab) {
                // First resets every tab to its unselected icon and color, so exactly one tab is
                // highlighted after the loop below.
                for (int i = 0; i < getTabCount(); i++) {
                    Tab tabL = getTabAt(i);
                    if (tabL == null) {
                        continue;
                    }
                    View view = tabL.getCustomView();
                    if (view == null) {
                        continue;
                    }
                    MainTabBean tabBean = (MainTabBean) tabL.getTag();
                    GifImageView iv = view.findViewById(R.id.tab_icon);
                    if (tabBean == null || iv == null) {
                        continue;
                    }
                    tabBean.getId();
                    iv.setVisibility(View.VISIBLE);
                    loadIcon(iv.getContext(), iv, tabBean.getIconUnSelect());
                    TextView tv = view.findViewById(R.id.tab_name);
                    tv.setTextColor(COLOR_UN_SELECTED);
                }
                // Highlights the chosen tab, updates tabId and clears its red dot once, so the dot
                // stays hidden on later selections.
                if (tab != null) {
                    MainTabBean tabBean = (MainTabBean) tab.getTag();
                    if (tabBean != null) {
                        if (getContext() instanceof Activity) {
                            ((Activity) getContext()).setTitle(tabBean.getTitle());
                        }
                        tabId = tabBean.getId();
                        View view = tab.getCustomView();
                        if (view != null) {
                            GifImageView iv = view.findViewById(R.id.tab_icon);
                            if (iv != null) {
                                tabBean.getId();
                                loadIcon(iv.getContext(), iv, tabBean.getIconSelected());
                                TextView tv = view.findViewById(R.id.tab_name);
                                tv.setTextColor(COLOR_SELECTED);
                                if (tabBean.isShowRedPoint() && !isAroundStyle) {
                                    tabBean.clearRedPoint();
                                    View redDot = view.findViewById(R.id.view_red_dot);
                                    redDot.setVisibility(View.INVISIBLE);
                                }
                            }
                        }
                    }
                }
                // The tracking call runs for every selection, whether or not the tab has a bean.
                if ((MainTabBean) tab.getTag() == null) {
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                    return;
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(Tab tab) {

            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        });
    }
}
