/*
 * Runs one request as a Runnable, merging duplicate calls and serving cached results first. run()
 * signs the url with the JSON params and digests the result into a key. If a PendingCall with that
 * key is less than 90 seconds old, the callback is only queued in
 * RequestDispatcher.sceneListeners. Otherwise an unexpired cached object is posted to the main
 * thread, or the callback is registered and the request is sent. The response listener then posts
 * the outcome to every pending callback for the key, writes a one-hour cache entry on success, and
 * clears the pending calls with removePending.
 */
package unnamed

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.velvitra.pemgn.network.response.IResponse
import org.json.JSONObject
import java.util.ArrayList

/**
 * params are signed into the key and sent through ApiRequest5; responseClass is used only when
 * readCached turns stored JSON back into an object.
 */
class RequestTask(
    private val params: JSONObject,
    private val url: String,
    flag: Boolean,
    duration: Long,
    private val responseClass: Class<*>,
    private val callback: IResponse<Any?>,
    mode: Int
) : Runnable {

    override fun run() {
        val dispatcher = RequestDispatcher
        // The map holds a single entry whose value is the params serialized as a string, so the
        // same url with the same params yields the same signature.
        val signingParamMap: HashMap<String, String> =
            hashMapOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to params.toString())
        val signState = dispatcher.sign(url, signingParamMap)
        val baseKey = dispatcher.digest(signState)
        // cacheKey holds the expiry timestamp, while baseKey holds the cached JSON body itself.
        val cacheKey = baseKey + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val now = System.currentTimeMillis()
        if (RequestDispatcher.sceneListeners.isNotEmpty()) {
            try {
                val sceneItems: MutableList<RequestDispatcher.PendingCall> = ArrayList()
                for (item in RequestDispatcher.sceneListeners) {
                    // Only calls from the last 90000 ms count as in flight. A call registered at
                    // t=0 does not block a new one at t=95000, which goes on to the cache check.
                    if (baseKey == item.key && now - item.timestamp < 90000) {
                        sceneItems.add(item)
                    }
                }
                // 相同请求正在进行中，只登记回调等待其结果
                if (sceneItems.isNotEmpty()) {
                    RequestDispatcher.sceneListeners.add(
                        RequestDispatcher.PendingCall(
                            baseKey,
                            now,
                            callback
                        )
                    )
                    // No request is sent here; this callback fires when the in-flight request's
                    // listener posts results for the same key.
                    return
                }
            } catch (e: Exception) {
                // 忽略异常，继续走缓存判断
            }
        }
        val entryTime = CacheStore.expireTime(cacheKey)
        val cacheExpiry = System.currentTimeMillis() + (60 * 60 * 1000)
        // An entry is used only if its expiry is after now and at most one hour ahead. An expiry
        // 30 minutes from now passes, but one already in the past fails.
        val shouldSah = now < entryTime && entryTime <= cacheExpiry
        val cachedObj = if (shouldSah) dispatcher.readCached(baseKey, responseClass) else null
        if (cachedObj != null) {
            // A cache hit is never added to sceneListeners, so no network listener will call this
            // callback again.
            dispatcher.mainHandler().post { callback.onSuccess(cachedObj) }
            GsonUtils.toJson3(cachedObj)
            return
        } else {
            // The callback is registered before sending, so the listener's scan finds it together
            // with any duplicates queued meanwhile.
            RequestDispatcher.sceneListeners.add(
                RequestDispatcher.PendingCall(
                    baseKey,
                    now,
                    callback
                )
            )
        }

        // 开始请求接口的任务了
        val signedUrl = dispatcher.sign(url, signingParamMap)
        // The listener matches pending calls against taskKey, so it must equal the baseKey
        // registered above for this callback to be reached.
        val taskKey = dispatcher.digest(signedUrl)
        val taskEntryKey = taskKey + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val authBundle = DeviceInfoHelper.createTypeTwoEntry(DeviceInfoHelper.formatUserAgent(url))
        val taskResponseClass: Class<*> = responseClass
        // If no config is loaded, the header is sent with an empty token.
        authBundle.setHeader(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ConfigStore.getConfig()?.getToken() ?: "")
        authBundle.send(
            ApiRequest5(params),
            object : IResponse<Any?> {
                override fun onSuccess(`object`: Any?) {
                    val key: String = taskKey
                    val entryKey = taskEntryKey
                    val cls = taskResponseClass
                    try {
                        // Matches are copied into a private list before posting, so the
                        // main-thread loop does not iterate sceneListeners.
                        val list: MutableList<RequestDispatcher.PendingCall> = ArrayList()
                        for (item in RequestDispatcher.sceneListeners) {
                            if (key == item.key) {
                                list.add(item)
                            }
                        }
                        if (`object` != null) {
                            GsonUtils.toJson3(`object`)
                            val jsonBody = JSON.toJSONString(`object`)
                            CacheStore.instance.encode(key, jsonBody)
                            val expireTs = System.currentTimeMillis() + 3600000
                            // The expiry is stored one hour ahead, which matches the window
                            // checked before a cached read.
                            CacheStore.instance.encode(entryKey, expireTs)
                            RequestDispatcher.mainHandler().post {
                                if (list != null) {
                                    for (item in list) {
                                        item.callback.onSuccess(`object`)
                                    }
                                }
                            }
                        } else {
                            // A null response falls back to readCached for this key; if that is
                            // also null, every waiter gets onFailure.
                            val `object` =
                                RequestDispatcher.readCached(key, cls)
                            RequestDispatcher.mainHandler().post {
                                if (`object` != null) {
                                    for (item in list) {
                                        item.callback.onSuccess(`object`)
                                    }
                                } else {
                                    for (item in list) {
                                        item.callback.onFailure(
                                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                        )
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // 忽略异常，仍然移除等待中的回调
                    }
                    // This runs even when the block above throws, so waiters for this key are
                    // cleared either way.
                    RequestDispatcher.removePending(
                        key
                    )
                }

                override fun onFailure(errCode: String?, errMsg: String?) {
                    val key = taskKey

                    try {
                        val list: MutableList<RequestDispatcher.PendingCall> = ArrayList()
                        for (item in RequestDispatcher.sceneListeners) {
                            if (key == item.key) {
                                list.add(item)
                            }
                        }
                        RequestDispatcher.mainHandler().post {
                            for (item in list) {
                                item.callback.onFailure(
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                    errMsg
                                )
                            }

                            // The toast is shown once per failure, after all callbacks, and only
                            // when errMsg is non-empty.
                            if (!TextUtils.isEmpty(errMsg)) ToastUtils.showShort(errMsg)
                        }
                    } catch (e: Exception) {
                        // 忽略异常，仍然移除等待中的回调
                    }
                    // This runs even if collecting or posting the callbacks failed.
                    RequestDispatcher.removePending(
                        key
                    )
                }
            })
    }
}
