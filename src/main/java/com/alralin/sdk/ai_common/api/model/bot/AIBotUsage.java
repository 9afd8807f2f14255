package com.alralin.sdk.ai_common.api.model.bot;

/** Token use of one bot chat reply. */
public class AIBotUsage {
    public long promptTokens;
    public long completionTokens;
    public long totalTokens;
}
