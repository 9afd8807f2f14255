/*
 * Builds analytics events and sends them on two paths. track2 passes an event name and a JSON
 * property object to the NetAppLog of AISdkManager's net config, while reportAction serializes the
 * properties into an ActionReportRequest sent through AgentApi. Most track methods take a
 * caller-supplied properties object, fill it in place with an event field and bot data, and send
 * it. trackAigcApiInvoke is the one that uses both paths, and the RPC callback leaves both success
 * and failure without effect.
 */
package com.alralin.sdk.ai_common.utils;

import androidx.annotation.NonNull;

import com.bytedance.rpc.RpcException;
import com.bytedance.rpc.callback.RpcCallback;
import com.bytedance.sdk.ai_common.idl.model.ActionReportRequest;
import com.bytedance.sdk.ai_common.idl.model.ActionReportResponse;
import com.bytedance.sdk.commonsdk.biz.proguard.ai.agentapi.AgentApi;
import com.alralin.sdk.ai_common.api.AISdkManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * AI场景下报表
 */
public class AnalyticsReporter {

    public static void reportAction(String action, JSONObject params) {
        
        ActionReportRequest request = new ActionReportRequest();
        request.action = action;
        // The params are flattened to a JSON string at this point, so changes made to the object
        // after this call are not included in the request.
        request.params = params.toString();

        AgentApi.reportAction(request, new RpcCallback<ActionReportResponse>() {
            @Override
            public void onSuccess(ActionReportResponse actionReportResponse) {
               handleResponse(actionReportResponse);
            }

            public void handleResponse(ActionReportResponse data) {

            }

            @Override
            public void onFailure(@NonNull RpcException e) {

            }
        });
    }

    /**
     * 文件上传
     *
     * @param botId 机器人id
     */
    public static void trackFileUpload(String botId, JSONObject properties) {

        // A missing object is replaced with one from JSON.build(), while a supplied object is
        // changed in place, so the caller sees the added keys afterwards.
        if (properties == null) {
            properties = JSON.build();
        }

        JSON.putString(properties, "event", "bot_file_upload_event");
        JSON.putString(properties, "bot_id", botId);
        JSON.putString(properties, "file_type", "image");

        // The event name goes both into the "event" property and into the track call's name.
        track2("bot_file_upload_event", properties);
    }

    /**
     * 图片下载
     *
     * @param botId 机器人id
     */
    public static void trackImageDownload(String botId, JSONObject properties) {

        if (properties == null) {
            properties = JSON.build();
        }
        JSON.putString(properties, "event", "bot_image_download_event");
        JSON.putString(properties, "bot_id", botId);

        track2("bot_image_download_event", properties);
    }

    /**
     * 语音聊天开始
     *
     * @param botId 机器人id
     */
    public static void trackVoiceCallStart(String botId, JSONObject properties) {

        if (properties == null) {
            properties = JSON.build();
        }
        JSON.putString(properties, "event", "bot_voice_call_start");
        JSON.putString(properties, "bot_id", botId);

        track2("bot_voice_call_start", properties);
    }

    /**
     * 语音聊天结束
     *
     * @param botId 机器人id
     */
    public static void trackVoiceCallEnd(String botId, JSONObject properties) {

        if (properties == null) {
            properties = JSON.build();
        }
        JSON.putString(properties, "event", "bot_voice_call_end");
        JSON.putString(properties, "bot_id", botId);

        track2("bot_voice_call_end", properties);
    }

    /**
     * Every track method funnels through here, so all events depend on the net config and its
     * NetAppLog being set on AISdkManager.
     */
    private static void track2(String eventName, JSONObject properties) {
        // AI SDK 的 track 事件统一通过 INetConfig 的 NetAppLog 上报
        AISdkManager.getInstance().getNetConfig().getNetAppLog().track(eventName, properties);
    }

    /**
     * AIGC工具接口调用上报
     *
     * @param apiType 接口类型
     */
    public static void trackAigcApiInvoke(String apiType) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("event_name", "invoke_aigc_api");
            properties.put("api_type", apiType);
        } catch (JSONException ignored) {
        }
        track2("invoke_aigc_api", properties);
        // The same property object is sent twice: once to the app log under invoke_aigc_api and
        // once, serialized, as an ai_api_invoke action report.
        reportAction("ai_api_invoke", properties);
    }

    /**
     * 统计聊天事件
     *
     * @param chatEvent 聊天相关的事件
     * @param sseEvent  sse事件，传入 null 则不上报该字段
     */
    public static void trackChatEvent(String sseEvent, String chatEvent) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("event_name", "bot_chat_event");
            properties.put("chat_event", chatEvent);
            // In org.json, putting a null value removes the key, so a null sseEvent leaves
            // sse_event out of the event, and a null chatEvent does the same for chat_event.
            properties.put("sse_event", sseEvent);
        } catch (JSONException ignored) {
        }
        track2("bot_chat_event", properties);
    }

    /**
     * 统计聊天结束事件
     */
    public static void trackChatEnd(JSONObject properties) {
        // Unlike the other trackers, this one does not substitute a new object when the properties
        // are null.
        JSON.putString(properties, "event", "bot_chat_end");
        track2("bot_chat_end", properties);
    }

    /**
     * 聊天页面show事件
     */
    public static void trackChatPageShow(String botId, String state, long duration, JSONObject properties) {
        if (properties == null) {
            properties = JSON.build();
        }

        JSON.putString(properties, "event", "bot_chat_page_show");
        JSON.putString(properties, "state", state);
        JSON.putString(properties, "bot_id", botId);
        JSON.putLong(properties, "duration", duration);

        track2("bot_chat_page_show", properties);
    }

    /**
     * 聊天页面事件上报
     */
    public static void trackChatPageEvent(String botId, String state, JSONObject properties) {
        if (properties == null) {
            properties = JSON.build();
        }
        JSON.putString(properties, "event", "bot_chat_page_event");
        JSON.putString(properties, "bot_id", botId);
        JSON.putString(properties, "state", state);

        track2("bot_chat_page_event", properties);
    }
}
