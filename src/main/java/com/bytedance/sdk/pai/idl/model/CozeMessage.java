/*
 * One chat message: ids for itself, its chat, its conversation and its bot, along with a role,
 * type, content and content type. It also carries creation and update times as int and an optional
 * string-to-string metadata map.
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class CozeMessage implements Serializable {
    public String type;
    @SerializedName("updated_at")
    public int updatedAt;
    public String role;
    public String content;
    @SerializedName("chat_id")
    public String chatId;
    @SerializedName("content_type")
    public String contentType;
    public String id;
    @SerializedName("conversation_id")
    public String conversationId;
    /**
     * Nullable map that stays null when meta_data is absent. Its values are read as strings, so
     * nested objects as values fail to decode.
     */
    @SerializedName("meta_data")
    @Nullable
    public Map<String, String> metaData;
    @SerializedName("created_at")
    public int createdAt;
    @SerializedName("bot_id")
    public String botId;
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;

    public CozeMessage() {
    }



}
