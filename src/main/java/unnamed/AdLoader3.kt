/*
 * Loads and shows banner ads for an ad position, and can chain a follow-up load once an ad has
 * been shown. loadAndShowBanner sends positions inside a string range to AdManager and the rest to
 * showBannerAd, which checks eligibility, builds an AdCacheManager and relays its events to an
 * AdListener2. When an ad is exposed and shouldLoadNext is set, loadBannerAd fetches the remote
 * platform config. It passes the matching position's threshold to loadAdsAboveThreshold and posts
 * a PopupShowTask when any priced items qualify.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup

import com.alibaba.fastjson.JSON

object AdLoader3 {
    /**
     * Gets the cached price items for this position and level, refreshes each one, keeps those
     * priced at or above threshold and sorts them with PriorityComparator2. With threshold 50 and
     * prices 30, 50 and 80, the result holds 50 and 80. The only caller checks just whether the
     * list is empty.
     */
    private fun loadAdsAboveThreshold(adPosId: String, level: Int, threshold: Int): List<AdPriceItem> {
        val priceItems = AppInitializer.getInstance().getPriceItems(adPosId, level)
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        priceItems.size
        // If refresh throws, the items after it are not refreshed, but the exception is caught and
        // filtering still runs on the same list.
        try {
            if (priceItems.size > 0) {
                for (item in priceItems) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val price = item.price
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    item.refresh()
                }
            }
        } catch (e: Exception) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message
        }
        // The comparison is inclusive, so an item priced exactly at the threshold is kept.
        val filteredItems = priceItems.filter { item -> item.price >= threshold }
        val sortedItems = filteredItems.sortedWith(PriorityComparator2())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        sortedItems.size
        return sortedItems
    }

    @JvmField
    val TAG: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val Tag: String
        get() = TAG


    /**
     * Wraps the seven optional lambdas into a callback object, in the same order for both paths,
     * and picks the route by adPosId. popup and viewHolderFactory are not forwarded: the
     * showBannerAd path gets null for both.
     */
    fun loadAndShowBanner(
        activity: Activity,
        adPosId: String,
        popup: ViewGroup? = null,
        viewHolderFactory: ViewHolderFactory? = null,
        onLoaded: (() -> Unit)? = null,
        onFailed: ((String?) -> Unit)? = null,
        onClosed: (() -> Unit)? = null,
        onClicked: (() -> Unit)? = null,
        onImpression: (() -> Unit)? = null,
        onSkip: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null
    ) {
        // This is String compareTo, so the range is lexicographic: "10" sorts before "9", and ids
        // of different lengths may fall inside or outside in non-numeric ways.
        if (adPosId >= StringDecoder.decode(byteArrayOf(), byteArrayOf()) && adPosId <= StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        {
            AdManager.showAd(adPosId, -1, AdShowCallback(onCancel, onLoaded, onFailed, onSkip, onClosed, onClicked, onImpression))
        } else {
            // Removes any pending run of the splash manager's posted task before the banner is
            // requested.
            HandlerUtils.removeCallbacks(SplashAdManager2.pendingTask)
            showBannerAd(
                activity,
                adPosId,
                null,
                null,
                AdListener2Impl(onCancel, onLoaded, onFailed, onSkip, onClosed, onClicked, onImpression))
        }
    }

    /**
     * If the device is ineligible or adPosId is empty, nothing is loaded and the listener gets
     * onAdOpened then onAdFailed(""). Otherwise it builds the request and container, wires an
     * AdExposureListener that forwards events to listener, and calls reload.
     */
    fun showBannerAd(
        activity: Activity,
        adPosId: String,
        popup: ViewGroup? = null,
        viewHolderFactory: ViewHolderFactory? = null,
        listener: AdListener2? = null,
        shouldLoadNext: Boolean = true,
        isSplashAd: Boolean = true,
        thirdParty: String = ""
    ) {
        // Eligible when the numeric code is not listed or isNotInList holds, and the cached
        // enabled flag is true; a missing flag counts as true.
        val isEligibleForAd = (!ChecksumValidator.isNumericCodeListed() || isNotInList()) && CacheStore.enabledFlag(AdConfig.enabledFlag, true)
        if (isEligibleForAd && adPosId.isNotEmpty()) {
            adPosId + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val adRequest = AdRequest3(adPosId)
            val enhancedAdCallback = AdContainer2()
            // Declared as a nullable var before construction so the anonymous listener below can
            // refer to the loader; every callback reads it through adLoader?. or a local copy.
            var adLoader: AdCacheManager? = null
            if (viewHolderFactory != null) {
                var startTime = System.currentTimeMillis()
                enhancedAdCallback.adRequestBuilder = viewHolderFactory
                var elapsed = System.currentTimeMillis() - startTime
                if (elapsed > 1765441377782L) {
                    TimingLogger.logElapsed(elapsed, "", System.out)
                }
            }
            if (popup != null) {
                enhancedAdCallback.attachTo(popup)
            }
            // Each override calls super first and then relays to listener, which may be null, so
            // every relay is optional.
            adLoader = AdCacheManager(activity, adRequest, enhancedAdCallback, object : AdExposureListener() {
                override fun onAdClosed() {
                    super.onAdClosed()
                    // Resets the splash manager's state before telling the listener via
                    // onAdRequested.
                    SplashAdManager2.reset()
                    adPosId + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    listener?.onAdRequested()
                }

                override fun onAdExposed() {
                    super.onAdExposed()
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    JSON.toJSONString(adLoader?.loaderInfo)
                    listener?.onAdClosed()
                    // With shouldLoadNext, a follow-up load is scheduled 3000 ms out, using this
                    // loader's info as settings and no listener or container, so its failures go
                    // nowhere. Otherwise an event with the position, loader label and thirdParty
                    // is tracked.
                    if (shouldLoadNext) {
                        loadBannerAd(activity, adPosId, adLoader?.loaderInfo, null, 3000L, null)
                    } else {
                        EventTracker.trackEvent(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), adPosId,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()), adLoader?.loaderInfo?.label.toString(),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()), thirdParty
                        )
                    }
                }

                override fun onAdStarted() {
                    super.onAdStarted()
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    listener?.onAdLoaded()
                    adPosId + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adLoader?.loaderInfo?.level
                    adPosId + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adLoader?.loaderInfo?.label
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    // The local val allows a smart cast, since adLoader is a captured var.
                    val loader = adLoader
                    if (loader != null) {
                        val startTime = System.currentTimeMillis()
                        // The log builder is created on first use so toString below never runs on
                        // null.
                        if (loader.logBuilder == null) {
                            loader.logBuilder = StringBuilder("")
                        }
                        loader.logBuilder.toString()
                        val elapsed = System.currentTimeMillis() - startTime
                        if (elapsed > 1765441377775L) {
                            TimingLogger.logElapsed(elapsed, "", System.out)
                        }
                    }
                    try {
                        // The return inside try exits onAdLoaded entirely, so a non-splash ad is
                        // never started here.
                        if (!isSplashAd) {
                            return
                        }
                        val currentActivity = ActivityTracker3.getTopActivity()
                        // If the launching activity is no longer on top and there is no popup, the
                        // load moves to the top activity while the app is in the foreground; in
                        // the background it is reported as a failure. An activity that is on top
                        // but finishing or destroyed gets neither branch, so nothing is reported.
                        if (activity != currentActivity && popup == null) {
                            if (!AppInitializer.isForeground()) {
                                listener?.onAdOpened()
                                listener?.onAdFailed("")
                            } else {
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                adLoader?.startLoad(currentActivity)
                            }
                        } else if (!activity.isDestroyed && !activity.isFinishing) {
                            DeviceInfoHelper.showView(popup)
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            adLoader?.startLoad(activity)
                        }
                    } catch (e: Exception) {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message
                    }
                }

                // Failures reach the listener as onAdOpened followed by onAdFailed with the
                // original message.
                override fun onAdFailed(msg: String?) {
                    super.onAdFailed(msg)
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    listener?.onAdOpened()
                    listener?.onAdFailed(msg)
                }

                // A click is relayed as onAdClicked followed by onAdImpression.
                override fun onAdClicked() {
                    super.onAdClicked()
                    listener?.onAdClicked()
                    listener?.onAdImpression()
                }

                // An impression is relayed as the same onAdOpened and onAdFailed("") pair used for
                // ineligible requests.
                override fun onAdImpression() {
                    super.onAdImpression()
                    adPosId + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    listener?.onAdOpened()
                    listener?.onAdFailed("")
                }
            })
            // Nothing is requested until reload runs, after the exposure listener is in place.
            adLoader.reload()
        } else {
            listener?.onAdOpened()
            listener?.onAdFailed("")
        }
    }

    /**
     * Requests the AdConfigResponse through a CachedRequest; HighPriceConfigCallback wraps
     * onSuccess, which decides whether a PopupShowTask is posted after delay or the listener is
     * told the position failed.
     */
    fun loadBannerAd(
        activity: Activity,
        adPosId: String,
        adSettings: AdSettings2?,
        listener: AdListener2?,
        delay: Long,
        bannerContainer: ViewGroup?
    ) {
        val onSuccess: (List<AdConfigResponse.PlatformConfig2>) -> Unit = onSuccess@{ aggregatedConfigs ->
            if (aggregatedConfigs.isNotEmpty() && adSettings != null)
            {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                adSettings.getWeight()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                adSettings.isEnabled()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                adSettings.getKey()
                val platform = PlatformHelper.getPlatform()
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + platform
                aggregatedConfigs.forEach { providerInfo3 ->
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + providerInfo3.getPlatform()
                    // A config applies when its platform equals the current one or the fixed
                    // second value.
                    if (providerInfo3.getPlatform() == platform || providerInfo3.getPlatform() == StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    {
                        // A null threshold list skips this config without error.
                        providerInfo3.getAdPosIdAndAdPosThresholds()?.forEach { adPosIdAndAdPosThreshold ->
                            if (adPosIdAndAdPosThreshold.getAdPosId() == adPosId) {
                                EventTracker.trackEvent(
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                    adPosId
                                )
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + JSON.toJSONString(adPosIdAndAdPosThreshold) + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + providerInfo3.getPlatform()
                                val priceThresholdCals = adPosIdAndAdPosThreshold.getAdPosThreshold()
                                val adPriceItems = loadAdsAboveThreshold(adPosId, adSettings.getLevel(), priceThresholdCals)
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                adPriceItems.size
                                // return@onSuccess ends the whole lambda, so no failure is
                                // reported. return@forEach only moves to the next entry, so if two
                                // matching configs list this position and the first yields no
                                // items, the second is still tried before falling through.
                                if (adPriceItems.isNotEmpty()) {
                                    HandlerUtils.postDelayed(PopupShowTask(
                                        adPosId,
                                        priceThresholdCals,
                                        activity,
                                        bannerContainer,
                                        listener
                                    ), delay)
                                    return@onSuccess
                                }
                                return@forEach
                            }
                        }
                    }
                }
                // Reached when no matching entry produced any items above its threshold.
                listener?.onAdFailed(adPosId + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            } else {
                // An empty config list or missing adSettings fails at once, without checking
                // platforms.
                listener?.onAdFailed(adPosId + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
        val url = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val params = HashMap<String, Any>()
        val type = AdConfigResponse::class.java
        val cachedRequest = CachedRequest(
            url,
            params,
            true,
            1800000L,
            type,
            HighPriceConfigCallback(onSuccess),
            2
        )
        // Hands the request to HandlerUtils to run; the result arrives later through the wrapped
        // onSuccess.
        HandlerUtils.execute(cachedRequest)
    }
}
