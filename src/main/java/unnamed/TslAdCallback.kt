/*
 * Forwards ad events to AdEventForwarder and then drives the TSLUI host's retry fields, overlay
 * views and load flow. Each event except a failure writes its own retryCount value, which is 0 on
 * close, 3 on load, 2 on fallback and 4 on OAID save. Close, failure and fallback end by handing
 * the host to TSLUI.processLoadState. A load instead starts the loader again unless the host has
 * asked to finish. adLoadOverlayOpen is touched only for ad types that isTypeBOrD accepts: it is
 * shown on load and hidden on close and fallback.
 */
package unnamed

import androidx.lifecycle.lifecycleScope

import com.app.ads.TSLUI

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class TslAdCallback(
    val host: TSLUI,
    adId: String,
    sceneCode: String,
    adType: String
) : AdEventForwarder(adId, sceneCode, adType) {

    override fun onAdClosed() {
        super.onAdClosed()
        val activity = host
        // Retry fields are reset before processLoadState runs at the end, so it sees the closed
        // state.
        activity.retryCount = 0
        activity.canRetry = false
        activity.bundleProvider.setSource(activity.source)
        // enabled is updated only when both the loader and its info exist; otherwise it keeps its
        // previous value.
        host.loader?.getLoaderInfo()?.let { cfg ->
            host.bundleProvider.enabled = cfg.isEnabled()
        }
        if (AdSceneManager.isTypeBOrD(adType)) {
            DeviceInfoHelper.hideView(host.binding.adLoadOverlayOpen)
        }
        TimingLogger.writeLog(
            byteArrayOf(), byteArrayOf(),
            StringBuilder().append(adId).append(byteArrayOf().decode(byteArrayOf())).append(adType), null, 1
        )
        TSLUI.processLoadState(host)
    }

    override fun onAdFailed(msg: String?) {
        super.onAdFailed(msg)
        // The host timer is cancelled here, as in onAdLoaded, before control passes to
        // processLoadState.
        TSLUI.cancelTimer(host)
        AdLogger.checkNotNullArgs("${adId}${byteArrayOf().decode(byteArrayOf())}${adType}${byteArrayOf().decode(byteArrayOf())}${msg}", null, 1)
        TSLUI.processLoadState(host)
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        host.apply {
            bundleProvider.setSettings(loader?.getLoaderInfo())
            TSLUI.cancelTimer(this)
            retryCount = 3
            TimingLogger.writeLog(
                byteArrayOf(), byteArrayOf(),
                StringBuilder().append(adId).append(byteArrayOf().decode(byteArrayOf())).append(adType), null, 1
            )
            if (AdSceneManager.isTypeBOrD(adType)) {
                DeviceInfoHelper.showView(binding.adLoadOverlayOpen)
            }
            // canRetry becomes true only on this path, so a host that has requested finish gets no
            // further load.
            if (!finishRequested) {
                canRetry = true
                // The load is started against the current top activity from ActivityTracker3, not
                // necessarily the host.
                loader?.startLoad(ActivityTracker3.getTopActivity())
            }
        }
    }

    override fun shouldFallback() {
        super.shouldFallback()
        host.apply {
            retryCount = 2
            canRetry = false
            TimingLogger.writeLog(
                byteArrayOf(), byteArrayOf(),
                StringBuilder().append(adId).append(byteArrayOf().decode(byteArrayOf())).append(adType), null, 1
            )
            if (AdSceneManager.isTypeBOrD(adType)) {
                DeviceInfoHelper.hideView(binding.adLoadOverlayOpen)
            }
            TSLUI.processLoadState(this)
        }
    }

    override fun onOaidSaved() {
        super.onOaidSaved()
        host.apply {
            retryCount = 4
            AdLogger.checkNotNullArgs("${adId}${byteArrayOf().decode(byteArrayOf())}${adType}${byteArrayOf().decode(byteArrayOf())}", null, 1)
            TimingLogger.writeLog(
                byteArrayOf(), byteArrayOf(),
                StringBuilder().append(adId).append(byteArrayOf().decode(byteArrayOf())).append(adType), null, 1
            )
            binding.adLoadOpen.setOnClickListener(DialogDismissClickListener(this))
            val sceneMgr = AdSceneManager
            // The countdown runs only when loadState passes isTypeFour; otherwise only the ad
            // request below happens.
            if (sceneMgr.isTypeFour(loadState)) {
                val total = mode
                val onTick = TslRetryHandler(this)
                val onFinish = TslUiUpdateAction(this)
                // 倒计时流：每秒回调剩余值，结束时通知
                helper = flow {
                    for (left in total downTo 0) {
                        emit(left)
                        kotlinx.coroutines.delay(1000)
                    }
                }.flowOn(Dispatchers.Main)
                    .onStart { }
                    .onCompletion { onFinish() }
                    .onEach { onTick(it) }
                    .launchIn(lifecycleScope)
            }
            // Only B/D ad types pass the reload container to requestAd; other types pass null.
            val container = if (sceneMgr.isTypeBOrD(adType)) binding.adLoadReloadOpen else null
            stateHolder.requestAd(adId, adType, this, transparent, delay, sceneMgr.sceneTypeCode(adType), container)
        }
    }
}
