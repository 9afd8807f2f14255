/*
 * Tracks activities and the app's foreground state for the whole process. Each created activity is
 * pushed onto ActivityStackManager's shared stack, and it is removed when destroyed. Creation also
 * stores the current time in CacheStore. onActivityStarted and onActivityStopped share
 * application.sequence. On a start where it equals 1, the enabled flag is set and, unless the
 * screen is excluded, ARouter opens a fixed route. On the stop that brings it to 0, the flag is
 * cleared, ad work is cancelled and the orientation relay is stopped. Resume configures the web
 * view inside LGSdkWebActivity.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.emulatconcre.anecdo.R
import com.ixdevan.xgwlq.shortcut.ui.FeedbackActivity
import com.ixdevan.xgwlq.web.CustomWebInterface
import com.ixdevan.xgwlq.web.OnlineCustomerServiceWebViewActivity
import com.zenlarix.akwer.MainActivity
import com.zenlarix.iuueb.BaseApplication
import com.app.sdk.major.activity.LGSdkWebActivity
import com.app.shell.major.view.ObservableWebView
import java.util.Stack

/**
 * Gets callbacks only after it is registered with the Application, and holds the BaseApplication
 * whose sequence field the start and stop callbacks read and write.
 */
class AppLifecycleCallbacks(val application: BaseApplication) : Application.ActivityLifecycleCallbacks{
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val stackManager = ActivityStackManager.getInstance()
        activity?.run {
            // The stack is created lazily here because the safe-call add below is skipped while it
            // is null, which would lose the first activity.
            if (stackManager.activityStack == null) {
                stackManager.activityStack = Stack<Activity>()
            }
            stackManager.activityStack?.add(this)
        }
        // The timestamp is in milliseconds and is written on every creation, not on resume or
        // start.
        CacheStore.instance.encode(SettingsStore2.lastActiveTimeKey, System.currentTimeMillis())
    }


    override fun onActivityDestroyed(activity: Activity) {
        val stackManager = ActivityStackManager.getInstance()
        activity?.run {
            // If the stack was never created nothing is removed; otherwise the first entry equal
            // to this activity is dropped.
            stackManager.activityStack?.remove(this)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        ActivityStackManager.getInstance()
        // Runs on every resume, so the geolocation setting and the interface are applied again
        // each time the activity returns to the front; if no view with id swipe_target exists, the
        // apply block is skipped.
        if (activity is LGSdkWebActivity) {
            activity.findViewById<ObservableWebView?>(R.id.swipe_target)?.apply {
                settings.setGeolocationEnabled(true)
                addJavascriptInterface(CustomWebInterface())
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStarted(activity: Activity) {
        // nextSequence runs before sequence is read below, so the comparison sees the value after
        // that call.
        BaseApplication.nextSequence(application)
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        val className = activity.localClassName
        // Приложение вернулось на передний план: открываем маршрут, если экран не в списке исключений
        if (application.sequence == 1) {

            ActivityStackManager.getInstance()
            // Set on the start that brings the app forward and cleared in onActivityStopped when
            // the count falls to 0.
            ActivityStackManager.enabledFlag = true

            val b = System.currentTimeMillis()
            // Matching is by substring of localClassName, so any class whose name contains a
            // listed fragment is skipped; for example "shortcut.ui.FeedbackActivity" contains
            // "FeedbackActivity", so no route is opened. AdManager2's checker can also block or
            // exclude the activity.
            if (className.contains(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) ||
                className.contains(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) ||
                className.contains(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) ||
                className.contains(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) ||
                className.contains(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) ||
                className.contains(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) ||
                className.contains(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) ||
                className.contains(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) ||
                className.contains(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) ||
                className.contains(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) ||
                className.contains(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) ||
                className.contains(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) ||
                className.contains(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) ||
                className.contains(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) ||
                className.contains(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) ||
                className.contains(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) ||
                className.contains(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) ||
                className.contains(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) ||
                className.contains(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) ||
                className.contains(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) ||
                className.contains(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) ||
                className.contains(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) ||
                className.contains(FeedbackActivity::class.java.simpleName)||
                className.contains(OnlineCustomerServiceWebViewActivity::class.java.simpleName)||
                AdManager2.getInstance().checker().isBlocked(activity) ||
                AdManager2.getInstance().checker().isExcluded(activity)
            ) {

            } else {
                // mainShown is set only when the route is about to open, not for excluded screens.
                if (activity is MainActivity){
                    SessionFlags.mainShown = true
                }


                ARouter.getInstance()
                    .build(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                    .navigation(activity)
            }
        }
    }

    /**
     * The decrement happens before the compare: sequence 1 becomes 0 and runs the background
     * branch, while 2 becomes 1 and does nothing.
     */
    override fun onActivityStopped(activity: Activity) {
        // Последний видимый экран ушёл: приложение в фоне
        if (--application.sequence == 0) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            val b = System.currentTimeMillis()
            ActivityStackManager.getInstance()
            ActivityStackManager.enabledFlag = false
            // Removing the pending runnable stops it from firing while the app is in the
            // background.
            HandlerUtils.removeCallbacks(SplashAdManager2.adRunnable)
            ConfirmDialog3.dismissed = false
            // If banner release throws, the outer catch swallows it and the sensor block below is
            // not reached.
            try {
                AdManager2.getInstance().banner().release()
                try{
                    // The flag is cleared before unregistering, so onSensorChanged returns early
                    // even if the unregister fails; a null sensorManager skips the unregister.
                    SensorRelay.sensorEnabled = false
                    SensorRelay.sensorManager?.unregisterListener(SensorRelay.listener)
                }catch (e:Exception){
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + e.message
                }
            }catch (_: Exception) {
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }
}
