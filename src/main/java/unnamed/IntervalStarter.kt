/*
 * Replaces any running reminder tick with a new one. The new tick fires at once and then every 5
 * seconds, is timed on an IO thread and is handed to a TickConsumer on the main thread.
 */
package unnamed

import android.app.Application
import android.content.Intent
import android.widget.RemoteViews
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/** Starts the reminder's 5-second tick after the first launch's delay. */
class IntervalStarter(
    @JvmField val app: Application,
    @JvmField val smallIcon: Int,
    @JvmField val views: ArrayList<RemoteViews>,
    @JvmField val intent: Intent
) : Runnable {
    override fun run() {
        // Disposing the old subscription first keeps repeated runs from stacking several ticks.
        NotificationReminder.tickSubscription?.dispose()
        NotificationReminder.tickSubscription = Observable.interval(0, 5, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TickConsumer(app, smallIcon, views, intent))
    }
}
