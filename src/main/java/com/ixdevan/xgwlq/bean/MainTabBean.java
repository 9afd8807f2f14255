/*
 * Data holder for one tab entry, marked @Keep so shrinking keeps it intact. Nearly every member is
 * a plain getter or setter over its field. The exception is getTextColor, which turns the stored
 * color string into a color int and falls back to an app color resource. clearRedPoint resets the
 * red-point flag through its setter.
 */
package com.ixdevan.xgwlq.bean;

import android.graphics.Color;

import androidx.annotation.Keep;

import com.emulatconcre.anecdo.R;

import unnamed.AppContextHolder;

@Keep
public class MainTabBean {

    // tab id
    private int id;
    private String bgImage;
    private boolean center;
    private String iconSelected;
    private String iconUnSelect;
    private int index;
    private int showType;
    private String style;
    private String title;
    private int type;
    private String url;
    // 是否显示红点
    private boolean showRedPoint;
    // 文字颜色
    private String textColor;

    private int aroundStyle;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBgImage() {
        return bgImage;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    public boolean isCenter() {
        return center;
    }

    public void setCenter(boolean center) {
        this.center = center;
    }

    public String getIconSelected() {
        return iconSelected;
    }

    public void setIconSelected(String iconSelected) {
        this.iconSelected = iconSelected;
    }

    public String getIconUnSelect() {
        return iconUnSelect;
    }

    public void setIconUnSelect(String iconUnSelect) {
        this.iconUnSelect = iconUnSelect;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Same as setShowRedPoint(false): afterwards isShowRedPoint reports false.
     */
    public void clearRedPoint() {
        setShowRedPoint(false);
    }

    public boolean isShowRedPoint() {
        return showRedPoint;
    }

    public void setShowRedPoint(boolean showRedPoint) {
        this.showRedPoint = showRedPoint;
    }

    /**
     * The raw string is stored without checking. It is parsed on each getTextColor call.
     */
    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    /**
     * Returns an ARGB int, not the stored string. For example, "#FF0000" gives 0xFFFF0000. A null
     * value, or text that Color.parseColor rejects with IllegalArgumentException such as "abc",
     * gives the fallback color resource instead.
     */
    public int getTextColor() {
        if (textColor == null) {
            // The resource is read through the application context from AppContextHolder, not
            // through any activity.
            return AppContextHolder.getContext().getResources().getColor(R.color.hgyw);
        }
        try {
            return Color.parseColor(textColor);
        } catch (IllegalArgumentException e) {
            return AppContextHolder.getContext().getResources().getColor(R.color.hgyw);
        }
    }

    public int getAroundStyle() {
        return aroundStyle;
    }

    public void setAroundStyle(int aroundStyle) {
        this.aroundStyle = aroundStyle;
    }
}
