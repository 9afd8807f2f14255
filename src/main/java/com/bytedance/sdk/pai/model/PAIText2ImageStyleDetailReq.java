/*
 * Carries the name of the style whose details are requested.
 */
package com.bytedance.sdk.pai.model;

public class PAIText2ImageStyleDetailReq {

    public String style;


    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }
}
