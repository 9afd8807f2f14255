/*
 * Decides whether to load an ad and then loads and shows it. requestAd only logs and returns
 * unless forceRequest is true; otherwise it fetches price items for the ad ID and the scene code
 * of adTag, and goes on only if some price reaches minPricePoint. It then calls showAd at once, or
 * posts a DelayedAdTask built from the same arguments to run 5000 ms later. showAd builds
 * callbacks that show or hide the container, creates an AdCacheManager, calls reload and stores
 * the loader weakly in loaderRef, which the success callback reads when it fires.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import java.lang.ref.WeakReference

class AdManager5 {
    @JvmField
    var loaderRef: WeakReference<AdCacheManager>? = null
    @JvmField
    var activityRef: WeakReference<Activity>? = null

    /**
     * 显示广告
     * @param activity 广告宿主 Activity
     * @param adId 广告 ID
     * @param adContainer 广告容器，加载成功时显示，其他回调中隐藏
     */
    fun showAd(activity: Activity, adId: String, adContainer: ViewGroup?) {
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        activityRef = WeakReference(activity)
        // The activity parameter still holds the Activity strongly, so get() returns it here and
        // this block runs.
        activityRef?.get()?.let { currentActivity ->
            val onSuccess: () -> Unit = {
                loaderRef?.get()?.startLoad(currentActivity)
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                adContainer?.let { DeviceInfoHelper.showView(it) }
            }
            // This callback and onClosedAndClicked both hide the container. onError and onClick
            // leave its visibility unchanged.
            val onButtonClicked: () -> Unit = {
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                adContainer?.let { DeviceInfoHelper.setViewGone(it) }
            }
            val onError: (String) -> Unit = { error: String ->
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            }
            val onClosedAndClicked: () -> Unit = {
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                adContainer?.let { DeviceInfoHelper.setViewGone(it) }
            }
            val onClick: () -> Unit = {
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            }
            // Stays null when adContainer is null, so the loader gets no container view.
            val containerView = adContainer?.let { AdContainer2().apply { bind(it) } }
            val request = AdRequest3(adId)
            // Arguments are positional and must match the AdCallbacks constructor order. The first
            // slot and the last three are passed as null.
            val callbacks = AdCallbacks(null, onButtonClicked, onError, onSuccess,
                onClosedAndClicked, onClick, null, null, null)
            val loader = AdCacheManager(
                currentActivity,
                request,
                containerView,
                callbacks
            )
            // reload runs before loaderRef is reassigned. Until the assignment, loaderRef still
            // points to the previous loader, or is null.
            loader.reload()
            loaderRef = WeakReference(loader)
        }
    }

    /** 请求广告
     * @param adId 广告 ID
     * @param adTag 广告场景 ID
     * @param activity 调用者 Activity
     * @param forceRequest 为 false 时只记录日志并返回
     * @param minPricePoint 广告底价，没有不低于此价格的广告时不加载
     * @param delayTrigger 是否延时 5 秒触发展示广告
     * @param container 广告显示父容器
     * */
    fun requestAd(
        adId: String,
        adTag: String,
        activity: Activity,
        forceRequest: Boolean,
        minPricePoint: Double,
        delayTrigger: Boolean,
        container: ViewGroup?
    ) {
        // With forceRequest false, the message is built from adId only and logged. No price lookup
        // or load happens.
        if (!forceRequest) {
            val builder = StringBuilder()
            TimingLogger.appendPart(byteArrayOf(), byteArrayOf(), builder, adId)
            LogUtils.debug(
                TimingLogger.finish(
                    byteArrayOf(),
                    byteArrayOf(),
                    builder
                ), StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            )
            return
        }
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        //获取广告场景对应的ID
        val sceneId = AdSceneManager.sceneTypeCode(adTag)
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        val priceList = AppInitializer.getInstance().getPriceItems(adId, sceneId)
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        // 判断是否存在价格不低于底价的广告，找到第一个即停止
        var shouldLoad = false
        // An empty list leaves shouldLoad false. Example: prices 0.5, 1.2, 3.0 with a floor of 1.0
        // stop at index 1, because 1.2 >= 1.0.
        for (index in 0 until priceList.size) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            if (priceList[index].price >= minPricePoint) {
                shouldLoad = true
                break
            }
        }
        //处理广告是否加载以及加载逻辑
        if (shouldLoad) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            if (delayTrigger) {
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                // Posts a task holding this manager, the activity, adId and container, to run
                // after 5000 ms. The activity passed here is the one given to requestAd.
                HandlerUtils.postDelayed(
                    DelayedAdTask(this, activity, adId, container),
                    5000L
                )
            } else {
                showAd(activity, adId, container)
            }
        } else {
            // No price reached the floor, so nothing is loaded and the container is left as it
            // was.
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        }
    }
}
