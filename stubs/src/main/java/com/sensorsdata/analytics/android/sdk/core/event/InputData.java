package com.sensorsdata.analytics.android.sdk.core.event;

import com.sensorsdata.analytics.android.sdk.internal.beans.EventType;

import org.json.JSONObject;

/** Stand-in for the SensorsData analytics SDK: the name, type and properties of an event to track. */
public class InputData {
    private String eventName;
    private EventType eventType;
    private JSONObject properties;

    public InputData setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public InputData setEventType(EventType eventType) {
        this.eventType = eventType;
        return this;
    }

    public InputData setProperties(JSONObject properties) {
        this.properties = properties;
        return this;
    }

    public String getEventName() {
        return eventName;
    }

    public EventType getEventType() {
        return eventType;
    }

    public JSONObject getProperties() {
        return properties;
    }
}
