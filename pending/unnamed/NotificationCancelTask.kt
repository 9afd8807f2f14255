package unnamed

import androidx.core.app.NotificationManagerCompat
import com.app.AppState

/**
 * 取消ID为31的通知，随后重新显示通知
 */
object NotificationCancelTask : Runnable {
    override fun run() {
        val mode = AppState.defaultMode
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        NotificationHelper.currentTag = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        NotificationManagerCompat.from(AppContextHolder.getApplication()).cancel(31)
        NotificationHelper.showNotification(AppContextHolder.getApplication())
    }
}
