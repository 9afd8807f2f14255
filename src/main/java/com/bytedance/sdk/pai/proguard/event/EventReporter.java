/*
 * Holds one event's category, name and parameters, lets the parameters be replaced through
 * chaining, and hands them to EventTracker on send.
 */
package com.bytedance.sdk.pai.proguard.event;

import com.bytedance.sdk.pai.proguard.track.EventTracker;

import org.json.JSONObject;

/** Builds one SDK event (category, name, parameters) and sends it through the SDK's event tracking. */
public final class EventReporter {
    private final String category;
    private final String name;
    private JSONObject params;

    private EventReporter(String category, String name, JSONObject params) {
        this.category = category;
        this.name = name;
        this.params = params;
    }

    public static EventReporter create(String category, String name, JSONObject params) {
        return new EventReporter(category, name, params);
    }

    /**
     * Replaces the earlier parameters wholesale rather than merging their keys.
     */
    public EventReporter params(JSONObject params) {
        this.params = params;
        return this;
    }

    public void send() {
        // A null or empty category sends the bare name; otherwise category "video" and name "play"
        // are tracked as "video.play".
        EventTracker.track(category == null || category.isEmpty() ? name : category + "." + name, params);
    }
}
