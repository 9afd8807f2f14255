/*
 * Error detail made of a code and a message, both strings read from the PascalCase keys Code and
 * Message.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class FailureReason implements Serializable {
    /**
     * A String rather than a number, so textual codes decode unchanged.
     */
    @SerializedName("Code")
    public String code;
    @SerializedName("Message")
    public String message;
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;

    public FailureReason() {
    }



}
