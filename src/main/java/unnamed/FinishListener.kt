/*
 * When the process dialog finishes, and only while the activity is neither finishing nor
 * destroyed, this clears the view model's suppression flag. It then schedules the pending show, or
 * otherwise posts 1 to countData.
 */
package unnamed

import android.app.Activity

class FinishListener(
    private val state: NotificationViewModel,
    private val activity: Activity
) : SuperProcessDialog.OnFinishListener {

    override fun onFinish() {
        if (!activity.isFinishing && !activity.isDestroyed) {
            state.isSuppressed = false
            val data2 = byteArrayOf()
            val extra2 = byteArrayOf()
            val unlockKey = StringDecoder2.decode(data2, extra2)

            val data3 = byteArrayOf()
            val extra3 = byteArrayOf()
            val msgKey = StringDecoder2.decode(data3, extra3)

            if (state.isPending) {
                state.scheduleShow(activity)
            } else {
                state.countData.postValue(1)
            }
        }
    }
}
