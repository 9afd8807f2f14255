package com.alibaba.sdk.android.oss.callback;

/** Stand-in for the Aliyun OSS Android SDK: progress of an upload. */
public interface OSSProgressCallback<T> {
    void onProgress(T request, long currentSize, long totalSize);
}
