/*
 * Speaker roles for bot chat messages, each with the lowercase string it is known by.
 */
package com.alralin.sdk.ai_common.api.model.bot;

import com.google.gson.annotations.SerializedName;

public enum AIBotRole {
    UNKNOWN("unknown"),
    /**
     * UNKNOWN has no SerializedName, so Gson writes it by its constant name rather than by its
     * value.
     */
    @SerializedName("user")
    USER("user"),
    @SerializedName("assistant")
    ASSISTANT("assistant"),
    ;

    private final String value;

    AIBotRole(String v) {
        this.value = v;
    }

    /**
     * Case-sensitive lookup; null or unmatched strings return UNKNOWN.
     */
    public static AIBotRole fromString(String value) {
        for (AIBotRole it : values()) {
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
