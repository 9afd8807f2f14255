package unnamed

import android.app.Activity
import android.util.Log
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * AppLog's activity reference manager (AppLogApi.getActivityRefManager): the current activity (held weakly), the
 * config whose logger reports failures, and per activity the views tracked on it with their invokers.
 */
class ActivityRefManager {
    class ActivityHolder {
        @JvmField var activityRef: WeakReference<Activity> = WeakReference<Activity>(null)

        fun getActivityRef(): WeakReference<Activity> = activityRef
    }

    class Logger {
        fun log(level: Int, message: String, th: Throwable?) {
            Log.println(level, "ActivityRefManager", message + '\n' + Log.getStackTraceString(th))
        }
    }

    class Config {
        @JvmField val logger = Logger()
    }

    private val activityHolder = ActivityHolder()

    @JvmField val config = Config()

    @JvmField val viewMap: MutableMap<Activity, MutableMap<Any, Any?>> = WeakHashMap()

    fun getActivityHolder(): ActivityHolder = activityHolder
}
