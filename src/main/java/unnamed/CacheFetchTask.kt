/*
 * Serves one request identified by a digest of its url and JSON body, in three steps. If a pending
 * entry with the same digest is younger than 90 seconds, the callback joins it and returns.
 * Otherwise, cached data whose expiry falls within the next hour is posted to the main handler.
 * Failing that, the callback is queued in RequestDispatcher.sceneListeners and a network call is
 * sent, and its FetchCallback later notifies every queued entry with that digest.
 */
package unnamed

import com.velvitra.pemgn.network.response.IResponse
import org.json.JSONObject
import unnamed.RequestDispatcher.PendingCall

/**
 * 计算缓存键，检查是否存在进行中的同类请求：有则合并等待；
 * 无则在缓存有效时直接返回缓存，否则发起真正的网络请求
 */
class CacheFetchTask(
    private val request: JSONObject,
    private val url: String,
    tried: Boolean,
    stepCount: Long,
    private val type: Class<*>,
    private val callback: IResponse<Any>,
    flags: Int
) : Runnable {

    override fun run() {
        val dispatcher = RequestDispatcher.instance
        StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + request

        // 构建请求键值对
        val params = HashMap<String, String>().apply {
            put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), request.toString())
        }

        // 生成原始键和缓存键
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        val rawKey = dispatcher.sign(url, params)
        StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + rawKey
        // The digest is the key that pending entries are matched on and that cached data is read
        // under. The suffixed cacheKey holds the expiry timestamp, the same layout
        // FetchCallback.onSuccess writes.
        val hashedKey = dispatcher.digest(rawKey)
        val cacheKey = hashedKey + StringDecoder2.decode(byteArrayOf(), byteArrayOf())

        // 检查是否有相同请求正在进行
        val now = System.currentTimeMillis()
        var served = false
        if (RequestDispatcher.sceneListeners.isNotEmpty()) {
            try {
                // Only entries under 90,000 ms old count: one stamped at now - 60,000 matches,
                // while one at now - 95,000 is ignored and a new request follows.
                val duplicates = RequestDispatcher.sceneListeners
                    .filter { it.key == hashedKey && now - it.timestamp < 90_000L }

                if (duplicates.isNotEmpty()) {
                    // 已有相同请求在进行：将回调加入等待队列，等待该请求完成
                    RequestDispatcher.sceneListeners.add(PendingCall(hashedKey, now, callback as IResponse<Any?>))
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                    RequestDispatcher.sceneListeners.size
                    StringDecoder2.decode(
                        byteArrayOf(
                            125, 17, -95, 64, 108, -86, -59, -31,
                            60, -104, -1, 70, -25, -13, -115, -12,
                            -28, -81, 26, 21, -11, -68, 111, -30,
                            9, 103, 70, 94, -126, 86, -39, -92
                        ),
                        byteArrayOf()
                    )
                    // Returning skips the cache and the network, because the earlier request's
                    // FetchCallback collects every entry with this key, including the one just
                    // added.
                    return
                }
            } catch (e: Exception) {
                // A failure during the check is swallowed, and the call falls through to the cache
                // lookup.
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + e.message
            }
        }

        // 没有进行中的请求：检查缓存是否可用
        val expiryMillis = CacheStore.expiryOf(cacheKey)
        val threshold = System.currentTimeMillis() + 3_600_000L
        // The expiry must be in the future and at most one hour ahead. With now 1,000,000, an
        // expiry of 2,000,000 is valid, but 5,000,000 exceeds the threshold of about 4,600,000 and
        // forces a fetch.
        val cacheValid = now < expiryMillis && expiryMillis <= threshold
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        dispatcher.timeFormat().format(expiryMillis)
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        dispatcher.timeFormat().format(threshold)
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())

        // Inside the valid window, a missing or unreadable entry still yields null and takes the
        // network path below.
        val cached = if (cacheValid) dispatcher.readCached(hashedKey, type) else null
        if (cached != null) {
            // 缓存存在且有效：直接返回缓存数据
            dispatcher.mainHandler().post(ResponsePoster(callback, cached))
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            GsonUtils.toJson3(cached)
            served = true
        } else {
            // 缓存不可用：加入等待队列，由下面发起的请求完成后通知
            RequestDispatcher.sceneListeners.add(PendingCall(hashedKey, now, callback as IResponse<Any?>))
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            RequestDispatcher.sceneListeners.size
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        }

        // 执行真正的网络请求
        if (!served) {
            val freshKey = dispatcher.sign(url, params)
            val freshHash = dispatcher.digest(freshKey)
            val processingKey = freshHash + StringDecoder2.decode(byteArrayOf(), byteArrayOf())

            val headers = DeviceInfoHelper.createTypeTwoEntry(DeviceInfoHelper.formatUserAgent(url))

            // The one-hour ttl matches the upper bound in the validity check, so freshly cached
            // data always passes it until it expires.
            val fetchCallback = FetchCallback(
                cacheKey = freshHash,
                url = url,
                expiryKey = processingKey,
                ttlMillis = 3_600_000L,
                query = freshKey,
                type = type
            )

            // When no config is stored, the token header is sent as an empty string.
            headers.setHeader(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), ConfigStore.getConfig()?.token ?: "")
            headers.send(ApiRequest5(request), fetchCallback)
        }
    }
}
