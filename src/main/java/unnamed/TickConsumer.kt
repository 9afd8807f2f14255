package unnamed

import android.app.Application
import android.content.Intent
import android.widget.RemoteViews
import io.reactivex.functions.Consumer

/** Each reminder tick tries to schedule the reminder notification (the reminder itself decides whether it shows). */
class TickConsumer(
    @JvmField val app: Application,
    @JvmField val smallIcon: Int,
    @JvmField val views: ArrayList<RemoteViews>,
    @JvmField val intent: Intent
) : Consumer<Long> {
    override fun accept(tick: Long) {
        NotificationReminder.scheduleNotification(app, smallIcon, views, intent)
    }
}
