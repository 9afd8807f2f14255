/*
 * Reply of an upload. The presenter treats it as success only when ret is 0 and file_id is
 * non-empty.
 */
package com.bytedance.sdk.ai_common.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

/** IDL model of the AI agent server. */
@RpcKeep
public class CozeUploadFileResponse implements Serializable {
    private static final long serialVersionUID = 0;
    private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;
    public long ret;
    public String msg;
    @SerializedName("request_id")
    public String requestId;
    /**
     * Put into the message's file segments, and used as the name of the local cached copy.
     */
    @SerializedName("file_id")
    public String fileId;
    @SerializedName("file_url")
    public String fileUrl;
}
