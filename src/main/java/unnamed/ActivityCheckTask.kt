package unnamed

import com.zenlarix.akwer.MainActivity

internal class ActivityCheckTask(
    private val activity: MainActivity
) : Runnable {
    override fun run() {
        if (!activity.isFinishing && !activity.isDestroyed) {
            AdManager2.getInstance().getCachedAd()
                ?.show(activity)
        }
    }
}
