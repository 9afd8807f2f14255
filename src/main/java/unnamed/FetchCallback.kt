/*
 * Receives the network result for one digest. On either outcome it snapshots the sceneListeners
 * entries with that key, posts a notifier Runnable to RequestDispatcher.sceneCallbacks, and then
 * removes the pending entries via removePending. Because the snapshot is taken first, the
 * callbacks are still delivered after removal.
 */
package unnamed

import com.alibaba.fastjson.JSON
import com.velvitra.pemgn.network.response.IResponse

/**
 * 网络请求回调：
 * 请求失败时通知所有等待者
 * 请求成功时将数据写入缓存，并通知所有等待者
 */
class FetchCallback(
    private val cacheKey: String,
    private val url: String,
    private val expiryKey: String,
    private val ttlMillis: Long,
    private val query: String,
    private val type: Class<*>
) : IResponse<Any> {

    override fun onFailure(code: String?, message: String?) {
        val targetKey = cacheKey
        // Errors while filtering or posting are swallowed, so removePending below still runs.
        try {
            val matched = RequestDispatcher.sceneListeners
                .filterTo(ArrayList()) { targetKey == it.key }
            RequestDispatcher.sceneCallbacks.post(FailurePoster(matched, message))
        } catch (e: Exception) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + e.message
        }
        // Clearing the key lets the next CacheFetchTask for it start a fresh request instead of
        // joining this finished one.
        RequestDispatcher.instance.removePending(cacheKey)
    }

    override fun onSuccess(data: Any?) {
        val capturedUrl = url
        val targetKey = cacheKey
        val capturedExpiry = expiryKey
        val capturedQuery = query
        val capturedType = type
        try {
            val matched = RequestDispatcher.sceneListeners
                .filterTo(ArrayList()) { targetKey == it.key }
            if (data != null) {
                // 成功：将数据缓存并通知所有等待者
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                GsonUtils.toJson3(data)
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                // The data is stored as fastjson text under the digest, and the expiry under the
                // suffixed key. With a ttl of 3,600,000 and a current time of 1,000, the stored
                // expiry is 3,601,000.
                CacheStore.instance.encode(targetKey, JSON.toJSONString(data))
                val expireTime = System.currentTimeMillis() + ttlMillis
                CacheStore.instance.encode(capturedExpiry, expireTime)
                RequestDispatcher.sceneCallbacks.post(SuccessPoster(matched, data))
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + matched.size + StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + capturedUrl
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                RequestDispatcher.dateFormat.format(expireTime)
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            } else {
                // 空数据：尝试从缓存恢复并通知
                val cachedResult = RequestDispatcher.instance.readCached(targetKey, capturedType)
                RequestDispatcher.sceneCallbacks.post(SuccessNotifier(cachedResult, matched, targetKey, capturedQuery))
            }
        } catch (e: Exception) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + e.message
        }
        RequestDispatcher.instance.removePending(cacheKey)
    }
}
