/*
 * Wraps the list of MainTabBean entries for a bottom tab bar. @Keep stops code shrinking from
 * renaming or removing it.
 */
package com.ixdevan.xgwlq.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class BottomTabBean {

    private List<MainTabBean> viewList;

    public List<MainTabBean> getViewList() {
        return viewList;
    }

    public void setViewList(List<MainTabBean> viewList) {
        this.viewList = viewList;
    }
}
