package unnamed

import android.app.NotificationManager

/** Runs [onShown] once the notification whose extras hold [tag] under [extraKey] is among the active ones. */
class CancelTask(
    private val manager: NotificationManager,
    private val extraKey: String,
    private val tag: String,
    private val onShown: () -> Unit
) : Runnable {
    override fun run() {
        if (manager.activeNotifications.any { it.notification.extras.getString(extraKey) == tag }) {
            onShown()
        }
    }
}
