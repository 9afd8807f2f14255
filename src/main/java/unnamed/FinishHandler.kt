/*
 * Handles the dialog's finish callback: unless the activity is going away, it lifts the view
 * model's suppression and then either schedules the pending show or posts 1 to countData.
 */
package unnamed

import android.app.Activity

class FinishHandler(
    @JvmField val loader: NotificationViewModel,
    @JvmField val activity: Activity
) : SuperProcessDialog.OnFinishListener {
    
    override fun onFinish() {
        // Nothing runs for a finishing or destroyed activity, so no show is scheduled on it.
        if (activity.isFinishing || activity.isDestroyed) return
        
        // 解除挂起反馈
        loader.isSuppressed = false
        
        // results are not used
        StringDecoder.getDecodedString(byteArrayOf(), byteArrayOf())
        StringDecoder.getDecodedString(byteArrayOf(), byteArrayOf())

        if (loader.isPending) {
            loader.scheduleShow(activity)
        } else {
            loader.countData.postValue(1)
        }
    }
}
