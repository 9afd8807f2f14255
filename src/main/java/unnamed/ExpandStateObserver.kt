package unnamed

import androidx.lifecycle.Observer
import com.zenlarix.akwer.qd.QdaActivity

/** The entry page answered (its result posted to the user token's key): the launch goes on as when it is off. */
class ExpandStateObserver(private val requestLocation: Boolean, private val activity: QdaActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (requestLocation) activity.showStartupView() else activity.navigateNext()
    }
}
