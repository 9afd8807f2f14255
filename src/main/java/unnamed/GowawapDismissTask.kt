/*
 * When run, calls AdLoader4.loadAd for the held activity with the flag true.
 */
package unnamed

import com.dormero.Gowawap

class GowawapDismissTask(private val activity: Gowawap) : Runnable {
    override fun run() {
        AdLoader4.loadAd(activity, true)
    }
}
