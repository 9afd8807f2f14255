/*
 * Describes one style by name and description, with its demo URLs as a list under demo_url;
 * StyleDetailResponse returns one and StyleListData holds a list.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class Style implements Serializable {
    private static final long serialVersionUID = 0;
    private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;

    public String style;

    public String desc;

    @SerializedName("demo_url")
    public List<String> demoUrl;

}
