/*
 * Reply envelope for a single style lookup: the status fields plus data, a Style with name,
 * description and demo URLs, which is null when the key is absent.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class StyleDetailResponse implements Serializable {
    private static final long serialVersionUID = 0;
    private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;

    public long ret;

    public String msg;

    @SerializedName("sub_ret")
    public String subRet;

    @SerializedName("request_id")
    public String requestId;

    public Style data;

    public String debug;

    public Extra extra;

}
