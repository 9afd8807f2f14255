/*
 * Posts a delayed show task, which receives this view model, only when the activity is still
 * usable and suppression is off.
 */
package unnamed

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * 通知调度：界面有效且未被暂停时延迟 2 秒投递任务；暂停期间只记为待处理。
 */
class NotificationViewModel : ViewModel() {

    @Volatile
    var isPending: Boolean = false

    @Volatile
    var isSuppressed: Boolean = false

    val countData = MutableLiveData<Int>()
    val count: LiveData<Int> = countData


    fun scheduleShow(activity: Activity) {
        if (activity.isFinishing || activity.isDestroyed) return
        // A suppressed call posts nothing and only sets isPending, which this class never clears.
        if (isSuppressed) {
            isPending = true
            return
        }
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        HandlerUtils.postDelayed(ViewModelShowTask(this), 2000L)
    }
}
