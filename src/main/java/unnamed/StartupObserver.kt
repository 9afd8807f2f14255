/*
 * When the observed value changes, asks the activity's startup view, if there is one, to show a
 * splash ad.
 */
package unnamed

import androidx.lifecycle.Observer
import com.garvenex.view.StartupView
import com.zenlarix.akwer.qd.QdaActivity

class StartupObserver(qdaActivity: QdaActivity) : Observer<Any?> {
    @JvmField
    val activity: QdaActivity = qdaActivity

    override fun onChanged(firstOpenFlag: Any?) {
        firstOpenFlag as Int?
        val view: StartupView? = activity.startupView
        view?.showSplashAd(activity)
    }
}
