package com.alralin.sdk.ai_common.utils;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Times requests (start to first response, per URL) and reports how each one ended. */
public final class RequestMonitor {
    private static final String TAG = "RequestMonitor";
    private static final Map<String, Long> starts = new ConcurrentHashMap<>();

    private RequestMonitor() {
    }

    public static void markStart(String url) {
        starts.put(url, System.currentTimeMillis());
    }

    public static void markFirstResponse(String url) {
        Long start = starts.remove(url);
        if (start != null) {
            AINetLog.info(TAG, url + " first response after " + (System.currentTimeMillis() - start) + " ms");
        }
    }

    /** Sends the end-of-request report (its "event_name" names the action). */
    public static void report(JSONObject json) {
        AnalyticsReporter.reportAction(json.optString("event_name"), json);
    }
}
