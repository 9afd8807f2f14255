package unnamed

import android.content.Context
import io.reactivex.functions.Consumer

/** The resident notification's 15-second poll until the app is opened from it: posts the notification again. */
class IntervalSubscriber(private val context: Context) : Consumer<Long> {
    override fun accept(t: Long) {
        NotificationHelper2.instance.showNotification(context)
    }
}
