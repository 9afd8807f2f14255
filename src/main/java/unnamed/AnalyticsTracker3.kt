/*
 * Turns a flat list of alternating property names and values into a JSON object and passes it with
 * the event name to AnalyticsBootstrap.trackEvent2. trackEvent builds the object and calls
 * sendEvent, which also looks up the top activity's class name before sending.
 */
package unnamed

import org.json.JSONObject

object AnalyticsTracker3 {

    @JvmStatic
    fun trackEvent(eventName: String, vararg properties: String) {
        val items = properties.toMutableList()

        // 处理奇数参数数量的情况
        if (items.size % 2 != 0) {
            items.add("")
        }

        try {
            // 构建属性JSON对象
            val propertiesJson = JSONObject().apply {
                // A repeated name overwrites the earlier value, because JSONObject.put replaces an
                // existing key.
                for (i in 0 until items.size step 2) {
                    put(
                        items[i],     // 属性名
                        items[i + 1]  // 属性值
                    )
                }
            }
            sendEvent(eventName, propertiesJson)
        } catch (e: Exception) {
            // 异常处理逻辑（当前为空实现）
        }
    }

    @JvmStatic
    fun sendEvent(eventName: String, propertiesJson: JSONObject?) {
        // 获取当前活动信息
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        ActivityTracker3.getTopActivity()?.localClassName

        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        propertiesJson.toString()

        // 发送埋点事件
        AnalyticsBootstrap.trackEvent2(eventName, propertiesJson)
    }

}
