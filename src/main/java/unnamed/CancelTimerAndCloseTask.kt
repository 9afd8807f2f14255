package unnamed

import com.zenlenor.nlvqx.YuRemActivity

/** Stops the page's wait and closes the page. */
class CancelTimerAndCloseTask(private val activity: YuRemActivity) : Runnable {
    override fun run() {
        CancelReminderService.cancel(activity)
        activity.finish()
    }
}
