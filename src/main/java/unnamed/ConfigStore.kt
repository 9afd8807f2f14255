/*
 * Keeps one AppConfig2 in memory, backed by a JSON string stored in CacheStore under configKey.
 * getConfig parses lazily on first use, and setConfig updates both copies together.
 */
package unnamed

import com.alibaba.fastjson.JSON
import kotlin.jvm.JvmStatic

/**
 * 配置持久化存储。
 * 缓存 JSON 序列化的 AppConfig。
 */
object ConfigStore {
    // 配置键名
    @JvmField
    val configKey: String =
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    // 内存缓存
    @JvmField
    var cachedConfig: AppConfig2? = null

    /**
     * 获取当前缓存的配置。
     * 优先读内存缓存，无则从存储读取并反序列化。
     */
    @JvmStatic
    fun getConfig(): AppConfig2? {
        // 先检查内存缓存
        if (cachedConfig == null) {
            // 从存储读取
            val json = CacheStore.getString(configKey, "")
            // An empty string, which setConfig(null) writes, means no config; the cache stays
            // null, so the next call reads storage again.
            if (json == null || json.isEmpty()) {
                return null
            }
            cachedConfig = JSON.parseObject(json, AppConfig2::class.java)
        }
        return cachedConfig
    }

    /**
     * 是否存在有效配置。
     */
    fun hasConfig(): Boolean {
        // Calling this may trigger the first load and parse.
        return getConfig() != null
    }

    /**
     * 保存配置。传 null 则清除缓存和存储数据。
     */
    fun setConfig(config: AppConfig2?) {
        // 写入内存
        cachedConfig = config
        // 写入存储
        if (config == null) {
            // 清除存储
            CacheStore.encode(configKey, "")
        } else {
            // 序列化并写入
            val json = JSON.toJSONString(config)
            CacheStore.encode(configKey, json)
        }
    }
}
