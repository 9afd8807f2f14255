/*
 * Confirm-button listener that launches the splash activity on the host only when the cached
 * confirmed flag and the entry check both pass.
 */
package unnamed

/**
 * 确认回调：条件满足时调用 host.launchActivity。
 */
class ConfirmClickAction(@JvmField val host: SplashManager) : ConfirmDialogs.ClickListener {
    override fun onAction() {
        // checkEntry runs only if the cached flag reads true.
        if (CacheStore.enabledFlag(ConfirmDialogs.confirmedKey, false) && SdkBootstrap.checkEntry(SplashManager.RECORD_CLICK_SPLASH, SplashManager.RECORD_LAUNCH, 1)) {
            host.launchActivity(host.application, SdkBootstrap.serverUrl, SplashManager.ACTION_SPLASH_LAUNCH, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }
}
