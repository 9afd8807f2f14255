/*
 * Countdown callback for a YuLoActivity: a value of zero finishes the activity, and any other
 * value resets and restarts its timer.
 */
package unnamed

import com.zenlenor.nlvqx.YuLoActivity

// 计数为 0 时结束页面，否则重新处理计时
class ActivityCloseHandler(private val activity: YuLoActivity) : (Int) -> Unit {
    override fun invoke(countdown: Int) {
        if (countdown == 0) {
            activity.finish()
        } else {
            activity.resetTimer()
            activity.startTimer()
        }
    }
}
