/*
 * Forwards each ad lifecycle event to AdEventForwarder first, then updates the owning SLUI's retry
 * flag, retryCount and view state. For adType values where AdSceneManager.isTypeBOrD holds,
 * sceneCallbacks is cast to StatusOverlayBinding so its top frame can be hidden or shown. Closing,
 * failing and falling back all end in SLUI.onPrimaryAdFinished. onOaidSaved instead hands the
 * request to activityHolder.
 */
package unnamed

import android.widget.FrameLayout

import com.app.ads.SLUI

class InterstitialAdListener2(
    val owner: SLUI,
    adId: String,
    sceneCode: String,
    adType: String,
) : AdEventForwarder(adId, sceneCode, adType) {

    /**
     * Closing clears the retry flag and count, then rebuilds viewState from the owner's source and
     * the preloaded ad's loader info.
     */
    override fun onAdClosed() {
        super.onAdClosed()
        owner.isRetry = false
        owner.retryCount = 0
        owner.viewState.setSource(owner.source)
        // When preloadAd or its loader info is null, viewState.enabled keeps its previous value.
        owner.preloadAd?.getLoaderInfo()?.let { info ->
            owner.viewState.enabled = info.isEnabled()
        }
        if (AdSceneManager.isTypeBOrD(adType)) {
            // The cast throws ClassCastException if sceneCallbacks is not a StatusOverlayBinding
            // for these types.
            val bridge = owner.sceneCallbacks as StatusOverlayBinding
            DeviceInfoHelper.setViewGone(bridge.frameTop)
        }
        val tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        TimingLogger.writeLog(byteArrayOf(), byteArrayOf(), StringBuilder().append(adId).append(tag).append(adType), null, 1)
        SLUI.onPrimaryAdFinished(owner)
    }

    override fun onAdFailed(errorMsg: String?) {
        super.onAdFailed(errorMsg)
        // Failure stops the owner's timer before finishing, without touching the retry fields.
        SLUI.cancelTimer(owner)
        val tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val msg = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        AdLogger.checkNotNullArgs(adId + tag + adType + msg + errorMsg, null, 1)
        SLUI.onPrimaryAdFinished(owner)
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        val manager = owner
        manager.viewState.setSettings(manager.preloadAd?.getLoaderInfo())
        SLUI.cancelTimer(owner)
        // retryCount is set to 0 on close, 3 on load, 2 on fallback and 4 when the OAID is saved.
        owner.retryCount = 3
        val tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        TimingLogger.writeLog(byteArrayOf(), byteArrayOf(), StringBuilder().append(adId).append(tag).append(adType), null, 1)
        if (AdSceneManager.isTypeBOrD(adType)) {
            val bridge = owner.sceneCallbacks as StatusOverlayBinding
            DeviceInfoHelper.showView(bridge.frameTop)
        }
        // If the owner has not yet set adLoaded, the flag is raised and loading restarts on the
        // current top activity.
        if (!owner.adLoaded) {
            owner.isRetry = true
            owner.preloadAd?.startLoad(ActivityTracker3.getTopActivity())
        }
    }

    override fun shouldFallback() {
        super.shouldFallback()
        owner.isRetry = false
        owner.retryCount = 2
        val tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        TimingLogger.writeLog(byteArrayOf(), byteArrayOf(), StringBuilder().append(adId).append(tag).append(adType), null, 1)
        if (AdSceneManager.isTypeBOrD(adType)) {
            val layout = owner.sceneCallbacks as StatusOverlayBinding
            DeviceInfoHelper.setViewGone(layout.frameTop)
        }
        SLUI.onPrimaryAdFinished(owner)
    }

    override fun onOaidSaved() {
        super.onOaidSaved()
        val manager = owner
        manager.retryCount = 4
        val tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        TimingLogger.writeLog(byteArrayOf(), byteArrayOf(), StringBuilder().append(adId).append(tag).append(adType), null, 1)
        val gm = AdSceneManager
        // The bottom frame is only handed over when the scene is registered
        val target: FrameLayout? = if (gm.isTypeBOrD(adType)) {
            (owner.sceneCallbacks as StatusOverlayBinding).frameBottom
        } else {
            null
        }
        val container = owner
        val holder = container.activityHolder
        val id = adId
        val st = adType
        // The bottom frame, or null for other types, goes with the owner's splash, timeout and
        // scene code.
        holder.requestAd(id, st, container, container.showSplash, container.timeoutSeconds, gm.sceneTypeCode(st), target)
    }
}
