/*
 * Response envelope with the common fields: a numeric ret code, sub_ret, message, debug text,
 * request id and an Extra block, but no data payload.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class BindDidResponse implements Serializable {
    public Extra extra;
    /**
     * Primitive long, so a reply with no ret key leaves it at 0.
     */
    public long ret;
    @SerializedName("request_id")
    public String requestId;
    @SerializedName("sub_ret")
    public String subRet;
    public String debug;
    public String msg;
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;

    public BindDidResponse() {
    }



}
