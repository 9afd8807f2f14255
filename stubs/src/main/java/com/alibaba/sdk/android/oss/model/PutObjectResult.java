package com.alibaba.sdk.android.oss.model;

/** Stand-in for the Aliyun OSS Android SDK: the stored object's tag. */
public class PutObjectResult {
    private final String eTag;

    public PutObjectResult(String eTag) {
        this.eTag = eTag;
    }

    public String getETag() {
        return eTag;
    }
}
