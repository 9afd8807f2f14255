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
        activity.retryCount = 0
        activity.canRetry = false
        activity.urlConfig.setSource(activity.source)
        host.loader?.getLoaderInfo()?.let { cfg ->
            host.urlConfig.enabled = cfg.isEnabled()
        }
        if (AdSceneManager.isSceneEnabled(adType)) {
            SceneViewHelper.hide((host.sceneCallbacks as TslBinding).adView)
        }
        TimingLogger.writeLog(
            byteArrayOf(), byteArrayOf(),
            StringBuilder().append(adId).append(byteArrayOf().decode(byteArrayOf())).append(adType), null, 1
        )
        TSLUI.processLoadState(host)
    }

    override fun onAdFailed(msg: String?) {
        super.onAdFailed(msg)
        TSLUI.cancelTimer(host)
        AdLogger.checkNotNullArgs("${adId}${byteArrayOf().decode(byteArrayOf())}${adType}${byteArrayOf().decode(byteArrayOf())}${msg}", null, 1)
        TSLUI.processLoadState(host)
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        host.apply {
            urlConfig.setSettings(loader?.getLoaderInfo())
            TSLUI.cancelTimer(this)
            retryCount = 3
            TimingLogger.writeLog(
                byteArrayOf(), byteArrayOf(),
                StringBuilder().append(adId).append(byteArrayOf().decode(byteArrayOf())).append(adType), null, 1
            )
            if (AdSceneManager.isSceneEnabled(adType)) {
                SceneViewHelper.show((sceneCallbacks as TslBinding).adView)
            }
            if (!finishRequestedFlag) {
                canRetry = true
                loader?.loadOnActivity(ActivityTracker.getCurrentActivity())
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
            if (AdSceneManager.isSceneEnabled(adType)) {
                SceneViewHelper.hide((sceneCallbacks as TslBinding).adView)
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
            (sceneCallbacks as TslBinding).instance.setOnClickListener(DialogDismissClickListener(this))
            val sceneMgr = AdSceneManager
            if (sceneMgr.shouldHandleLoadState(loadState)) {
                val total = mode
                val onTick = CountdownTickAction(this)
                val onFinish = CountdownFinishAction(this)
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
            val container = if (sceneMgr.isSceneEnabled(adType)) (sceneCallbacks as TslBinding).pendingKeys else null
            stateHolder.requestAd(adId, adType, this, transparent, delay, sceneMgr.checkScene(adType), container)
        }
    }
}
