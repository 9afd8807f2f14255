package com.alibaba.sdk.android.oss.common.auth;

/** Stand-in for the Aliyun OSS Android SDK: where the client's credentials come from. */
public interface OSSCredentialProvider {
}
