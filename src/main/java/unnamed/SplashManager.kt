package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.text.TextUtils

class SplashManager constructor(@JvmField val application: Application) {
    companion object {
        @JvmField
        val RECORD_CLICK_SPLASH: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val RECORD_LAUNCH: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val RECORD_CLICK_AD: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val RECORD_AD_LAUNCH: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val ACTION_SPLASH_LAUNCH: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val ACTION_LAUNCH_AD: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    @JvmField
    val idleTask: Runnable = JavaIdleTask()

    @JvmField
    val delayedLaunch: Runnable = JavaLaunchTask()

    // 记录使用情况，生成 Intent 后上报事件并启动
    fun launchActivity(context: Context, eventName: String, action: String, extra: String?) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        recordUsage(SdkBootstrap.launchRecordKey, SdkBootstrap.launchRecordValue)
        val intent=IntentFactory.instance.createIntent(
            context,
            eventName,
            action,
            extra
        ) ?:return
        EventReporter5.reportEvent(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            action,
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        ActivityLauncher.start(intent, false)
    }

    inner class LifecycleCallbacks : ActivityLifecycleHook.LifecycleCallbacks {
        override fun onActivityCreated(activity: Activity) {
            val app = activity.application
            //只在主进程（进程名与包名相同）中创建timer
            if (AndroidUtils.getProcessName() != app.packageName) return

            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            HandlerUtils.postDelayed(delayedLaunch, 3000)
        }

        override fun onActivityPaused(activity: Activity) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            HandlerUtils.remove(idleTask)
            HandlerUtils.remove(delayedLaunch)
        }

        override fun onActivityDestroyed(activity: Activity) {
        }

        override fun onActivityStarted(activity: Activity) {
            val childNodeName = activity.componentName.className
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + childNodeName
            if (!SdkBootstrap.isConfigured) return
            // 只处理两个指定的页面：读取并移除来源参数后上报
            if (childNodeName != SdkBootstrap.serverUrl && childNodeName != SdkBootstrap.appId) return
            val intent = activity.intent ?: return
            val action = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: ""
            intent.removeExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (TextUtils.isEmpty(action)) return

            EventReporter5.reportEvent(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                action,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            if (ACTION_SPLASH_LAUNCH == action) {
                recordUsage(
                    RECORD_CLICK_SPLASH,
                    RECORD_LAUNCH
                )
            } else if (ACTION_LAUNCH_AD == action) {
                recordUsage(
                    RECORD_CLICK_AD,
                    RECORD_AD_LAUNCH
                )
            }
            if (ACTION_LAUNCH_AD == action) {
            }
        }

    }
    private inner class JavaIdleTask : Runnable {
        override fun run() {
        }
    }


    //需要延迟处理的事件
    private inner class JavaLaunchTask : Runnable {
        override fun run() {
        }
    }
}
