package com.zenlarix.iuueb

import unnamed.AppInitRunnable

/** The app's Application: counts started activities (AppLifecycleCallbacks reads [sequence]). */
open class BaseApplication : ObApplication() {
    @JvmField
    var sequence: Int = 0

    override fun onCreate() {
        super.onCreate()
        AppInitRunnable(this).run()
    }

    companion object {
        @JvmStatic
        fun nextSequence(application: BaseApplication) {
            application.sequence++
        }
    }
}
