package com.alralin.sdk.ai_common.api.model.bot;

import com.google.gson.annotations.SerializedName;

/** A message of the bot chat (as the agent server sends it and as the chat list shows it). */
public class AIBotMessage {
    public String id;
    @SerializedName("conversation_id")
    public String conversationId;
    @SerializedName("chat_id")
    public String chatId;
    @SerializedName("bot_id")
    public String botId;
    public AIBotRole role;
    public AIBotMessageType type;
    public String content;
    @SerializedName("content_type")
    public AIBotContentType contentType;
}
