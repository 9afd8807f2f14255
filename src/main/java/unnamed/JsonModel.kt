/*
 * A base for models that convert to and from JSONObject, and both toString and toMap build on
 * toJson.
 */
package unnamed

import org.json.JSONObject

abstract class JsonModel {
    abstract fun toJson(): JSONObject

    abstract fun fromJson(obj: JSONObject?)

    override fun toString(): String {
        return toJson().toString()
    }

    fun toMap(): Map<String, String> {
        val json = toJson()
        val result = HashMap<String, String>()

        val iter = json.keys()
        while (iter.hasNext()) {
            val k = iter.next()
            // Non-string values are stored as their string form.
            result[k] = json.optString(k, null)
        }

        return result
    }
}
