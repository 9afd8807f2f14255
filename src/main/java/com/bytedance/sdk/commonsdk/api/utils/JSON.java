package com.bytedance.sdk.commonsdk.api.utils;

import org.json.JSONException;
import org.json.JSONObject;

/** JSON helpers. */
public final class JSON {
    private JSON() {
    }

    /** The object the text holds, or null when the text is null or not a JSON object. */
    public static JSONObject build(String text) {
        if (text == null) {
            return null;
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }
}
