package com.zenlarix.iuueb

import android.app.Application

/** The Application's base: keeps the running instance and the host it is attached to (AppInitRunnable). */
open class ObApplication : Application() {

    fun interface Host {
        fun attach(application: ObApplication)
    }

    var host: Host? = null

    override fun onCreate() {
        instance = this
        super.onCreate()
    }

    companion object {
        @JvmStatic
        var instance: ObApplication? = null
    }
}
