package unnamed

import com.app.ads.SLUI

/** The loading page's countdown ended, as [TslUiUpdateAction] for TSLUI: the secondary ad shows if it loaded, else waits for it. */
class LoadingProvider(private val host: SLUI) : () -> Unit {
    override fun invoke() {
        TimingLogger.log(host.logTag + ": countdown over, secondary loaded " + (host.loadStep == 3), null, 1)
        if (host.loadStep == 3) {
            if (AdSceneManager.isTypeBOrD(host.suffix)) {
                AdSceneManager.addOverlay(host.container)
            }
            host.adManager?.startLoad(ActivityTracker3.getTopActivity())
        } else {
            host.paused = true
        }
    }
}
