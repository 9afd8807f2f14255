package unnamed

import android.app.Activity

/** After the app was opened from the widget-style reminder: posts the reminder again with the current styles. */
class LaunchBroadcastTask(private val activity: Activity) : Runnable {
    override fun run() {
        WidgetUpdater.updateWidgets(activity.application)
    }
}
