package unnamed

import com.zenlenor.nlvqx.YuLoActivity

/** Runs when YuLoActivity's interstitial has ended: tells [callback] whether the ad covered the page (it showed). */
class ActivityReadyRunnable(private val activity: YuLoActivity, private val callback: (Boolean) -> Unit) : Runnable {
    override fun run() {
        callback(activity.isPaused)
    }
}
