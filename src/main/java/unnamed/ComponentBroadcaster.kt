package unnamed

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent

/**
 * After a widget tap: asks each of the app's widget providers to update, so the widgets move on to their next
 * image.
 */
class ComponentBroadcaster(private val activity: Activity) : Runnable {
    override fun run() {
        val context = activity.applicationContext
        val manager = AppWidgetManager.getInstance(context) ?: return
        for (info in manager.getInstalledProvidersForPackage(context.packageName, null)) {
            val provider: ComponentName = info.provider
            val ids = manager.getAppWidgetIds(provider)
            if (ids.isEmpty()) continue
            context.sendBroadcast(
                Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                    .setComponent(provider)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            )
        }
    }
}
