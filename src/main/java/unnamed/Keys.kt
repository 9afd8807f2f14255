package unnamed

/** Keys and switches of the cleaning page's banner ads (AdLoadViewModel). */
class Keys private constructor() {

    /** Banner ads may load while ads are switched on (AdConfig's switch, as AdLoader3 reads it). */
    fun isActive(): Boolean = CacheStore.enabledFlag(AdConfig.enabledFlag, true)

    /** Reports a page event with the app it is about and whether an ad may show. */
    fun track(event: String, key: String, canShow: Boolean) {
        EventTracker.trackEvent(event, "app", key, "can_show", canShow.toString())
    }

    companion object {
        @JvmField
        val instance = Keys()
        /** CacheStore key of the primary banner's position id. */
        @JvmField
        val storageKey: String = "hygas_banner_pos_id"
        /** Position id used while none is stored. */
        @JvmField
        val defaultVersion: String = AdLoader2.adPlacement
    }
}
