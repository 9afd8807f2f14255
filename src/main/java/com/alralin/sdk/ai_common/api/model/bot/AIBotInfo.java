package com.alralin.sdk.ai_common.api.model.bot;

/** A bot of the favourites list. */
public class AIBotInfo {
}
