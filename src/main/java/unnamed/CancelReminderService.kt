package unnamed

import android.os.CountDownTimer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * The wait of a reminder page: counts down [SPACE_TIME_MS] for a key, handing the remaining millis (as a String,
 * which DurationObserver formats mm:ss; "0" at the end) to the page's observer while the page lives.
 * The length of the wait is shown nowhere in the first commit.
 */
object CancelReminderService {
    const val SPACE_TIME_MS = 60_000L
    private val timers = HashMap<LifecycleOwner, CountDownTimer>()

    fun spaceTime(key: String, owner: LifecycleOwner, observer: Observer<Any>) {
        cancel(owner)
        val remaining = MutableLiveData<Any>()
        remaining.observe(owner, observer)
        val timer = object : CountDownTimer(SPACE_TIME_MS, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                remaining.value = millisUntilFinished.toString()
            }

            override fun onFinish() {
                timers.remove(owner)
                remaining.value = "0"
            }
        }
        timers[owner] = timer
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) cancel(owner)
        })
        timer.start()
    }

    fun cancel(owner: LifecycleOwner) {
        timers.remove(owner)?.cancel()
    }
}
