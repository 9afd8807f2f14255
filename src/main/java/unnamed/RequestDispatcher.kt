package unnamed

import android.os.Handler
import android.os.Looper
import com.alibaba.fastjson.JSON
import com.velvitra.pemgn.network.response.IResponse
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Bookkeeping of the cached GET requests ([CachedRequest]): the calls waiting for an answer (one request per
 * key is on the wire, later callers of the same key wait for it), request keys and the answers kept in [CacheStore].
 */
object RequestDispatcher {
    /** A caller waiting for the answer of the request with [key], since [timestamp]. */
    class PendingCall(
        @JvmField val key: String,
        @JvmField val timestamp: Long,
        @JvmField val callback: IResponse<Any?>
    )

    @JvmField
    val tag: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    @JvmStatic
    val instance: RequestDispatcher
        get() = this

    @JvmField
    val sceneListeners: MutableList<PendingCall> = CopyOnWriteArrayList()

    /** The main thread: answers reach the callers there. */
    @JvmField
    val sceneCallbacks = Handler(Looper.getMainLooper())

    @JvmField
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT)

    fun mainHandler(): Handler = sceneCallbacks

    fun timeFormat(): SimpleDateFormat = dateFormat

    /** The request's identity: its URL and its headers in key order. */
    fun sign(url: String, headers: Map<String, Any>?): String {
        val sb = StringBuilder(url)
        headers?.toSortedMap()?.forEach { (k, v) -> sb.append('&').append(k).append('=').append(v) }
        return sb.toString()
    }

    /** MD5 of [text] in hex: the key of the request in the waiting list and in the cache. */
    fun digest(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    /** The answer stored for [key], parsed as [type]; null when none is stored or it does not parse. */
    fun readCached(key: String, type: Class<*>): Any? {
        val json = CacheStore.getString(key, null) ?: return null
        return try {
            JSON.parseObject(json, type)
        } catch (e: Exception) {
            null
        }
    }

    /** Forgets the callers of [key] once its answer was handed out. */
    fun removePending(key: String) {
        sceneListeners.removeAll { it.key == key }
    }

    /** Starts a cached request task (CachedRequestTask) on the background executor. */
    fun init(task: Runnable) = HandlerUtils.execute(task)

    fun enqueue(task: Runnable) = HandlerUtils.execute(task)
}
