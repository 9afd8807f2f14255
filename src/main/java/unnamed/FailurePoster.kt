/*
 * Runs on the callback handler after a failed fetch: it calls onFailure on each waiter with a
 * fixed code and the message, then shows a short Toast if the message is non-empty. A null list
 * only shows the Toast.
 */
package unnamed

import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import unnamed.RequestDispatcher.PendingCall

/**
 * 失败通知：向所有等待的观察者广播错误信息，并弹出Toast提示
 */
class FailurePoster(
    private val callbacks: ArrayList<PendingCall>?,
    private val message: String?
) : Runnable {

    override fun run() {
        if (callbacks != null) {
            for (entry in callbacks) {
                entry.callback.onFailure(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), message)
            }
        }
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShort(message)
        }
    }
}
