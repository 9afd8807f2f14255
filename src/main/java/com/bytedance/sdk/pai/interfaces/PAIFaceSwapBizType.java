/*
 * Face swap business types, each holding a fixed string. fromString returns the constant whose
 * string equals the input, or throws IllegalArgumentException when none matches, including for
 * null.
 */
package com.bytedance.sdk.pai.interfaces;

public enum PAIFaceSwapBizType {
    BIZ_TYPE_GENERATE("biz_type_generate"),
    BIZ_TYPE_IMAGE_DOWNLOAD("biz_type_image_download");

    private final String value;

    PAIFaceSwapBizType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static PAIFaceSwapBizType fromString(String value) {
        for (PAIFaceSwapBizType bizType : PAIFaceSwapBizType.values()) {
            if (bizType.getValue().equals(value)) {
                return bizType;
            }
        }
        throw new IllegalArgumentException("Unknown ChatStatus: " + value);
    }
}
