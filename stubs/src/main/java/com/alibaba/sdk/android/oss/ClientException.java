package com.alibaba.sdk.android.oss;

/** Stand-in for the Aliyun OSS Android SDK: a failure on this side (file, network). */
public class ClientException extends Exception {
    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
