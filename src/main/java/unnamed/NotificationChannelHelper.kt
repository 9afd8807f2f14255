/*
 * Chooses a channel id for posting notifications, preferring the given default and falling back to
 * another channel that isn't blocked.
 */
package unnamed

import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat

object NotificationChannelHelper {

    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun findActiveChannelId(
        manager : NotificationManagerCompat,
        defaultChannelId : String
    ) : String {
        if (!AppConfig.isEnabled()) return defaultChannelId
        val channel = manager.getNotificationChannel(defaultChannelId)
        val isDefaultChannelEnabled =
            (channel != null) && (channel.importance > NotificationManager.IMPORTANCE_NONE)
        if (isDefaultChannelEnabled) return defaultChannelId
        // Takes the first listed channel with importance above IMPORTANCE_NONE; if there is none,
        // the default comes back even when it is blocked or missing.
        return manager.notificationChannels.firstOrNull {
            it.importance > NotificationManager.IMPORTANCE_NONE
        }?.id ?: defaultChannelId
    }
}
