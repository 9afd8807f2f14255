package com.alralin.sdk.ai_common.api.model.bot;

import com.google.gson.annotations.SerializedName;

/** Content of a bot chat message: Markdown text, or a JSON array of text/image/file segments. */
public enum AIBotContentType {
    @SerializedName("text")
    TEXT,
    @SerializedName("object_string")
    STRUCT,
    @SerializedName("card")
    CARD
}
