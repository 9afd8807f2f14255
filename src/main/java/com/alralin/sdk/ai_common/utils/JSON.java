package com.alralin.sdk.ai_common.utils;

import org.json.JSONException;
import org.json.JSONObject;

/** Small JSONObject helpers that never throw. */
public final class JSON {
    private JSON() {
    }

    public static JSONObject build() {
        return new JSONObject();
    }

    /** A JSONObject of the map's entries. */
    public static JSONObject build(java.util.Map<String, ?> map) {
        return new JSONObject(map);
    }

    /** The parsed JSON text, or null when it is not a JSON object. */
    public static JSONObject build(String text) {
        try {
            return text == null ? null : new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }

    /** The key's text, "" when the object or the key is missing. */
    public static String getString(JSONObject json, String key) {
        return json == null ? "" : json.optString(key, "");
    }

    public static void putString(JSONObject json, String key, String value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    public static void putLong(JSONObject json, String key, long value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }
}
