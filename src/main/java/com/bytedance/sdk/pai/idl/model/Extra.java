/*
 * Metadata block embedded in the response envelopes, holding a server time and an ab_config
 * string.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class Extra implements Serializable {
    public long serverTime;
    @SerializedName("ab_config")
    public String abConfig;
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;

    public Extra() {
    }



}
