package unnamed

import android.app.NotificationManager

/** Tells [callback] whether a posted notification whose extras hold [key] = [value] is still shown. */
class NotificationPresenceCheck(
    private val manager: NotificationManager?,
    private val key: String,
    private val value: String,
    private val callback: (Boolean) -> Unit
) : Runnable {
    override fun run() {
        val shown = try {
            manager?.activeNotifications?.any { it.notification.extras.getString(key) == value } ?: false
        } catch (e: Exception) {
            false
        }
        callback(shown)
    }
}
