/*
 * One page of chat history. The presenter turns data into rows, keeps first_id as the cursor for
 * older messages, and lets has_more allow the next page.
 */
package com.bytedance.sdk.ai_common.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

/** IDL model of the AI agent server. */
@RpcKeep
public class CozeMessageListResponse implements Serializable {
    private static final long serialVersionUID = 0;
    private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;
    public long ret;
    public String msg;
    @SerializedName("request_id")
    public String requestId;
    /** Oldest first. */
    public java.util.List<com.alralin.sdk.ai_common.api.model.bot.AIBotMessage> data;
    /**
     * Sent back as before_id to fetch the page that comes before this one.
     */
    @SerializedName("first_id")
    public String firstId;
    @SerializedName("has_more")
    public boolean hasMore;
}
