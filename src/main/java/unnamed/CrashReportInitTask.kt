/*
 * Sets up a CrashReport user strategy with the app channel, device model and a crash callback,
 * then starts crash reporting in debug mode per DebugConfig, using the analytics service's
 * loaderPath as the ID or a decoded fallback.
 */
package unnamed

import android.app.Application
import android.os.Build
import android.text.TextUtils
import com.tencent.bugly.crashreport.CrashReport

class CrashReportInitTask(val application: Application) : Runnable {
    override fun run() {
        val strategy = CrashReport.UserStrategy(application)
        strategy.setAppChannel(ChannelUtils.getChannelName(application))
        val userAgent = DeviceUtils.userAgent
        val buildModel = Build.MODEL
        strategy.setDeviceModel(buildModel)
        strategy.setCrashHandleCallback(CrashReportHandler())

        val service = ProviderRouter.getInstance().analyticsService!!
        val appId = service.loaderPath
        // TextUtils.isEmpty is true for both null and "", so either one takes the fallback branch.
        val crashReportId = if (TextUtils.isEmpty(appId)) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        } else {
            appId
        }
        CrashReport.initCrashReport(application, crashReportId, DebugConfig.isDebug, strategy)
    }
}
