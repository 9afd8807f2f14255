package com.zenlarix.iuueb

import com.alibaba.android.arouter.launcher.ARouter
import unnamed.AppInitRunnable

/** The app's Application: counts started activities (AppLifecycleCallbacks reads [sequence]). */
open class BaseApplication : ObApplication() {
    @JvmField
    var sequence: Int = 0

    override fun onCreate() {
        super.onCreate()
        // Every screen and provider is reached through ARouter: it starts with the Application.
        ARouter.init(this)
        AppInitRunnable(this).run()
    }

    companion object {
        @JvmStatic
        fun nextSequence(application: BaseApplication) {
            application.sequence++
        }
    }
}
