package unnamed

import org.json.JSONObject

/** An ad bridge that acts on a JSON command: answers whether it took the command (QdaActivity, MainActivity). */
interface JsonMatcherProvider {
    fun matches(command: JSONObject): Boolean
}
