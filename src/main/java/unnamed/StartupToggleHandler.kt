package unnamed

import com.zenlarix.akwer.qd.QdaActivity

/** The launch switch's answer: on opens the navigation service's page, off shows the splash ad (as StartupObserver). */
class StartupToggleHandler(private val provider: AppNavigationProvider, private val activity: QdaActivity) :
    (Boolean) -> Unit {
    override fun invoke(on: Boolean) {
        if (on) provider.launchPage(activity, "") else activity.startupView?.showSplashAd(activity)
    }
}
