package com.bytedance.sdk.pai.proguard.track;

import com.alralin.sdk.ai_common.api.AISdkManager;
import com.alralin.sdk.ai_common.api.INetConfig;

import org.json.JSONObject;

/** Reports an SDK event through the host's event log (INetConfig's NetAppLog). */
public final class EventTracker {
    private EventTracker() {
    }

    public static void track(String event, JSONObject params) {
        INetConfig config = AISdkManager.getInstance().getNetConfig();
        if (config != null && config.getNetAppLog() != null) {
            config.getNetAppLog().track(event, params == null ? new JSONObject() : params);
        }
    }

    /** Reports how many templates the host gave the AI video widget. */
    public static void reportTemplateCount(int count) {
        JSONObject params = new JSONObject();
        try {
            params.put("template_count", count);
        } catch (org.json.JSONException ignored) {
        }
        track("pai_video_template_count", params);
    }
}
