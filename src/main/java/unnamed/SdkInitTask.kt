/*
 * Click listener that checks two conditions: the CacheStore flag under ConfirmDialogs.confirmedKey
 * is set, and SdkBootstrap.checkEntry accepts the two SplashManager record keys with 1. When both
 * hold, it asks the holder to launch the ad-launch action with SdkBootstrap.appId.
 */
package unnamed

class SdkInitTask(val holder: SplashManager) : ConfirmDialogs.ClickListener {
    override fun execute() {
        if (CacheStore.enabledFlag(ConfirmDialogs.confirmedKey, false)
            && SdkBootstrap.checkEntry(SplashManager.RECORD_CLICK_AD, SplashManager.RECORD_AD_LAUNCH, 1)
        ) {
            holder.launchActivity(
                holder.application,
                SdkBootstrap.appId,
                SplashManager.ACTION_LAUNCH_AD,
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }
}
