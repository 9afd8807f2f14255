/*
 * One entry of a chat result: its index, the Message it carries and the finish_reason string.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class Choice implements Serializable {
    /**
     * Defaults to 0 when absent, which is the same value as a real first entry.
     */
    public long index;
    public Message message;
    @SerializedName("finish_reason")
    public String finishReason;
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;

    public Choice() {
    }



}
