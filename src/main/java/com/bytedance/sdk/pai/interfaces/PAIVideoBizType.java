/*
 * Video business types paired with fixed strings. fromString scans the constants for an equal
 * string and throws IllegalArgumentException for unknown or null input.
 */
package com.bytedance.sdk.pai.interfaces;

public enum PAIVideoBizType {
    BIZ_TYPE_GENERATE("biz_type_generate"),
    BIZ_TYPE_VIDEO_DOWNLOAD("biz_type_video_download");

    private final String value;

    PAIVideoBizType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static PAIVideoBizType fromString(String value) {
        for (PAIVideoBizType bizType : PAIVideoBizType.values()) {
            if (bizType.getValue().equals(value)) {
                return bizType;
            }
        }
        throw new IllegalArgumentException("Unknown ChatStatus: " + value);
    }
}
