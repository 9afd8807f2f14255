package com.sensorsdata.analytics.android.sdk;

import com.sensorsdata.analytics.android.sdk.core.SAContextManager;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the SensorsData analytics SDK: keeps every tracked event (name and properties) in memory.
 * The server address is read from the system property "sensors.server.url".
 */
public class SensorsDataAPI {
    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();
    public final List<JSONObject> events = new ArrayList<>();
    private final JSONObject dynamicProperty = new JSONObject();
    private final SAContextManager contextManager = new SAContextManager(this);

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    /**
     * Events are kept only in the public events list and never sent, unlike the SDK, which stores
     * them and uploads them to the server.
     */
    public synchronized void track(String eventName, JSONObject properties) {
        JSONObject event = new JSONObject();
        try {
            event.put("event", eventName);
            event.put("properties", properties == null ? new JSONObject() : new JSONObject(properties.toString()));
            event.put("time", System.currentTimeMillis());
        } catch (Exception ignored) {
        }
        events.add(event);
    }

    public String getServerUrl() {
        return System.getProperty("sensors.server.url");
    }

    public JSONObject getDynamicProperty() {
        return dynamicProperty;
    }

    public SAContextManager getSAContextManager() {
        return contextManager;
    }
}
