package unnamed

import androidx.lifecycle.Observer
import com.zenlenor.nlvqx.YuRemActivity

/** Shows each remaining time of the page's wait; when the wait is over, the closing ad loads and the page answers 1 and closes. */
class SpaceTimeCallback(private val activity: YuRemActivity) : Observer<Any> {
    override fun onChanged(value: Any) {
        if (value == "0") {
            CallbackRunnable(activity, ActivityFinishCallback(activity)).run()
        } else {
            DurationObserver(activity).onChanged(value)
        }
    }
}
