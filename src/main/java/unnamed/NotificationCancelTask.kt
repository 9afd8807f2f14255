/*
 * Runnable that sets NotificationHelper2's current tag, cancels the notification with id 31 and
 * then asks NotificationHelper2 to show its notification again.
 */
package unnamed

import androidx.core.app.NotificationManagerCompat
import com.dormero.Gowawap

/**
 * 取消ID为31的通知，随后重新显示通知
 */
object NotificationCancelTask : Runnable {
    override fun run() {
        val mode = Gowawap.defaultMode
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        NotificationHelper2.currentTag = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        NotificationManagerCompat.from(AppContextHolder.getApplication()).cancel(31)
        NotificationHelper2.instance.showNotification(AppContextHolder.getApplication())
    }
}
