package com.zenlarix.iuueb

import com.alibaba.android.arouter.launcher.ARouter
import unnamed.AdManager2
import unnamed.AppContext
import unnamed.AppInitializer
import unnamed.AppLifecycleCallbacks
import unnamed.AppInitRunnable
import unnamed.ChatApi
import unnamed.DisplayUtil2
import unnamed.CrashHandler
import unnamed.MainTabProvider
import unnamed.SignConfigProvider
import unnamed.SignSettings

/** The app's Application: counts started activities (AppLifecycleCallbacks reads [sequence]). */
open class BaseApplication : ObApplication() {
    @JvmField
    var sequence: Int = 0

    override fun onCreate() {
        super.onCreate()
        // Uncaught exceptions go to CrashHandler, which records them and hands them on to the handler that was there.
        val crashHandler = CrashHandler.getInstance()
        crashHandler.context = this
        if (Thread.getDefaultUncaughtExceptionHandler() !== crashHandler) {
            crashHandler.defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler(crashHandler)
        }
        // Every screen and provider is reached through ARouter: it starts with the Application.
        ARouter.init(this)
        // AppContext (read by the bridge's launchThirdApp and others) holds the Application from the start.
        AppContext.init(this, AppInitializer.isDebugEnabled())
        // Keeps the activity stack and the foreground count; back from the background it opens the hot-start route.
        registerActivityLifecycleCallbacks(AppLifecycleCallbacks(this))
        // The request signing's app id and secret (SignedRequest) come from the app's settings.
        DisplayUtil2.register(SignConfigProvider::class.java, SignSettings::class.java)
        // The AI chat service that the pages reach through AdManager2 is the provider of its route table.
        AdManager2.getInstance().chatApi =
            ARouter.getInstance().build("/inquiry_service/IModuleInquiryService").navigation(this) as? ChatApi
        // The main screen's tab provider is the app module's service of its route table.
        AdManager2.getInstance().mainTabProvider =
            ARouter.getInstance().build("/app/IModuleAppService").navigation(this) as? MainTabProvider
        AppInitRunnable(this).run()
    }

    companion object {
        @JvmStatic
        fun nextSequence(application: BaseApplication) {
            application.sequence++
        }
    }
}
