/*
 * Paging parameters for the style-list query, plus an optional JSON extra object.
 */
package com.bytedance.sdk.pai.model;

import org.json.JSONObject;

public class PAIText2ImageStyleListReq {

    public JSONObject extra;

    public Long page;

    public Long pageSize;

    private PAIText2ImageStyleListReq() {}

    public JSONObject getExtra() {
        return extra;
    }

    public Long getPage() {
        return page;
    }

    public Long getPageSize() {
        return pageSize;
    }

    public void setExtra(JSONObject extra) {
        this.extra = extra;
    }

    public void setPage(Long page) {
        this.page = page;
    }

    public void setPageSize(Long pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Takes pageSize before page, so new PAIText2ImageStyleListReq(20L, 1L) asks for page 1 with
     * 20 styles per page.
     */
    public PAIText2ImageStyleListReq(Long pageSize, Long page) {
        this.page = page;
        this.pageSize = pageSize;
    }
}
