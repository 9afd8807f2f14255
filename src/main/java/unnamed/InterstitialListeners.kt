package unnamed

/** Callbacks handed to an interstitial load: [DEFAULT] has nothing to do once the ad is done. */
object InterstitialListeners {
    @JvmField
    val DEFAULT = Runnable { }
}
