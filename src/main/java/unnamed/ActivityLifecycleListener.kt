/*
 * Marks that an activity has started by setting DailyQuotaGate.hasStarted; every other lifecycle
 * callback is empty.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityLifecycleListener : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {
        // Set on each start and never cleared here, so the flag stays true once any activity has
        // started.
        DailyQuotaGate.hasStarted = true
    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }
}
