package com.alralin.sdk.ai_common.api.interfaces;

/** Host callbacks for the bot's tool calls (the bot chat hands it on; no tool calls are made here). */
public interface IAIBotToolListener {
}
