/*
 * Cancel reply with only a status code, a message and a request id. Unlike the other task replies,
 * it has no data object.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

/** Reply to a cancel. */
@RpcKeep
public class AiVideoTaskCancelResponse implements Serializable {
    private static final long serialVersionUID = 0;
    private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;
    public long ret;
    public String msg;
    @SerializedName("request_id")
    public String requestId;
}
