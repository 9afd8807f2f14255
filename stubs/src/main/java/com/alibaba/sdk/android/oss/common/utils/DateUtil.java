package com.alibaba.sdk.android.oss.common.utils;

/** Stand-in for the Aliyun OSS Android SDK: the clock the client signs with (the device clock here). */
public final class DateUtil {
    private DateUtil() {
    }

    public static long getFixedSkewedTimeMillis() {
        return System.currentTimeMillis();
    }
}
