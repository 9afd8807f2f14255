package unnamed

import android.app.Activity

/** An interstitial ad request: whether its ad is in, the ad, and whether to show it as soon as it is in. */
open class RecomposeReuse {
    @JvmField var showWhenLoaded = false
    @JvmField var isLoaded = false
    @JvmField var loadedAd: Ad? = null

    /** A loaded interstitial ad. */
    interface Ad {
        fun show(activity: Activity?)
    }
}
