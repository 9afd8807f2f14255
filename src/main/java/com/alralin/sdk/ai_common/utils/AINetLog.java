/*
 * Debug-gated logging helpers for the network layer. Every entry point checks debug mode through
 * the net config held by AISdkManager, and info and error then build a tag prefixed with "AINet-".
 * The short overloads default the tag to "AINet" and the throwable to null.
 */
package com.alralin.sdk.ai_common.utils;

import android.text.TextUtils;

import com.alralin.sdk.ai_common.api.AISdkManager;

import unnamed.TimingLogger;

public final class AINetLog {
    public static void info(String message) {
        info("AINet", message);
    }

    public static void info(String tag, String message) {
        info(tag, message, null);
    }

    public static void info(String tag, String message, Throwable throwable) {
        if (debugLog2()) {
            buildTag(tag);
        }
    }

    public static void warn(String tag, String message) {
        warn(tag, message, null);
    }

    public static void warn(String tag, String message, Throwable throwable) {
        debugLog2();
    }

    public static void error(String tag, String message) {
        error(tag, message, null);
    }

    public static void error(String tag, String message, Throwable throwable) {
        if (debugLog2()) {
            buildTag(tag);
        }
    }

    private static String buildTag(String tag) {
        // An empty or null tag falls back to "AINet", giving "AINet-AINet", while a tag of "Chat"
        // gives "AINet-Chat".
        return TimingLogger.newBuilder("AINet-").append(TextUtils.isEmpty(tag) ? "AINet" : tag).toString();
    }

    private static boolean debugLog2() {
        boolean isDebug = AISdkManager.getInstance().getNetConfig().isDebugMode();
        return isDebug;
    }
}
