package unnamed

import androidx.core.app.NotificationManagerCompat

/**
 * A resident notification that the system did not keep, while notifications are allowed, is marked for the
 * 5-second timer to post again.
 */
object NotificationCheckCallback : (Boolean) -> Unit {
    override fun invoke(shown: Boolean) {
        if (!shown && NotificationManagerCompat.from(AppContextHolder.getApplication()).areNotificationsEnabled()) {
            NotificationHelper2.hasPendingUpdate = true
        }
    }
}
