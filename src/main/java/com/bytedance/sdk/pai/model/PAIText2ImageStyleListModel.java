/*
 * Gson-mapped page of image styles returned by a style-list query. It holds the PAIStyle entries
 * on this page, the total count, and a has_more flag telling whether further pages exist.
 */
package com.bytedance.sdk.pai.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PAIText2ImageStyleListModel {

    @SerializedName("has_more")
    public Boolean hasMore;

    @SerializedName("total")
    public Long total;

    @SerializedName("style_list")
    public List<PAIStyle> styleList;

    public Boolean getHasMore() {
        return hasMore;
    }

    public List<PAIStyle> getStyleList() {
        return styleList;
    }

    public Long getTotal() {
        return total;
    }

    public void setHasMore(Boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setStyleList(List<PAIStyle> styleList) {
        this.styleList = styleList;
    }

    public void setTotal(Long total) {
        this.total = total;
    }
}
