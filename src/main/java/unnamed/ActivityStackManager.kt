package unnamed

import android.app.Activity
import java.util.Stack

/** The app's open activities (AppLifecycleCallbacks keeps them) and whether the app is in the foreground. */
class ActivityStackManager {
    @JvmField
    var activityStack: Stack<Activity>? = null

    companion object {
        /** True while an activity of the app is started (the app is in the foreground). */
        @JvmField
        var enabledFlag = false

        private val instance = ActivityStackManager()

        @JvmStatic
        fun getInstance(): ActivityStackManager = instance
    }
}
