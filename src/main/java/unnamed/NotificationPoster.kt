/*
 * Runs a chain of guard checks and, only if none of them returns early, shows a notification
 * through NotificationReminder with the given views, id, PendingIntent and channel. The checks run
 * in a fixed order: environment and token, the system notification setting, two global flags,
 * screen interactivity, keyguard, and then two NotificationReminder limits. Each failing check
 * evaluates a string and returns without posting anything.
 */
package unnamed

import android.app.Application
import android.app.PendingIntent
import android.os.PowerManager
import android.text.TextUtils
import android.widget.RemoteViews
import androidx.core.app.NotificationManagerCompat

// Posts the notification only when every precondition below passes
class NotificationPoster(
    private val application: Application,
    private val views: RemoteViews?,
    private val notificationId: Int,
    private val pendingIntent: PendingIntent,
    private val channelId: String
) : Runnable {

    override fun run() {
        // A null or empty token blocks posting just as isBlocked() does.
        if (EnvironmentChecker.isBlocked() || TextUtils.isEmpty(EnvironmentChecker.getToken())) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            return
        }
        if (!NotificationManagerCompat.from(AppContextHolder.getContext()).areNotificationsEnabled()) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            return
        }
        if (ConfigFlags.enabled) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            return
        }
        if (NotificationReminder.suppressed) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            return
        }

        val reminder = NotificationReminder
        // A null service lookup throws instead of returning quietly. The result is then cast to
        // PowerManager, so the looked-up name must resolve to the power service.
        val systemService = application.getSystemService(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            ?: throw NullPointerException(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        // Posting is skipped while the screen is not interactive.
        if (!(systemService as PowerManager).isInteractive) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            return
        }

        if (reminder.isKeyguardLocked(application)) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            return
        }

        if (reminder.canNotify()) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            return
        }

        if (reminder.exceedsDailyLimit()) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            return
        }

        // When views is null, every check can pass and still nothing is posted.
        if (views != null) {
            reminder.showNotification(application, views, notificationId, pendingIntent, channelId)
        }
    }
}
