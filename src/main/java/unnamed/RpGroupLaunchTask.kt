/*
 * Runnable that, once the activity is resumed, runs RpGroupFinishCoroutine in its lifecycleScope.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.lordavik.tgueo.ui.rp7.RpGroupActivity

class RpGroupLaunchTask(private val activity: RpGroupActivity) : Runnable {
    override fun run() {
        activity.lifecycleScope.launchWhenResumed {
            RpGroupFinishCoroutine(activity)
        }
    }
}
