/*
 * On each emitted value, schedules a trip reminder due one hour later, but only when the app may
 * post notifications.
 */
package unnamed

import androidx.core.app.NotificationManagerCompat
import com.ixdevan.mkifh.room.bean.TripBean
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

object NotificationReminderConsumer: Consumer<Long> {
    override fun accept(t: Long?) {
        val instance = TripNotifier
        // 检查通知权限
        val permissionGranted = NotificationManagerCompat.from(AppContextHolder.getAppContext()).areNotificationsEnabled()
        if (permissionGranted) {
            val currentTimeMillis = System.currentTimeMillis()
            // 1小时后触发
            val ringTimeMillis = currentTimeMillis + TimeUnit.HOURS.toMillis(1)
            // The trip records its creation time and its ring time, and the insert is handed to
            // HandlerUtils rather than done inline.
            val tripBean = TripBean(currentTimeMillis, ringTimeMillis)
            HandlerUtils.post(InsertTripTask(tripBean))
        }
    }
}
