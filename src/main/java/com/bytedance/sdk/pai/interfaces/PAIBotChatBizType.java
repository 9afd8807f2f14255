/*
 * Lists the bot chat business types, each tied to a fixed string value. fromString maps such a
 * string back to its constant and throws IllegalArgumentException for any other input, null
 * included.
 */
package com.bytedance.sdk.pai.interfaces;

public enum PAIBotChatBizType {
    BIZ_TYPE_MESSAGE("biz_type_message"),
    BIZ_TYPE_IMAGE_DOWNLOAD("biz_type_image_download");

    private final String value;

    PAIBotChatBizType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static PAIBotChatBizType fromString(String value) {
        for (PAIBotChatBizType bizType : PAIBotChatBizType.values()) {
            if (bizType.getValue().equals(value)) {
                return bizType;
            }
        }
        throw new IllegalArgumentException("Unknown ChatStatus: " + value);
    }
}
