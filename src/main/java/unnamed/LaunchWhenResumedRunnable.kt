/*
 * When run, waits until the activity's lifecycle is resumed and then shows its countdown dialog.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.lordavik.tgueo.ui.change.WxcActivity

class LaunchWhenResumedRunnable(
    val activity: WxcActivity
) : Runnable {
    override fun run() {
        activity.lifecycleScope.launchWhenResumed {
            activity.showCountdownDialog()
        }
    }
}
