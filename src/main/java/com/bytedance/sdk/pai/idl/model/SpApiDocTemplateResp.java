/*
 * Reply envelope with the same status fields as the other responses but no data payload, bound to
 * capitalised keys such as Ret, SubRet and RequestId instead of ret, sub_ret and request_id.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class SpApiDocTemplateResp implements Serializable {
    private static final long serialVersionUID = 0;
    private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;

    @SerializedName("Ret")
    public long ret;

    @SerializedName("Msg")
    public String msg;

    @SerializedName("SubRet")
    public String subRet;

    @SerializedName("RequestId")
    public String requestId;

    @SerializedName("Debug")
    public String debug;

    @SerializedName("Extra")
    public Extra extra;

}
