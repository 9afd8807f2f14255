/*
 * Scans the active notifications for one whose extras hold a given string under a given key and,
 * when one is found, runs the callback once. Any exception during the scan also runs the callback,
 * so a failure looks the same to the caller as a match.
 */
package unnamed

import android.app.NotificationManager
import android.service.notification.StatusBarNotification

class NotificationMatchChecker(
    @JvmField val notificationManager: NotificationManager?,
    @JvmField val extraKey: String,
    @JvmField val expectedValue: String,
    @JvmField val callback: () -> Unit
) : Runnable {
    override fun run() {
        try {
            val manager = notificationManager
            val key = extraKey
            val expected = expectedValue
            val function = callback
            // A null manager leaves notifications null, so the run ends without calling the
            // callback.
            val notifications: Array<StatusBarNotification>? = manager?.activeNotifications
            if (notifications != null) {
                for (sbn in notifications) {
                    // A missing key reads as an empty string; the first match invokes the callback
                    // and stops the scan, so later matches are ignored.
                    if (sbn.notification.extras.getString(key, "") == expected) {
                        function.invoke()
                        return
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            callback.invoke()
        }
    }
}
