package unnamed

import android.app.Activity

/** The hot-start splash's ad-close callback (StartupNavigator2): once the ad closes, the splash page is done. */
class AdCloseListener2(@JvmField val activity: Activity) : () -> Unit {
    override fun invoke() {
        if (!activity.isFinishing) activity.finish()
    }
}
