package com.alralin.sdk.ai_common.api.model.bot;

/** A message of the bot chat. */
public class AIBotMessage {
    public String role;
    public String content;
}
