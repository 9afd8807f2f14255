package com.alralin.sdk.ai_common.utils;

import android.text.TextUtils;

import unnamed.TimingLogger;

/**
 * AI SDK 内部日志控制类
 * 通过 debugEnabled 变量控制是否处理日志
 */
public final class AISdkLog {

    /**
     * 是否开启日志
     * 默认为 false，可通过设置此变量控制
     */
    public static boolean debugEnabled = false;

    /**
     * 调试日志入口，仅在 debugEnabled 时构建标签
     *
     * @param tag  日志标签
     * @param msg  日志消息
     * @param tr   异常信息（可为 null）
     */
    public static void logDebug(String tag, String msg, Throwable tr) {
        // When debugEnabled is false this returns without building a tag.
        if (debugEnabled) {
            buildTag(tag);
        }
    }

    /**
     * 构建日志标签
     *
     * @param tag 原始标签
     * @return 格式化后的标签
     */
    private static String buildTag(String tag) {
        // A null or empty tag falls back to "AISdk", e.g. "" gives "AISdk-AISdk" and "Chat" gives
        // "AISdk-Chat".
        return TimingLogger.newBuilder("AISdk-").append(TextUtils.isEmpty(tag) ? "AISdk" : tag).toString();
    }
}
