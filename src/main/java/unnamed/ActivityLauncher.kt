package unnamed

import android.app.Activity
import android.content.Intent

/** Starts the app's pages from outside an activity (the launcher's loading page, delayed launches). */
object ActivityLauncher {
    @JvmStatic
    fun launch(activityClass: Class<out Activity>) {
        start(Intent(AppInitializer.getApplication(), activityClass), true)
    }

    /** Starts intent from the application, as a new task when newTask. */
    @JvmStatic
    fun start(intent: Intent, newTask: Boolean) {
        if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        AppInitializer.getApplication().startActivity(intent)
    }
}
