/*
 * Loads ads once a config fetch finishes and reports how the attempt ends through a LiveData Int.
 * startLoading asks PlaqueManager for its config, and the callback takes one of two paths. The
 * first path starts the primary and secondary container loads, and each load that starts raises
 * pendingCount. The second path replaces the full-screen holder with a new AdLoader2 and reloads
 * its rewarded loader. hideGroupAndRetry, which is given this ViewModel, lowers the count, and
 * when the count reaches zero onLoadFailed posts the end state and sets loadStage back to 2.
 */
package unnamed

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.concurrent.atomic.AtomicInteger

/**
 * 广告加载 ViewModel
 */
class AdLoadViewModel : ViewModel() {

    // 加载状态通知
    @JvmField
    val mutableState = MutableLiveData<Int>()
    /**
     * Read-only view for observers, carrying the values 3 and 4 that onLoadFailed posts.
     */
    @JvmField
    val state: LiveData<Int> = mutableState

    // 广告引擎
    @JvmField
    var bannerLoader: AdCacheManager? = null    // 主广告
    @JvmField
    var interstitial: AdCacheManager? = null    // 辅助广告
    @JvmField
    var adHolder: AdLoader2? = null             // 全屏广告持有者

    // 待回调计数: 归零时分发终态
    @JvmField
    val pendingCount = AtomicInteger(0)

    // 上报事件时附带的标志
    @JvmField
    var canShow = false

    // 加载阶段: 2 可开始加载, 1 加载中
    @Volatile
    @JvmField
    var loadStage = 2
    /**
     * Decides which end state onLoadFailed posts: 4 on the first finish, 3 on every later one.
     */
    @JvmField
    var firstLoad = true

