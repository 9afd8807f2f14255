/*
 * Relays four activity lifecycle events from the application to any number of listeners through
 * one shared registration. The first addListener call registers a single Application callback that
 * loops over the list; later calls only append. Resumed, stopped and save-state events are
 * dropped.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList

/** Forwards the application's activity created/started/paused/destroyed events to the added listeners. */
object ActivityLifecycleHook {

    interface LifecycleCallbacks {
        fun onActivityCreated(activity: Activity)
        fun onActivityStarted(activity: Activity)
        fun onActivityPaused(activity: Activity)
        fun onActivityDestroyed(activity: Activity)
    }

    /**
     * Copy-on-write, so a listener added while an event is being relayed does not disturb the
     * loop, which runs over the list as it was when the event began.
     */
    private val listeners = CopyOnWriteArrayList<LifecycleCallbacks>()
    private var registered = false

    @JvmStatic
    fun addListener(listener: LifecycleCallbacks) {
        listeners.add(listener)
        if (registered) return
        registered = true
        AppInitializer.getApplication().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = listeners.forEach { it.onActivityCreated(activity) }
            override fun onActivityStarted(activity: Activity) = listeners.forEach { it.onActivityStarted(activity) }
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) = listeners.forEach { it.onActivityPaused(activity) }
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) = listeners.forEach { it.onActivityDestroyed(activity) }
        })
    }
}
