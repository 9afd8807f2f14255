package unnamed

import androidx.lifecycle.Observer
import com.zenlarix.akwer.qd.QdaActivity2

/** The entry page answered (its result posted to the user token's key): the main screen comes next. */
class AdDismissListener(private val activity: QdaActivity2) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        activity.launchNextPage()
    }
}
