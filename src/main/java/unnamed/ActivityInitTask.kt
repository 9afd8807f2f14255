package unnamed

import com.zenlenor.nlvqx.YuLoActivity

/** The round's interstitial on YuLoActivity; when none could be shown, [onCount] gets 0 (the page closes). */
class ActivityInitTask(private val activity: YuLoActivity, private val onCount: (Int) -> Unit) : Runnable {
    override fun run() {
        AdLoadTask13(activity) { shown ->
            if (!shown) {
                onCount(0)
            }
        }.run()
    }
}
