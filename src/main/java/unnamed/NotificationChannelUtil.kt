package unnamed

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat

@RequiresApi(Build.VERSION_CODES.O)
fun NotificationManagerCompat.resolveChannelId(channel: String): String {
    if (!AppConfig.isEnabled()) return channel
    val channelSettings = getNotificationChannel(channel)
    if (channelSettings != null && channelSettings.importance > NotificationManagerCompat.IMPORTANCE_NONE) return channel
    return notificationChannels.firstOrNull { it.importance > NotificationManagerCompat.IMPORTANCE_NONE }?.id ?: channel
}
