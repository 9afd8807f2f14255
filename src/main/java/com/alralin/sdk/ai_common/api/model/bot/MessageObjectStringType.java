/*
 * Content kinds of a message object; every constant's SerializedName equals its value, so Gson
 * output and getValue agree.
 */
package com.alralin.sdk.ai_common.api.model.bot;

import com.google.gson.annotations.SerializedName;

public enum MessageObjectStringType {
    @SerializedName("unknown")
    UNKNOWN("unknown"),
    @SerializedName("text")
    TEXT("text"),
    @SerializedName("file")
    FILE("file"),
    @SerializedName("image")
    IMAGE("image"),
    @SerializedName("audio")
    AUDIO("audio");

    private final String value;

    MessageObjectStringType(String v) {
        this.value = v;
    }

    /**
     * Case-sensitive lookup; null or an unmatched string returns UNKNOWN instead of throwing.
     */
    public static MessageObjectStringType fromString(String value) {
        for (MessageObjectStringType it : values()) {
            if (it.value.equals(value)) {
                return it;
            }
        }

        return UNKNOWN;
    }

    public String getValue() {
        return value;
    }
}
