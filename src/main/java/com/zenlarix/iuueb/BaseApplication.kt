package com.zenlarix.iuueb

import android.app.Application

/** The app's Application: counts started activities (AppLifecycleCallbacks reads [sequence]). */
open class BaseApplication : Application() {
    @JvmField
    var sequence: Int = 0

    companion object {
        @JvmStatic
        fun nextSequence(application: BaseApplication) {
            application.sequence++
        }
    }
}
