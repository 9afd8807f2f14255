package com.alralin.sdk.ai_common.api.model;

import com.alralin.sdk.ai_common.api.interfaces.IAIVoiceService;

/** A voice call: the bot, its voice, the conversation to continue (empty: a new one) and the call's listener. */
public class AIVoiceConfig {
    public String botId;
    public String voiceId;
    public String conversationId = "";
    public IAIVoiceService.IAIVoiceListener listener;
}
