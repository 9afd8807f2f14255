/*
 * One page of styles: the Style list under style_list, a has_more flag and a total count.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class StyleListData implements Serializable {
    private static final long serialVersionUID = 0;
    private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;

    @SerializedName("style_list")
    public List<Style> styleList;

    /**
     * Primitive boolean, so a reply without has_more reads as false.
     */
    @SerializedName("has_more")
    public boolean hasMore;

    public long total;

}
