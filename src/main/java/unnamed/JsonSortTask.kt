/*
 * Sorts the payload's JSON array objects with JsonFirstLetterComparator and passes the sorted
 * list's text to a JsArrayCallback.
 */
package unnamed

import org.json.JSONObject
import wendu.dsbridge.CompletionHandler

/**
 * JS Bridge 排序任务：将 JSON 数组排序后通过回调返回结果。
 */
class JsonSortTask(
    @JvmField val payload: JSONObject,
    @JvmField val handler: CompletionHandler<*>,
) : Runnable {
    override fun run() {
        val rawList = payload.optJSONArray(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val callback = JsArrayCallback(rawList, handler)
        val abjusted = (0 until rawList.length()).map { index ->
            rawList.getJSONObject(index)
        }.sortedWith(JsonFirstLetterComparator())
        // The list's toString joins the objects inside brackets, separated by commas.
        callback.invoke(abjusted.toString())
    }
}
