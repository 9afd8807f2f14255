/*
 * Holds an entry's fixed identity fields, plus mutable priority, score and items, and lastTime,
 * which starts equal to time.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject

class ItemEntry(
    val name: String,
    val groupId: String,
    val type: Int,
    val time: Long,
    val extra: JSONObject?,
    val tag: String?
) {
    var priority: Int = 0
    var score: Double = 0.0
    var lastTime: Long = time
    var items: JSONArray? = null
}
