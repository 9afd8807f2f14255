package unnamed

/** The hot-start splash's ad position (StartupNavigator2 shows it when the app returns to the foreground). */
object AnchorConfigBean {
    /** The ad position id; empty until the ad config names one. */
    @JvmField
    var adPosId: String = ""

    @JvmStatic
    fun isActivityReady(): String = adPosId
}
