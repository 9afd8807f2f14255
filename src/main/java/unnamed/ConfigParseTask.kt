/*
 * Runnable that parses a JSON config string and, when a nested object holds both expected keys,
 * copies a script URL and a daily limit into the static fields of DailyQuotaGate, then saves them
 * and the current time through its kvStore. If the outer object or either inner key is missing,
 * nothing is written.
 */
package unnamed

import org.json.JSONObject

/**
 * 配置解析任务，解析配置JSON并将每日次数和脚本地址保存到MMKV
 *
 * @param tag 标签
 * @param json 配置的JSON字符串
 * @param dailyQuotaGate 配置管理器
 */
class ConfigParseTask(
    @JvmField val tag: String,
    @JvmField val json: String,
    @JvmField val dailyQuotaGate: DailyQuotaGate
) : Runnable {

    override fun run() {
        val storagePrefix = DailyQuotaGate.storagePrefix
        StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + tag
        // JSONObject throws JSONException on malformed input, and run does not catch it, so the
        // exception reaches whatever executes this task.
        val jsonObject = JSONObject(json)
        if (jsonObject.has(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) && jsonObject.optJSONObject(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) != null) {
            val configObj = jsonObject.optJSONObject(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            // Both keys must be present before anything is stored, so a partial config never
            // overwrites a previously saved URL or limit.
            if (configObj.has(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) && configObj.has(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))) {
                val scriptUrl = configObj.optString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                DailyQuotaGate.remoteScriptUrl = scriptUrl
                // optInt returns 0 when the value is not numeric, and that 0 is stored as the
                // limit.
                DailyQuotaGate.dailyPunchLimit = configObj.optInt(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                // kvStore must be set before this task runs, or the !! throws
                // NullPointerException. The limit, the URL and the update time are written in that
                // order.
                DailyQuotaGate.kvStore!!.putInt(DailyQuotaGate.dailyKey, DailyQuotaGate.dailyPunchLimit)
                DailyQuotaGate.kvStore!!.putString(DailyQuotaGate.scriptUrlKey, DailyQuotaGate.remoteScriptUrl)
                DailyQuotaGate.kvStore!!.putLong(DailyQuotaGate.updateTimeKey, System.currentTimeMillis())
            }
        }
    }
}
