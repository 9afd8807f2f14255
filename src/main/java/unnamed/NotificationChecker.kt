/*
 * Scans the active notifications for the first one whose extras hold expectedValue under extraKey,
 * and calls onFound once when it finds it.
 */
package unnamed

import android.app.NotificationManager

internal class NotificationChecker(@JvmField val notificationManager: NotificationManager?, @JvmField val extraKey:String, @JvmField val expectedValue:String, @JvmField val onFound:()->Any?) : Runnable {
    override fun run() {
        // 判断字段
        try {
            // If the manager is null, the list is null, so nothing is scanned and onFound is not
            // called.
            val notifications = notificationManager?.activeNotifications
            if (notifications != null) {
                for (statusBarNotification in notifications) {
                    val info = statusBarNotification.notification.extras.getString(extraKey,"")
                    if (info==expectedValue) {
                        onFound()
                        return
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // onFound also runs when the scan throws, so the caller goes on as if a match was
            // found.
            onFound()
        }
    }
}
