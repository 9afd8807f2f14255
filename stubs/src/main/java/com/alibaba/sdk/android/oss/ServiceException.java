package com.alibaba.sdk.android.oss;

/** Stand-in for the Aliyun OSS Android SDK: the storage server refused the request. */
public class ServiceException extends Exception {
    private final int statusCode;

    public ServiceException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
