package unnamed

import android.app.Activity

/**
 * Starts the SDKs that wait for the user's consent (QdaActivity.initSdks, once per install): Umeng statistics and
 * Bugly crash reports, off the main thread.
 */
object SdkInitializer {
    @JvmStatic
    fun init(activity: Activity) {
        val application = activity.application
        TaskExecutor2.executeInBackground(UmengInitRunnable(false, application))
        TaskExecutor2.executeInBackground(CrashReportInitTask(application))
    }
}
