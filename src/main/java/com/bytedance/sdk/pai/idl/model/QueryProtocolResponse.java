/*
 * Reply envelope for a protocol query: ret, msg, sub_ret and request_id describe the outcome, and
 * data carries the QueryProtocolData list of protocols.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class QueryProtocolResponse implements Serializable {
    private static final long serialVersionUID = 0;
    private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;

    /**
     * Primitive long, so a reply without ret reads as 0.
     */
    public long ret;

    public String msg;

    @SerializedName("sub_ret")
    public String subRet;

    @SerializedName("request_id")
    public String requestId;

    public QueryProtocolData data;

    public String debug;

    public Extra extra;

}
