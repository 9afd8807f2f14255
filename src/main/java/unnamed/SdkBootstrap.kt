package unnamed

/**
 * Settings of the start copy's page launches: [serverUrl] and [appId] are the class names of the two pages
 * SplashManager opens and watches (empty until set: then nothing is launched), the once-a-day check, the keys of
 * the launch record.
 */
object SdkBootstrap {
    const val CHANNEL_NAME = "wk_exit"

    @JvmField
    var serverUrl: String = ""

    @JvmField
    var appId: String = ""

    @JvmField
    val launchRecordKey = "sdk_launch_time"

    @JvmField
    val launchRecordValue = "sdk_launch_count"

    @JvmStatic
    val isConfigured: Boolean
        get() = serverUrl.isNotEmpty() && appId.isNotEmpty()

    /** Off while a wallpaper preview runs (PreviewCheckTask): the launches are skipped then. */
    var enabled: Boolean = true

    @JvmStatic
    fun shouldSkip(): Boolean = !enabled || !isConfigured

    /** True while today's launches recorded under [startKey]/[countKey] are fewer than [max]. */
    @JvmStatic
    fun checkEntry(startKey: String, countKey: String, max: Int): Boolean = isWithinDays(startKey, countKey, max)
}
