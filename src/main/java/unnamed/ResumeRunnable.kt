package unnamed

import androidx.lifecycle.lifecycleScope
import com.lordavik.tgueo.ui.change.WxcActivity

/** Posted 3 s after WxcActivity shows a won amount: once the page is resumed it closes (its back key is off). */
class ResumeRunnable(val activity: WxcActivity) : Runnable {
    override fun run() {
        activity.lifecycleScope.launchWhenResumed {
            activity.finish()
        }
    }
}
