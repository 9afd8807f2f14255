package unnamed

class SdkInitTask(val holder: SplashManager) : ConfirmDialogs.ClickListener {
    override fun execute() {
        if (CacheStore.enabledFlag(ConfirmDialogs.confirmedKey, false)
            && SdkBootstrap.checkEntry(SplashManager.LAUNCH_EVENT, SplashManager.AD_EVENT, 1)
        ) {
            holder.launchActivity(
                holder.application,
                SdkBootstrap.appId,
                SplashManager.EXTRA_FROM_AD,
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }
}
