package com.alralin.sdk.ai_common.api.model.bot;

/** The conversation a bot chat message belongs to. */
public class BotChatDetail {
    public String conversationId;
    public String chatId;
}
