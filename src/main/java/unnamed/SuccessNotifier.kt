/*
 * Delivers the cache fallback that FetchCallback.onSuccess uses when the payload is null. Non-null
 * cached data goes to every waiter's onSuccess; otherwise each waiter gets onFailure with a fixed
 * code and message.
 */
package unnamed

import unnamed.RequestDispatcher.PendingCall

/**
 * 缓存回退通知：从缓存读取成功时通知等待者，失败时通知错误
 */
class SuccessNotifier(
    private val cached: Any?,
    private val callbacks: ArrayList<PendingCall>?,
    private val cacheKey: String,
    private val query: String
) : Runnable {

    override fun run() {
        if (cached != null) {
            if (callbacks != null) {
                for (entry in callbacks) {
                    entry.callback.onSuccess(cached)
                }
            }
            RequestDispatcher.instance
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        } else {
            // A null callback list makes either branch a no-op.
            if (callbacks != null) {
                for (entry in callbacks) {
                    entry.callback.onFailure(
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                    )
                }
            }
        }
    }
}
