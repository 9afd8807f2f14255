package com.bytedance.sdk.pai.model.bot;

/** A message of the bot chat (sent by the user or received from the bot). */
public class PAIBotMessage {
    public String role;
    public String content;
}
