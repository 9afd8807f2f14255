/*
 * Runs one request off the caller's thread, with deduplication and a short-lived cache, and hands
 * the result to a callback. run() builds a key from the signed url and headers. If a call with
 * that key was registered in RequestDispatcher.sceneListeners within the last 90 seconds, it only
 * queues its callback. Otherwise it serves a fresh body from CacheStore, or registers itself and
 * sends the request. The inner callback then passes the outcome to every listener with the same
 * key, stores the body and a 30-minute expiry on success, and clears the pending entries.
 */
package unnamed

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.velvitra.pemgn.network.response.IResponse

@Suppress("ObjectLiteralToLambda")
class CachedRequest(
    @JvmField val url: String,
    @JvmField val headers: HashMap<String, Any>?,
    useCache: Boolean,
    ttl: Long,
    @JvmField val responseType: Class<*>,
    @JvmField val callback: IResponse<Any?>,
    flags: Int
) : Runnable {

    override fun run() {
        val url = this.url
        val headers = this.headers
        val responseType = this.responseType
        val callback = this.callback
        val dispatcher = RequestDispatcher.instance
        StringCipher.decrypt(byteArrayOf(), byteArrayOf())
        val sig = dispatcher.sign(url, headers)
        StringCipher.decrypt(byteArrayOf(), byteArrayOf()) + sig
        // idemKey is the digest of the signature, so calls with the same url and headers share
        // both dedup and cache entries; the body is stored under idemKey itself and the expiry
        // under cacheKey, which adds a suffix.
        val idemKey = dispatcher.digest(sig)
        val cacheKey = idemKey + StringCipher.decrypt(byteArrayOf(), byteArrayOf())
        val now = System.currentTimeMillis()
        var handledByDedup = false
        // The same request was started less than 90 s ago: wait for its result instead of sending again
        if (RequestDispatcher.sceneListeners.isNotEmpty()) {
            try {
                // Entries for the same key that are 90 s old or more do not count: an entry made
                // at t=0 seen at now=95000 gives 95000 ≥ 90000, so a new request is sent.
                val anySameInFlight = RequestDispatcher.sceneListeners.any {
                    idemKey == it.key && now - it.timestamp < 90_000
                }

                if (anySameInFlight) {
                    // The queued callback is later reached by the running request's inner
                    // callback, which selects listeners by key.
                    RequestDispatcher.sceneListeners.add(RequestDispatcher.PendingCall(idemKey, now, callback))
                    StringCipher.decrypt(byteArrayOf(), byteArrayOf())
                    RequestDispatcher.sceneListeners.size
                    StringCipher.decrypt(
                        byteArrayOf(
                            -88, -57, -121, 96, 86, 48, -90, -76, 1, 94, -44, -56, 61, 72, -124, 98,
                            38, 42, 80, 44, 60, -114, -100, 89, -30, -109, 73, -18, -102, 95, -18, 63
                        ),
                        byteArrayOf()
                    )
                    handledByDedup = true
                }
            } catch (e: Exception) {
                StringCipher.decrypt(byteArrayOf(), byteArrayOf()) + e.message
            }
        }
        if (handledByDedup) {
            return
        }
        val expiry = CacheStore.decodeLong(cacheKey)
        val maxExpiry = System.currentTimeMillis() + 1_800_000L
        // Cached data is used only while its stored expiry lies ahead and no more than 30 minutes away
        val fresh = now < expiry && expiry <= maxExpiry
        StringCipher.decrypt(byteArrayOf(), byteArrayOf())
        dispatcher.timeFormat().format(expiry)
        StringCipher.decrypt(byteArrayOf(), byteArrayOf())
        dispatcher.timeFormat().format(maxExpiry)
        StringCipher.decrypt(byteArrayOf(), byteArrayOf())
        StringCipher.decrypt(byteArrayOf(), byteArrayOf())
        StringCipher.decrypt(byteArrayOf(), byteArrayOf())
        // Stored data is read only when fresh; a null read falls through to the network path
        // below.
        val cached = if (fresh) dispatcher.readCached(idemKey, responseType) else null
        if (cached != null) {
            // Only this caller's callback gets the cached body; other queued listeners are left as
            // they are.
            dispatcher.mainHandler().post {
                callback.onSuccess(cached)
            }
            StringCipher.decrypt(byteArrayOf(), byteArrayOf())
            StringCipher.decrypt(byteArrayOf(), byteArrayOf())
            StringCipher.decrypt(byteArrayOf(), byteArrayOf())
            MessageDumper.dump(cached)
            return
        }
        // Registering before sending lets identical runs that start within the next 90 s queue
        // behind this request instead of sending again.
        RequestDispatcher.sceneListeners.add(RequestDispatcher.PendingCall(idemKey, now, callback))
        StringCipher.decrypt(byteArrayOf(), byteArrayOf())
        RequestDispatcher.sceneListeners.size
        StringCipher.decrypt(byteArrayOf(), byteArrayOf())
        StringCipher.decrypt(byteArrayOf(), byteArrayOf())
        StringCipher.decrypt(byteArrayOf(), byteArrayOf())

        // The key is recomputed from the same url and headers; the inner callback uses idemKey2 to
        // find the listeners registered above and the keys to write the cache under.
        val dispatcher2 = RequestDispatcher.instance
        val sig2 = dispatcher2.sign(url, headers)
        val idemKey2 = dispatcher2.digest(sig2)
        val innerCacheKey = idemKey2 + StringCipher.decrypt(byteArrayOf(), byteArrayOf())
        // Every caller header is copied onto the request built from the formatted user agent.
        val params = DeviceInfoHelper.createTypeOneEntry(DeviceInfoHelper.formatUserAgent(url))
        headers?.forEach { (key, value) ->
            params.addHeader(key, value)
        }

        // The inner callback receives AdConfigResponse, and each listener gets the same object
        // through its onSuccess(Any?).
        val innerCallback = object : IResponse<AdConfigResponse> {
            override fun onFailure(code: String?, message: String?) {
                try {
                    // The matching listeners are copied before posting, so the posted block works
                    // on a fixed list even if more are added meanwhile.
                    val tasksToRemove = RequestDispatcher.sceneListeners.filter { idemKey2 == it.key }
                    RequestDispatcher.sceneCallbacks.post {
                        tasksToRemove.forEach {
                            it.callback.onFailure(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), message)
                        }
                        // A toast is shown only when the failure message is non-empty.
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtils.showShort(message)
                        }
                    }
                } catch (e: Exception) {
                    StringCipher.decrypt(byteArrayOf(), byteArrayOf()) + e.message
                }
                // removePending runs outside the try, so the entries for this key are cleared even
                // if collecting or posting the listeners threw.
                RequestDispatcher.instance.removePending(idemKey2)
            }

            override fun onSuccess(data: AdConfigResponse?) {
                try {
                    val tasksToRemove = RequestDispatcher.sceneListeners.filter { idemKey2 == it.key }
                    // A null body is not cached; listeners get stored data if any exists,
                    // regardless of its expiry, or a failure otherwise.
                    if (data == null) {
                        // No body: fall back to whatever is stored for this request
                        val cached = RequestDispatcher.instance.readCached(idemKey2, responseType)
                        RequestDispatcher.sceneCallbacks.post {
                            if (cached != null) {
                                tasksToRemove.forEach { it.callback.onSuccess(cached) }
                                RequestDispatcher.tag
                                StringCipher.decrypt(byteArrayOf(), byteArrayOf())
                                StringCipher.decrypt(byteArrayOf(), byteArrayOf())
                            } else {
                                tasksToRemove.forEach {
                                    it.callback.onFailure(
                                        StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
                                        StringCipher.decrypt(byteArrayOf(), byteArrayOf())
                                    )
                                }
                            }
                        }
                    } else {
                        RequestDispatcher.tag
                        StringCipher.decrypt(byteArrayOf(), byteArrayOf())
                        MessageDumper.dump(data)
                        StringCipher.decrypt(byteArrayOf(), byteArrayOf())
                        // The body is serialized to JSON under idemKey2, and the expiry of now
                        // plus 30 minutes goes under innerCacheKey, which matches the window that
                        // the freshness check at the top accepts.
                        val jsonString = JSON.toJSONString(data)
                        CacheStore.instance.encode(idemKey2, jsonString)
                        val nowTs = System.currentTimeMillis()
                        CacheStore.instance.encode(innerCacheKey, nowTs + 1_800_000L)
                        // Delivery is posted through sceneCallbacks, so listeners are called there
                        // and not on the thread that ran this callback.
                        RequestDispatcher.sceneCallbacks.post {
                            tasksToRemove.forEach {
                                it.callback.onSuccess(data as AdConfigResponse)
                            }
                        }
                        StringBuilder()
                            .append(
                                StringCipher.decrypt(
                                    byteArrayOf(
                                        -90, -91, -41, -32, 64, 80, 89, 52, 47, 29, -59, -101, -6, 49, -72, -70,
                                        15, -92, 46, -37, 105, -22, 21, 95, -30, -104, 113, -91, 21, -33, -109, 38,
                                        -73, -82, -119, 65, 2, 110, -48, -42, -64, -26, -103, -33, -107, 66, 115, -15
                                    ),
                                    byteArrayOf()
                                )
                            )
                            .append(tasksToRemove.size)
                            .append(
                                StringCipher.decrypt(
                                    byteArrayOf(35, 77, 18, -101, -32, 63, -33, -101, -37, -2, 45, 105, 15, 16, -32, 124),
                                    byteArrayOf()
                                )
                            )
                            .append(url)
                            .toString()
                        StringCipher.decrypt(
                            byteArrayOf(
                                -104, 94, 40, 82, -49, -39, 62, -59, -8, -30, 8, 82, 122, 107, -23, 60,
                                33, 76, 17, 91, -91, -85, -66, -99, 62, -38, 111, -73, -42, -76, -48, 8
                            ),
                            byteArrayOf()
                        )
                        RequestDispatcher.dateFormat.format(System.currentTimeMillis() + 1_800_000L)
                        StringCipher.decrypt(
                            byteArrayOf(105, 57, 73, -38, -70, -79, 113, -48, -100, 72, 15, 1, 93, -56, 82, 57),
                            byteArrayOf()
                        )
                        StringCipher.decrypt(
                            byteArrayOf(24, -20, -101, -106, -96, 99, -109, -110, 75, 17, 18, 125, 117, 15, 28, -34),
                            byteArrayOf()
                        )
                    }
                } catch (e: Exception) {
                    StringCipher.decrypt(byteArrayOf(), byteArrayOf()) + e.message
                }
                // As in onFailure, clearing the pending entries happens after delivery is queued,
                // so later runs for this key send a new request or read the cache.
                RequestDispatcher.instance.removePending(idemKey2)
            }
        }
        val tokenHeader = StringCipher.decrypt(byteArrayOf(), byteArrayOf())
        // A null token is sent as an empty header value, so the header is always set.
        val userConsentStatus = AppInitializer.getUserToken() ?: ""
        params.setHeader(tokenHeader, userConsentStatus)
        // execute sends the request, and innerCallback is the only path by which queued listeners
        // for this key are notified.
        params.execute(innerCallback)
    }
}
