package unnamed

/**
 * 确认回调：条件满足时调用 host.launchActivity。
 */
class ConfirmClickAction(@JvmField val host: SplashManager) : ConfirmDialogs.ClickListener {
    override fun onAction() {
        if (FlagStore.get(ConfirmDialogs.ENABLED_KEY, false) && SdkBootstrap.checkEntry(SplashManager.SPLASH_EVENT, SplashManager.MAIN_EVENT, 1)) {
            host.launchActivity(host.application, SdkBootstrap.serverUrl, SplashManager.EXTRA_FROM_SPLASH, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }
}
