package unnamed

import android.content.Intent

/** Told of each intent the app sends out: an activity start, a service start, a broadcast. */
interface NavigationInterceptor {
    fun launchActivity(intent: Intent)
    fun launchService(intent: Intent)
    fun launchBroadcast(intent: Intent)
}
