package com.alralin.sdk.ai_common.api.model.bot;

import com.google.gson.annotations.SerializedName;

/** Kind of a bot chat message: the user's question, the bot's answer, suggested follow-ups, tool steps. */
public enum AIBotMessageType {
    @SerializedName("unknown")
    UNKNOWN,
    @SerializedName("question")
    QUESTION,
    @SerializedName("answer")
    ANSWER,
    @SerializedName("follow_up")
    FOLLOW_UP,
    @SerializedName("function_call")
    FUNCTION_CALL,
    @SerializedName("tool_response")
    TOOL_RESPONSE,
    @SerializedName("verbose")
    VERBOSE
}
