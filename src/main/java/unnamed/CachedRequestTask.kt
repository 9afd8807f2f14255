/*
 * Runs one signed request with deduplication and a one-hour cache. It builds a signature from the
 * scene string and the JSON body, then does one of three things: joins a call with the same
 * signature started under 90 s ago, answers from cached data, or registers itself and sends the
 * request. Calls in flight live in the shared RequestDispatcher.sceneListeners list as PendingCall
 * entries holding signature, start time and callback. When the network listener finishes, it
 * answers every entry with that signature on the main handler, stores successful data plus an
 * expiry time, and calls removePending.
 */
package unnamed

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.velvitra.pemgn.network.response.IResponse
import org.json.JSONObject

/**
 * sceneCallbacks is the body that is both signed and sent, sceneListeners is the scene used for
 * signing and the user agent, pendingTasks is the type handed to readCached, and cacheKey is the
 * callback that receives the outcome.
 */
class CachedRequestTask(
    val sceneCallbacks: JSONObject,
    val sceneListeners: String,
    flag: Boolean,
    timeout: Long,
    val pendingTasks: Class<*>,
    val cacheKey: IResponse<Any?>,
    defaultMask: Int = 0
) : Runnable {

    override fun run() {
        val requestDispatcher = RequestDispatcher

        StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + sceneCallbacks
        // The map's single value is the body's string form, so two bodies that differ in any field
        // give different signatures and never share a pending call or a cache entry.
        val params: HashMap<String, String> = HashMap()
        params[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = sceneCallbacks.toString()
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        var query = requestDispatcher.sign(sceneListeners, params)
        StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + query
        // The digest of the signed query is the signature. It keys the pending-call match, the
        // cached data and, with a suffix, the expiry entry.
        val sign = requestDispatcher.digest(query)
        val cacheTimeKey = sign + StringDecoder2.decode(byteArrayOf(), byteArrayOf())

        val now = System.currentTimeMillis()
        // This is the shared list itself, not a copy. Entries added here are what the listener of
        // an earlier or later run scans when its response arrives.
        val pendingCalls = RequestDispatcher.sceneListeners

        if (!pendingCalls.isEmpty()) {
            try {
                // a request with the same signature started in the last 90 s: wait for its result
                val sameGroup: MutableList<RequestDispatcher.PendingCall> =
                    ArrayList()
                for (call in pendingCalls) {
                    // Only entries with an equal signature that are younger than 90 000 ms count.
                    // With now = 200 000, an entry stamped 150 000 (50 s old) is joined, while one
                    // stamped 100 000 (100 s old) is ignored and this run goes on as if nothing
                    // were in flight.
                    if (sign == call.key && now - call.timestamp < 90 * 1000) {
                        sameGroup.add(call)
                    }
                }
                if (!sameGroup.isEmpty()) {
                    // Appending the callback without sending anything lets the running request's
                    // listener find it and answer it together with the first caller, so only one
                    // network call goes out.
                    pendingCalls.add(
                        RequestDispatcher.PendingCall(
                            sign,
                            now,
                            cacheKey
                        )
                    )
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                    pendingCalls.size
                    StringDecoder2.decode(byteArrayOf(-25, 121, -65, 44, 95, 20, -90, -68, 44, -98, 24, 16, 29, 40, -22, 75, -106, 35, -38, 73, 63, -102, 41, -95, 26, -101, 67, -24, -17, 121, 95, 26
                    ), byteArrayOf())
                    return
                }
            } catch (e: Exception) {
                // If scanning the list throws, the task falls through to the cache check and may
                // send its own request.
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + e.message
            }
        }

        // the cached entry counts only if it expires within the next hour
        val expireTime = CacheStore.getExpiry(cacheTimeKey)
        val nextHour = System.currentTimeMillis() + 3600 * 1000
        // With now = 1 000 000, nextHour is 4 600 000. A stored expiry of 3 000 000 passes. An
        // expiry of 5 000 000 fails for lying too far ahead, and an expiry of 1 000 000 fails for
        // not being after now.
        val cacheValid = now < expireTime && expireTime <= nextHour
        StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + requestDispatcher
            .timeFormat().format(expireTime) + StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + requestDispatcher
            .timeFormat().format(nextHour) + StringDecoder2.decode(byteArrayOf(), byteArrayOf()) +
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        // Cached data is read only inside the valid window; readCached may still yield null, and
        // then the request is sent.
        val cachedData = if (cacheValid) requestDispatcher.readCached(
            sign,
            pendingTasks
        ) else null
        if (cacheValid && cachedData != null) {
            // The cached result is posted to the main handler, so the callback runs there whatever
            // thread executes this task.
            requestDispatcher.mainHandler()
                .post(object : Runnable {
                    override fun run() {
                        cacheKey.onSuccess(cachedData)
                    }
                })
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            GsonUtils.toJson3(cachedData)
            return
        }

        // The entry is registered before the request is sent, so runs with the same signature
        // starting within 90 s join this call instead of sending again.
        pendingCalls.add(
            RequestDispatcher.PendingCall(
                sign,
                now,
                cacheKey
            )
        )
        StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + pendingCalls.size + StringDecoder2.decode(byteArrayOf(), byteArrayOf()) +
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + StringDecoder2.decode(byteArrayOf(), byteArrayOf())

        // The listener matches waiters and writes the cache under sign1 and cacheTimeKey1, built
        // from the same scene and params as sign above.
        val query1 = RequestDispatcher.sign(sceneListeners, params)
        val sign1 = requestDispatcher.digest(query1)
        val cacheTimeKey1 = sign1 + StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        // The requester is created from the user agent derived from the scene string.
        val requester: IdEntry =
            DeviceInfoHelper.createTypeTwoEntry(DeviceInfoHelper.formatUserAgent(sceneListeners))
        val scene = sceneListeners
        val callback = pendingTasks
        val listener: IResponse<Any?> = object : IResponse<Any?> {
            override fun onSuccess(t: Any?) {
                try {
                    // Matching entries are copied into a local list, and the posted runnable
                    // iterates that list rather than the shared one that removePending edits.
                    val sceneCalls: MutableList<RequestDispatcher.PendingCall> = ArrayList()
                    for (call in RequestDispatcher.sceneListeners) {
                        if (sign1 == call.key) {
                            sceneCalls.add(call)
                        }
                    }
                    if (t != null) {
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                        GsonUtils.toJson3(t)
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf())

                        val cachedData: String? = JSON.toJSONString(t)
                        // Data goes under the signature as JSON, and its expiry one hour ahead
                        // goes under the suffixed key. A save at T gives expiry T + 3 600 000, so
                        // a run at T + 600 000 sees it as valid under the window check above.
                        CacheStore.storage.encode(sign1, cachedData)
                        val nextTime = System.currentTimeMillis() + 3600 * 1000
                        CacheStore.storage.encode(cacheTimeKey1, nextTime)
                        RequestDispatcher.mainHandler()
                            .post(object : Runnable {
                                override fun run() {
                                    for (call in sceneCalls) {
                                        call.callback.onSuccess(t as KeywordResponse)
                                    }
                                }
                            })
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + sceneCalls.size + StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + scene
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                        val nextHour = System.currentTimeMillis() + 3600 * 1000
                        RequestDispatcher.dateFormat.format(nextHour)
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                    } else {
                        // A null result falls back to whatever is stored under sign1, without
                        // checking expiry. If nothing decodes, every waiter gets onFailure.
                        val cachedData: Any? = RequestDispatcher
                            .readCached(sign1, callback)
                        RequestDispatcher.mainHandler()
                            .post(object : Runnable {
                                override fun run() {
                                    if (cachedData != null) {
                                        for (call in sceneCalls) {
                                            call.callback.onSuccess(cachedData)
                                        }
                                        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                                        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                                    } else {
                                        for (call in sceneCalls) {
                                            call.callback.onFailure(
                                                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                                                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                                            )
                                        }
                                    }
                                }
                            })
                    }
                } catch (e: Exception) {
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + e.message
                }
                // Runs after the try/catch, so entries for this signature are cleared even when
                // handling the result throws.
                RequestDispatcher.removePending(sign1)
            }

            override fun onFailure(code: String?, msg: String?) {
                try {
                    // Every waiter with this signature gets the failure message, while the toast
                    // is shown once per response, and only when the message is not empty.
                    val sceneCalls: MutableList<RequestDispatcher.PendingCall> = ArrayList()
                    for (call in RequestDispatcher.sceneListeners) {
                        if (sign1 == call.key) {
                            sceneCalls.add(call)
                        }
                    }
                    RequestDispatcher.mainHandler()
                        .post(object : Runnable {
                            override fun run() {
                                if (sceneCalls != null) {
                                    for (call in sceneCalls) {
                                        call.callback.onFailure(
                                            StringDecoder2.decode(byteArrayOf(), byteArrayOf()), msg
                                        )
                                    }
                                }
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtils.showShort(msg)
                                }
                            }
                        })
                } catch (e: Exception) {
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + e.message
                }
                RequestDispatcher.removePending(sign1)
            }
        }
        // With no config or no token the header value is an empty string, and the header is still
        // set.
        val accessToken: String = ConfigStore.getConfig()?.getToken() ?: ""
        requester.setHeader(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), accessToken)
        // The listener above is the only place the waiting callbacks are answered and the pending
        // entries removed.
        requester.send(ApiRequest5(sceneCallbacks), listener)
    }

}
