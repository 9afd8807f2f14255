package com.bytedance.sdk.pai.interfaces;

/** Host callbacks for the bot's tool calls (none are made by this app). */
public interface IPAIBotToolListener {
}
