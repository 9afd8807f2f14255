/*
 * Names the two business actions a bot chat can raise, each tied to a fixed string that fromString
 * maps back to its constant.
 */
package com.alralin.sdk.ai_common.api.interfaces;

public enum AIBotChatBizType {
    // 消息
    BIZ_TYPE_MESSAGE("biz_type_message"),

    // 下载原图
    BIZ_TYPE_IMAGE_DOWNLOAD("biz_type_image_download");

    private final String value;

    AIBotChatBizType(String v) {
        this.value = v;
    }

    /**
     * Matching is exact and case-sensitive; null or any unmatched string throws
     * IllegalArgumentException rather than returning a default.
     */
    public static AIBotChatBizType fromString(String value) {
        for (AIBotChatBizType it : values()) {
            if (it.value.equals(value)) {
                return it;
            }
        }

        throw new IllegalArgumentException("Unknown ChatStatus: " + value);
    }

    public String getValue() {
        return value;
    }
}
