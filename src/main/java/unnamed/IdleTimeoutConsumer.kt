package unnamed

import io.reactivex.functions.Consumer

/**
 * The resident notification's 5-second timer: once the notification was swiped away (a pending update), it is
 * shown again on the next tick.
 */
object IdleTimeoutConsumer : Consumer<Long> {
    override fun accept(t: Long) {
        if (NotificationHelper2.hasPendingUpdate) {
            NotificationHelper2.hasPendingUpdate = false
            NotificationHelper2.instance.showNotification(AppContextHolder.getApplication())
        }
    }
}
