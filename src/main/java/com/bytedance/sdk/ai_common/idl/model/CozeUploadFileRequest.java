/*
 * Upload body for one attachment: the bot id, a file name and the whole file as one base64 string.
 * That string is about a third larger than the file, so 3 MB become about 4 MB.
 */
package com.bytedance.sdk.ai_common.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

/** IDL model of the AI agent server. */
@RpcKeep
public class CozeUploadFileRequest implements Serializable {
    private static final long serialVersionUID = 0;
    private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;
    @SerializedName("bot_id")
    public String botId;
    @SerializedName("file_name")
    public String fileName;
    /** The file's bytes, base64. */
    @SerializedName("file_data")
    public String fileData;
}
