/*
 * Picks how RpGroupActivity closes from the shared CountDownViewModel.finished flag. If the flag
 * is set, it sets RESULT_OK and finishes. If not, it shows a CountdownFragment. That dialog's
 * finish callback closes the activity the same way, and its refresh callback opens a
 * RandomNumberFragment. That second dialog either starts WxcActivity with its result or refreshes
 * the activity's adapter.
 */
package unnamed

import android.app.Activity.RESULT_OK
import com.lordavik.tgueo.ui.change.WxcActivity
import com.lordavik.tgueo.ui.rp7.RpGroupActivity
import kotlinx.coroutines.CoroutineScope

// Finishes the activity right away while the countdown runs; otherwise asks through the countdown dialog first.
fun CoroutineScope.RpGroupFinishCoroutine(activity: RpGroupActivity) {
    // The flag is read once, when this is called.
    if (CountDownViewModel.finished) {
        decode(byteArrayOf(), byteArrayOf())
        decode(byteArrayOf(), byteArrayOf())
        // The result is set before finish so the caller receives RESULT_OK.
        activity.setResult(RESULT_OK)
        activity.finish()
    } else {
        decode(byteArrayOf(), byteArrayOf())
        decode(byteArrayOf(), byteArrayOf())
        val supportFragmentManager = activity.supportFragmentManager
        val countdownListener = object : CountdownFragment.CountdownListener {
            // This matches the direct path, so the caller cannot tell which route closed the
            // activity.
            override fun onFinish() {
                decode(byteArrayOf(), byteArrayOf())
                decode(byteArrayOf(), byteArrayOf())
                activity.setResult(RESULT_OK)
                activity.finish()
            }

            // Refresh does not finish the activity.
            override fun onRefresh() {
                decode(byteArrayOf(), byteArrayOf())
                decode(byteArrayOf(), byteArrayOf())
                val fragmentManager = activity.supportFragmentManager
                val randomNumberListener = object : RandomNumberFragment.Listener2 {
                    override fun onResult(str: String) {
                        // The returned string goes to WxcActivity with true, and the current
                        // activity stays open.
                        WxcActivity.Companion.start(activity, decode(byteArrayOf(), byteArrayOf()), str, true)
                    }

                    override fun onFinished() {
                        activity.refreshAdapter()
                    }
                }
                val randomNumberFragment = RandomNumberFragment()
                // The listener is assigned before show so the dialog's callbacks reach these
                // handlers.
                randomNumberFragment.listener = randomNumberListener
                randomNumberFragment.show(fragmentManager, decode(byteArrayOf(), byteArrayOf()))
            }
        }
        val countdownFragment = CountdownFragment()
        // Without this listener, the dialog's finish and refresh would not reach the activity.
        countdownFragment.listener = countdownListener
        countdownFragment.show(supportFragmentManager, decode(byteArrayOf(), byteArrayOf()))
    }
}
