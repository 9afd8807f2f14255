package unnamed

import android.app.Application
import io.reactivex.functions.Consumer

/** Each tick of ReminderScheduler's timer checks again whether the reminders may start. */
class AppDisposeConsumer(private val application: Application) : Consumer<Long> {
    override fun accept(t: Long) {
        ReminderScheduler.scheduleTimer(application)
    }
}
