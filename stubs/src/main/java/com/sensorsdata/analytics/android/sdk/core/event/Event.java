package com.sensorsdata.analytics.android.sdk.core.event;

import org.json.JSONObject;

/** Stand-in for the SensorsData analytics SDK: an assembled event. */
public class Event {
    private final JSONObject json;

    public Event(JSONObject json) {
        this.json = json;
    }

    public JSONObject toJSONObject() {
        return json;
    }
}
