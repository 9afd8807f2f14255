package unnamed

import com.lordavik.tgueo.ui.WxHappyActivity

class HappyAdListener(private val activity: WxHappyActivity) : AdListenerBase() {
    override fun onAdClosed() {
        activity.routeByTimeOfDay()
    }

    override fun onAdFinished() {
        activity.routeByTimeOfDay()
    }

    override fun onAdSkipped() {
        activity.routeByTimeOfDay()
    }

    override fun onAdFailed(msg: String?) {
        activity.routeByTimeOfDay()
    }
    override fun onAdLoaded() {
        super.onAdLoaded()
        activity.presenter?.startLoad(activity)
    }
}
