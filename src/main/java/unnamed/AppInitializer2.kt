/*
 * Builds a SplashManager on initialize, stores it in the static running field so other code can
 * reach it, and registers lifecycle callbacks before scheduling the manager's idle task.
 */
package unnamed

import android.app.Application

class AppInitializer2(val application: Application) : ConfirmDialogs.ClickListener {

    override fun initialize() {
        StringDecoder.stringFromByte(byteArrayOf(), byteArrayOf())
        SplashManager(application).apply {
            running = this
            ActivityLifecycleHook.addListener(LifecycleCallbacks())
            running?.also {
                // Only the process whose name equals the package name posts idleTask, 5000 ms
                // later; other processes skip it.
                if (AndroidUtils.getProcessName() == application.packageName) {
                    StringDecoder.stringFromByte(byteArrayOf(), byteArrayOf())
                    StringDecoder.stringFromByte(byteArrayOf(), byteArrayOf())
                    HandlerUtils.postDelayed(it.idleTask, 5000L)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        var running: SplashManager? = null
    }
}
