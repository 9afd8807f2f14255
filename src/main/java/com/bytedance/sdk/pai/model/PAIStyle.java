/*
 * Gson-mapped description of one image style: its name, a text description and a list of demo URLs
 * read from the JSON key demo_url. These are the entries of PAIText2ImageStyleListModel's
 * styleList, and every field is public and settable.
 */
package com.bytedance.sdk.pai.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PAIStyle {

    @SerializedName("desc")
    public String desc;

    @SerializedName("style")
    public String style;

    @SerializedName("demo_url")
    public List<String> demoUrl;

    public List<String> getDemoUrl() {
        return demoUrl;
    }

    public String getDesc() {
        return desc;
    }

    public String getStyle() {
        return style;
    }

    public void setDemoUrl(List<String> demoUrl) {
        this.demoUrl = demoUrl;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setStyle(String style) {
        this.style = style;
    }
}
