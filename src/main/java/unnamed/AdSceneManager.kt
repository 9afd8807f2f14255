/*
 * Keeps per-scene ad overlay settings in a key-value cache and opens ad screens from them.
 * requestConfig fetches an SConfig and flattens each entry through copyOverlay into an
 * OverlayAdBean. It stores that bean as JSON under a key built from the entry's scene code and
 * records the key in pendingKeys, so the next response can remove it. openScene later reads the
 * cached JSON for a scene, registers the caller's callback and listener in shared maps keyed by
 * scene code, and navigates through ARouter with the bean's fields as extras. If no bean can be
 * loaded, openScene answers the callback directly with a bundle holding a false flag.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import com.alibaba.android.arouter.launcher.ARouter
import com.welvetra.mejkh.bean.OverlayAdBean
import com.welvetra.mejkh.bean.SConfig
import com.velvitra.pemgn.network.response.IResponse

object AdSceneManager {

    /**
     * openScene only checks whether this key is present in CacheStore, as the condition for using
     * the default entry.
     */
    @JvmField
    val cacheKey = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    init {
        // The decoded value is discarded.
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * These four scene strings are compared by value in isSceneTypeA, isTypeBOrD and
     * sceneTypeCode.
     */
    @JvmField
    val sceneTypeA = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val sceneTypeB = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val sceneTypeC = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val sceneTypeD = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    /**
     * Holds one callback per scene code; a later openScene for the same scene replaces it, and
     * this object only adds or replaces entries.
     */
    @JvmField
    val sceneCallbacks = HashMap<String, ((Bundle?) -> Unit)>()
    @JvmField
    val sceneListeners = HashMap<String, AdListener5?>()
    @JvmField
    var enabledFlag = false
    /**
     * Keys written to CacheStore.kv by the last successful requestConfig, kept so the next
     * response can delete them.
     */
    @JvmField
    var pendingKeys = arrayListOf<String>()
    /**
     * openScene only reads this map, cancelling any task stored for a scene before reopening it.
     */
    @JvmField
    val pendingTasks = hashMapOf<String, SceneTask>()

    fun isSceneTypeA(sceneCode: String): Boolean {
        return sceneCode == sceneTypeA
    }

    /**
     * Scalar fields are copied one to one; the overlay fields come from the overlap list, and
     * style 1 is used when that list is null or empty.
     */
    fun copyOverlay(bean: OverlayAdBean): OverlayAdBean {
        val overlayBean = OverlayAdBean()
        overlayBean.isEcpmShowStatus = bean.isEcpmShowStatus
        overlayBean.ecpmMin = bean.ecpmMin
        overlayBean.sceneCode = bean.sceneCode
        overlayBean.triggerType = bean.triggerType
        overlayBean.voluntarilySecs = bean.voluntarilySecs
        overlayBean.adId = bean.adId
        overlayBean.adType = bean.adType
        overlayBean.processType = bean.processType
        if (bean.getOverLapList().isNullOrEmpty()) {
            overlayBean.overlayStyle = 1
        } else {
            // The last overlap entry decides the overlay settings
            for (overlap in bean.overLapList) {
                overlayBean.overlayAdId = overlap.adId
                overlayBean.overlayAdType = overlap.adType
                overlayBean.overlayTime = overlap.voluntarilySecs.toInt()
                // Style is 4 or 2 when overlapType matches one of two decoded constants, else 1;
                // with entries of types X then matching-neither, the result is style 1 with the
                // second entry's ad id, type and time.
                if (overlap.overlapType == StringDecoder2.decode(byteArrayOf(), byteArrayOf())) {
                    overlayBean.overlayStyle = 4
                } else if (overlap.overlapType == StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                ) {
                    overlayBean.overlayStyle = 2
                } else {
                    overlayBean.overlayStyle = 1
                }
            }
        }
        overlayBean.overLapList = bean.getOverLapList()
        return overlayBean
    }

    fun isTypeBOrD(sceneCode: String): Boolean {
        return sceneCode == sceneTypeB || sceneCode == sceneTypeD
    }

    /**
     * Maps A to 5, B to 4, C to 3 and D to 6; any other code also gives 3, so C and unknown codes
     * return the same value.
     */
    fun sceneTypeCode(sceneCode: String): Int {
        var thisType = 0
        thisType = if (sceneCode == sceneTypeA) {
            5
        } else if (sceneCode == sceneTypeB) {
            4
        } else if (sceneCode == sceneTypeC) {
            3
        } else if (sceneCode == sceneTypeD) {
            6
        } else {
            3
        }
        return thisType
    }

    /**
     * Matches the value sceneTypeCode returns for sceneTypeB.
     */
    fun isTypeFour(type: Int) = type == 4

    /**
     * Adds the view full screen to the window manager of the activity ActivityTracker3 reports as
     * top; nothing happens when there is none, and any exception, including a failed cast, is
     * printed and ignored.
     */
    fun addOverlay(view: View) {
        try {
            val activity = ActivityTracker3.getTopActivity()
            if (activity != null) {
                val mWindowManager = activity.getSystemService(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) as WindowManager
                val params = WindowManager.LayoutParams()
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.MATCH_PARENT
                mWindowManager.addView(view, params)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Looks up the top activity again instead of keeping the one used by addOverlay; failures are
     * printed and ignored.
     */
    fun removeOverlay(view: View) {
        try {
            val activity = ActivityTracker3.getTopActivity()
            if (activity != null) {
                val mWindowManager = activity.getSystemService(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) as WindowManager
                mWindowManager.removeView(view)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Deletes the stored entries but leaves pendingKeys itself unchanged; callers clear it when
     * needed.
     */
    private fun clearPendingCache() {
        CacheStore.kv.removeValuesForKeys(pendingKeys.toTypedArray())
    }

    /**
     * The function argument runs after both success and failure, so the caller continues whether
     * or not fresh config arrived.
     */
    fun requestConfig(function: () -> Unit) {
        DeviceInfoHelper.createTypeTwoEntry(DeviceInfoHelper.formatUserAgent(StringDecoder2.decode(byteArrayOf(), byteArrayOf())))
            .request(object : IResponse<SConfig> {
                override fun onSuccess(bean: SConfig?) {
                    val sconfig = bean as SConfig?
                    clearPendingCache()
                    // The list must be cleared only after clearPendingCache, otherwise the old
                    // keys would be lost and their entries would stay in the store.
                    pendingKeys.clear()
                    // Stores false when the config is null or isGuaranteed is not true.
                    CacheStore.kv.encode(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), sconfig?.isGuaranteed == true)
                    if (sconfig != null) {
                        sconfig.adConfigList?.forEach {
                            TimingLogger.log(
                                StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + it.sceneCode
                                        + StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + it.adId
                                        + StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + it.adType
                                        + StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + it.triggerType
                                        + StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + sconfig.isGuaranteed
                                        + StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + it.isEcpmShowStatus,
                                null, 1
                            )
                            // A scene code that appears twice overwrites the stored entry and is
                            // added to pendingKeys twice.
                            val key = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + it.sceneCode
                            CacheStore.kv.encode(key, GsonUtils.toJson3(copyOverlay(it)))
                            pendingKeys.add(key)
                        }
                    }
                    function()
                }

                override fun onFailure(code: String?, msg: String?) {
                    TimingLogger.log(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), null, 1)
                    clearPendingCache()
                    // On failure, old entries are removed and true is written under a decoded key,
                    // but pendingKeys still lists the removed keys.
                    CacheStore.kv.encode(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), true)
                    function()
                }
            })
    }

    /**
     * Cancels any pending task for the scene, loads its bean, registers callback and listener, and
     * opens a route; unitId, useCache and encodeKey pass through unchanged as extras.
     */
    fun openScene(
        sceneCode: String,
        isAdTypeHarmonyReplaced: Boolean,
        unitId: String,
        useCache: String,
        encodeKey: String,
        activity: Activity?,
        taskId: Int,
        callback: (Bundle?) -> Unit,
        listener: AdListener5?
    ) {
        pendingTasks[sceneCode]?.cancel()

        val cachedJsonReal: String? = CacheStore.getCachedValue(StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + sceneCode)
        val cachedJsonDefalt: String? = CacheStore.getCachedValue(StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + sceneCode)
        // Falls back to the default entry when no scene-specific config is cached
        val overlayBean: OverlayAdBean? = if ((cachedJsonReal == null || cachedJsonReal.isEmpty()) && CacheStore.isCached(cacheKey)) {
            // The fallback requires both an empty or null scene entry and the presence of
            // cacheKey; otherwise the scene entry is parsed as is.
            GsonUtils.fromJson2(cachedJsonDefalt, OverlayAdBean::class.java)
        } else {
            GsonUtils.fromJson2(cachedJsonReal, OverlayAdBean::class.java)
        }

        if (overlayBean != null) {
            // isAdTypeHarmonyReplaced alone picks which of two decoded routes is opened.
            val route = if (isAdTypeHarmonyReplaced) {
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            } else {
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            }
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            overlayBean.sceneCode

            // The bean's own sceneCode is used as the key, which for a default entry may differ
            // from the sceneCode passed in.
            sceneCallbacks[overlayBean.sceneCode] = callback
            sceneListeners[overlayBean.sceneCode] = listener

            val ecpmMin: Double
            // Empty or null text gives 0.0; otherwise the string is parsed, so "1.5" gives 1.5 and
            // non-numeric text throws NumberFormatException.
            if (TextUtils.isEmpty(overlayBean.ecpmMin)) {
                ecpmMin = 0.0
            } else {
                ecpmMin = overlayBean?.ecpmMin?.toDouble()!!
            }

            // Every extra key is a decoded constant, and the opened screen reads the bean's fields
            // back under those keys.
            ARouter.getInstance().build(route)
                .withString(
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()), unitId
                )
                .withString(
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()), overlayBean.adId
                )
                .withString(
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()), overlayBean.adType
                )
                .withString(
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    overlayBean.overlayAdId
                )
                .withString(
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()), overlayBean.overlayAdType
                )
                .withInt(
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()), overlayBean.overlayStyle
                )
                .withInt(
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()), overlayBean.overlayTime
                )
                .withBoolean(
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()), overlayBean.isEcpmShowStatus
                )
                .withDouble(
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()), ecpmMin
                )
                .withString(
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()), overlayBean.sceneCode
                )
                .withString(
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()), useCache
                )
                .withString(
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()), encodeKey
                )
                .navigation()
        } else {
            // Without a bean, the listener is not registered; the scene code is logged and the
            // callback gets a bundle whose boolean flag is false.
            val builder = StringBuilder()
            TimingLogger.appendDecoded(byteArrayOf(), byteArrayOf(), builder, sceneCode)
            TimingLogger.log(builder.append(StringDecoder2.decode(byteArrayOf(), byteArrayOf())).toString(), null, 1)
            val bundle = Bundle()
            bundle.putBoolean(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), false)
            callback(bundle)
        }
    }
}
