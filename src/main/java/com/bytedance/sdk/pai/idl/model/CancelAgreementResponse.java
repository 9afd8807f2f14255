/*
 * Response envelope for a cancellation: ret and sub_ret codes, message, debug text, request id and
 * Extra. The outcome itself is nested in data as a CancelAgreementData.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class CancelAgreementResponse implements Serializable {
    public Extra extra;
    public long ret;
    @SerializedName("request_id")
    public String requestId;
    @SerializedName("sub_ret")
    public String subRet;
    public String debug;
    public String msg;
    /**
     * Null when the reply has no data key.
     */
    public CancelAgreementData data;
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;

    public CancelAgreementResponse() {
    }



}
