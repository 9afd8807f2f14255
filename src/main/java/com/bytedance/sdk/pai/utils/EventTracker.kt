/*
 * Sends a named analytics event with its JSON parameters through EventReporter, using an empty
 * first argument.
 */
package com.bytedance.sdk.pai.utils

import com.bytedance.sdk.pai.proguard.event.EventReporter
import org.json.JSONObject

class EventTracker {
    companion object {
        @JvmStatic
        fun trackEvent(eventName: String, params: JSONObject) {
            EventReporter.create("", eventName, null)
                .params(params)
                .send()
        }
    }
}
