package unnamed

import org.json.JSONObject

/** Reports an event of the consent gate, with the install's unique id, through the app's event pipeline. */
class StatsReporter private constructor() {
    fun sendEvent(eventName: String, tag: String?, uniqueId: String?) {
        val args = JSONObject().put("tag", tag).put("unique_id", uniqueId)
        EventReporter6.track(eventName, args)
    }

    companion object {
        private val instance = StatsReporter()

        @JvmStatic
        fun getInstance(): StatsReporter = instance
    }
}
