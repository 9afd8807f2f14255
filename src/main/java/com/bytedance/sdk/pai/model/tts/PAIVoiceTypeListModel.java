package com.bytedance.sdk.pai.model.tts;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the voice list. All fields are boxed, so any key missing from the JSON stays null
 * rather than false or zero; check hasMore, total and styleList for null before use.
 */
public class PAIVoiceTypeListModel {

    /**
     * 是否有更多
     */
    @SerializedName(value = "has_more")
    public Boolean hasMore;

    /**
     * 总数量
     */
    @SerializedName(value = "total")
    public Long total;

    /**
     * 音色列表
     */
    @SerializedName(value = "style_list")
    public List<PAIVoiceStyle> styleList;

    /**
     * 是否有更多
     *
     * @return 是否有更多
     **/
    public Boolean getHasMore() {
        return hasMore;
    }

    /**
     * 音色列表
     *
     * @return 音色列表
     **/
    public List<PAIVoiceStyle> getStyleList() {
        return styleList;
    }

    /**
     * 总数量
     *
     * @return 总数量
     **/
    public Long getTotal() {
        return total;
    }

    /**
     * 是否有更多
     *
     * @param hasMore 是否有更多
     */
    public void setHasMore(Boolean hasMore) {
        this.hasMore = hasMore;
    }

    /**
     * 音色列表
     *
     * @param styleList 音色列表
     */
    public void setStyleList(List<PAIVoiceStyle> styleList) {
        this.styleList = styleList;
    }

    /**
     * 总数量
     *
     * @param total 总数量
     */
    public void setTotal(Long total) {
        this.total = total;
    }
}
