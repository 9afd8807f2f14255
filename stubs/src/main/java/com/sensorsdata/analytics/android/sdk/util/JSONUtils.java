package com.sensorsdata.analytics.android.sdk.util;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/** Stand-in for the SensorsData analytics SDK: JSON property helpers. */
public class JSONUtils {
    public static JSONObject cloneJsonObject(JSONObject source) throws JSONException {
        return source == null ? null : new JSONObject(source.toString());
    }

    /** Copies into dest each property of source that dest does not hold yet. */
    public static void mergeDistinctProperty(JSONObject source, JSONObject dest) throws JSONException {
        if (source == null || dest == null) {
            return;
        }
        for (Iterator<String> keys = source.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!dest.has(key)) {
                dest.put(key, source.get(key));
            }
        }
    }
}