    /**
     * 广告加载入口
     * 流程: 拉取配置 → 按配置状态加载对应广告
     */
    fun startLoading(activity: Activity, majorParent: ViewGroup, admireParent: ViewGroup) {
        // 拉取配置, 完成后回调
        val plaqueManager = PlaqueManager
        // The flags checked below are read when the fetch completes, not when startLoading is
        // called.
        plaqueManager.fetchConfig(object : PlaqueManager.PlaqueCallback {
            override fun onComplete() {
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                // 清理规则触发
                if (ShortcutCleanup.isNeeded()) {
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                    try {
                        ShortcutManagerCompat.removeDynamicShortcuts(activity, listOf<String>())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // 根据配置状态决定加载策略
                if (plaqueManager.isFlagB() || plaqueManager.isFlagC()) {
                    // 主广告与辅助广告加载
                    if (loadStage == 2) {
                        // Setting the stage to 1 before loading stops a second onComplete from
                        // starting overlapping loads until onLoadFailed sets it back to 2.
                        loadStage = 1
                        // The count starts at zero, and each load that actually starts adds one.
                        pendingCount.set(0)
                        doPrimaryLoad(activity, majorParent)
                        doSecondaryLoad(activity, admireParent)
                        // If neither load's conditions held, no callback will arrive, so the end
                        // state is dispatched here. For example, if Keys is inactive, both loads
                        // are skipped, the count stays 0, and the first run posts 4.
                        if (pendingCount.get() == 0) onLoadFailed()
                    }
                } else if (plaqueManager.isNightFlag() || plaqueManager.isEnabled()) {
                    // 全屏广告加载: 先释放旧的广告
                    val rewarded = adHolder?.rewardedAd
                    // The previous holder's loaders are destroyed before the reference to that
                    // holder is replaced.
                    rewarded?.destroy()
                    val interstitial = adHolder?.interstitialAd
                    interstitial?.destroy()
                    adHolder = AdLoader2()
                    // The listener is attached before reload so that it is in place for the load's
                    // outcome.
                    adHolder!!.listener = AdCloseHandler(this@AdLoadViewModel)
                    val tag = AdCacheManager.TAG
                    val req = AdRequest3(AdLoader2.adPlacement)
                    val mainCallback = FullScreenAdListener(adHolder!!, activity)
                    val mainLoader = AdCacheManager(activity, req, null, mainCallback)
                    // Only rewardedAd is assigned on the new holder; interstitialAd keeps whatever
                    // AdLoader2 starts with.
                    adHolder!!.rewardedAd = mainLoader
                    mainLoader.reload()
                }
            }
        })
    }

    /**
     * 主广告请求 + 展示
     */
    private fun doPrimaryLoad(activity: Activity, container: ViewGroup) {
        // When Keys is inactive, nothing is created here and the count is not raised.
        if (Keys.instance.isActive()) {
            // 存储key获取
            var token: String? = CacheStore.getString(Keys.storageKey, "")
            // A null or empty stored value falls back to Keys.defaultVersion.
            if (TextUtils.isEmpty(token)) token = Keys.defaultVersion
            // 构建广告请求
            val request = AdRequest3(token!!)
            val parent = AdContainer2()
            parent.setContainer(container)
            val tag = AdCacheManager.TAG
            val callback = AdContainerCallback(container, this@AdLoadViewModel, activity)
            bannerLoader = AdCacheManager(activity, request, parent, callback)
            // The count is raised before reload so that a callback fired during reload already
            // sees this load counted.
            pendingCount.incrementAndGet()
            bannerLoader?.reload()
        }
    }

    /**
     * 辅助广告请求 + 展示
     */
    private fun doSecondaryLoad(activity: Activity, container: ViewGroup) {
        val manager = PlaqueManager
        // Runs only when flag C is set and flag B is not, so with flag B set only the primary load
        // can start.
        if (!manager.isFlagB() && manager.isFlagC() && Keys.instance.isActive()) {
            val placement = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            val request = AdRequest3(placement)
            val parent = AdContainer2()
            parent.setContainer(container)
            val tag = AdCacheManager.TAG
            val callback = BannerAdListener(container, this@AdLoadViewModel, activity)
            interstitial = AdCacheManager(activity, request, parent, callback)
            pendingCount.incrementAndGet()
            interstitial?.reload()
        }
    }

    /**
     * 上报事件
     */
    fun logEvent(event: String, key: String) {
        // The current canShow value is sent with every event.
        Keys.instance.track(event, key, canShow)
    }

    companion object {
        /**
         * 广告回调: 隐藏容器 → 计数-1 → 归零时分发终态, 否则延时执行重试任务
         */
        @JvmStatic
        fun hideGroupAndRetry(viewModel: AdLoadViewModel, container: ViewGroup) {
            container.visibility = View.GONE
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + viewModel.pendingCount.get()
            // The decrement is atomic. For example, with two loads started the first callback
            // takes the count to 1 and schedules retryTask for 10 s later, and the second takes it
            // to 0 and ends the flow.
            if (viewModel.pendingCount.decrementAndGet() == 0) {
                viewModel.onLoadFailed()
            } else {
                HandlerUtils.postDelayed(viewModel.retryTask, 10000L)
            }
        }
    }

    /**
     * 广告流程结束: 移除重试任务, 重置阶段并分发状态
     */
    fun onLoadFailed() {
        // Any scheduled retry is removed so it cannot run after the end state has been posted.
        HandlerUtils.remove(retryTask)
        loadStage = 2
        if (firstLoad) {
            firstLoad = false
            // postValue may be called from any thread, and observers receive the value on the main
            // thread.
            mutableState.postValue(4)
        } else {
            mutableState.postValue(3)
        }
    }

    /**
     * 延时任务, 由 hideGroupAndRetry 在10秒后执行
     */
    @JvmField
    val retryTask: Runnable = RefreshTask3(this@AdLoadViewModel)



    /**
     * ViewModel清理: 释放所有广告资源
     */
    override fun onCleared() {
        // Releases the banner, secondary and full-screen loaders that are still held when the
        // ViewModel is cleared.
        super.onCleared()
        bannerLoader?.destroy()
        interstitial?.destroy()
        adHolder?.let { holder ->
            holder.rewardedAd?.destroy()
            holder.interstitialAd?.destroy()
        }
    }

}
