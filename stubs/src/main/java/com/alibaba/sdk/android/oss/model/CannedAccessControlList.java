package com.alibaba.sdk.android.oss.model;

/** Stand-in for the Aliyun OSS Android SDK: who may read an object. */
public enum CannedAccessControlList {
    Private("private"),
    PublicRead("public-read"),
    PublicReadWrite("public-read-write");

    private final String value;

    CannedAccessControlList(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
