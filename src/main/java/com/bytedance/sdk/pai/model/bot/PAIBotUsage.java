package com.bytedance.sdk.pai.model.bot;

/** Token use of one bot chat reply. */
public class PAIBotUsage {
    public long promptTokens;
    public long completionTokens;
    public long totalTokens;
}
