/*
 * Gson-mapped details of a single image style: its name, a text description and the demo image
 * URLs read from the JSON key demo_url. Its fields and JSON keys match PAIStyle, the entry type of
 * the style list.
 */
package com.bytedance.sdk.pai.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PAIText2ImageStyleDetailModel {

    @SerializedName("desc")
    public String desc;

    @SerializedName("demo_url")
    public List<String> demoUrl;

    @SerializedName("style")
    public String style;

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
