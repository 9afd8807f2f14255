package com.alralin.sdk.ai_common.core;

import androidx.annotation.NonNull;

import com.alralin.sdk.ai_common.api.AISdkManager;

/**
 * API 接口地址统一管理类
 * 提供各接口的 URL 获取方法
 */
public class ApiUrls {

    /**
     * 获取聊天流式接口 URL
     *
     * @return 完整的 URL 地址
     */
    @NonNull
    public static String getStreamChatUrl() {
        return getBaseUrl() + "/agent/stream_chat";
    }

    /**
     * 获取提交工具输出接口 URL
     *
     * @return 完整的 URL 地址
     */
    @NonNull
    public static String getSubmitToolOutputsUrl() {
        return getBaseUrl() + "/agent/submit_tool_outputs";
    }

    /**
     * 获取语音合成接口 URL（WebSocket）
     *
     * @return 完整的 URL 地址
     */
    @NonNull
    public static String getVoiceSynthesisUrl() {
        return getWsBaseUrl() + "/agent/voice_synthesis";
    }

    /**
     * 获取语音识别接口 URL（WebSocket）
     *
     * @return 完整的 URL 地址
     */
    @NonNull
    public static String getAsrUrl() {
        return getWsBaseUrl() + "/agent/asr";
    }

    /**
     * 获取基础 URL
     *
     * @return 基础 URL 地址
     */
    private static String getBaseUrl() {
        return AISdkManager.getInstance().getNetConfig().getHost() + "/csj_ai/api/v1";
    }

    /**
     * 获取 WebSocket 基础 URL
     *
     * @return WebSocket 基础 URL 地址
     */
    private static String getWsBaseUrl() {
        // Same host as getBaseUrl() with the extra "/ws" segment; the scheme is whatever the
        // configured host carries.
        return AISdkManager.getInstance().getNetConfig().getHost() + "/csj_ai/ws/api/v1";
    }
}
