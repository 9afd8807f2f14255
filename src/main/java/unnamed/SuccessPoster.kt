/*
 * Delivers fresh data to each snapshotted waiter, casting it to KeywordResponse before every
 * onSuccess call.
 */
package unnamed

import unnamed.RequestDispatcher.PendingCall

/**
 * 成功通知：将请求结果分发给所有等待者
 */
class SuccessPoster(
    private val callbacks: ArrayList<PendingCall>?,
    private val data: Any?
) : Runnable {

    override fun run() {
        if (callbacks != null) {
            for (entry in callbacks) {
                entry.callback.onSuccess(data as KeywordResponse)
            }
        }
    }
}
