/*
 * Routes a QdaActivity once its startup view finishes. It forwards to QdaActivity2 when
 * isPrimaryActive holds. Under isBlockedByChecks, the first call starts a splash ad or provider
 * flow and later calls navigate on. Otherwise, navigation depends on a same-day check of a stored
 * setting.
 */
package unnamed

import com.zenlarix.akwer.qd.QdaActivity
import com.zenlarix.akwer.qd.QdaActivity2
import com.garvenex.view.StartupView
import com.emulatconcre.anecdo.R

// 闪屏逻辑回调
class StartupNavigator(private val activity: QdaActivity) : StartupView.FinishCallback {

    override fun onFinish() {

        if (isPrimaryActive()) {
            // Reuses the incoming intent, so its extras carry over to QdaActivity2.
            activity.intent.setClass(activity, QdaActivity2::class.java)
            activity.startActivity(activity.intent)
            activity.overridePendingTransition(R.anim.enter_anim, -1)
            activity.finish()
            return
        }

        // 启动页闪屏
        if (isBlockedByChecks()) {

            if (activity.isStarted) {
                activity.navigateNext()
            } else {
                // Set before the ad or provider flow starts, so a later onFinish navigates instead
                // of repeating that flow.
                activity.isStarted = true

                val sfh = AdManager2.instance
                when (val provider = sfh.getNavigationProvider()) {
                    null -> activity.startupView?.showSplashAd(activity)
                    else -> provider.apply {
                        PermissionRequester.request(getUserToken(), activity, StartupObserver(activity))
                        queryStatus(StartupToggleHandler(this, activity))
                    }
                }
            }
        } else {
            val unlimitTime = ActivityChecker.isSameDay(SettingsStore2.instance.readLongSetting())
            if (unlimitTime) {
                activity.navigateNext()
            } else {
                activity.loadSplashAd(false)
            }
        }
    }
}
