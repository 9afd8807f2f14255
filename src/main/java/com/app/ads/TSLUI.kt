/*
 * Runs a routed loading screen that starts one or two ad loaders and decides when to hand back a
 * result and close. initialize wires a click-to-finish listener and starts a countdown. It then
 * creates a primary AdCacheManager for title and, when prefix is non-empty, a secondary one for
 * prefix. The companion's static helpers read fields such as loadState, stage, adEnabled, canRetry
 * and retryCount, and then either wait, start the secondary load, or call dispatchAndFinish.
 * dispatchAndFinish passes the provider's bundle to the callback registered under pageName and
 * finishes the activity.
 */
package com.app.ads

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.R
import com.velvitra.pemgn.base.activity.AbstractActivity
import unnamed.ActivityTracker3
import unnamed.AdCallback
import unnamed.AdContainerView
import unnamed.AdSceneManager
import unnamed.AdTask
import unnamed.AdsBundleProvider
import unnamed.AdContainer2
import unnamed.AdCacheManager
import unnamed.AdRequest3
import unnamed.AdsStateHolder
import unnamed.CountdownTimer
import unnamed.TimingLogger
import unnamed.FinishOnClickListener
import unnamed.StringDecoder
import unnamed.TslAdCallback

@Route(path = "/super/TransparentSuperLoading")
class TSLUI : AbstractActivity<AdContainerView>() {
    var helper: kotlinx.coroutines.Job? = null
    companion object {
        /**
         * Cancels and nulls the countdown, so any later call finds timer null and does nothing.
         */
        @JvmStatic
        fun cancelTimer(tslui: TSLUI) {
            tslui.timer?.cancel()
            tslui.timer = null
        }

        @JvmStatic
        fun processLoadState(tslui: TSLUI) {
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .append(tslui.loadState)
            TimingLogger.writeLog(byteArrayOf(), byteArrayOf(), builder, null, 1)
            when (tslui.loadState) {
                2 -> {
                    TimingLogger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (tslui.stage == 3), null, 1)
                    if (tslui.stage == 3) {
                        TimingLogger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), null, 1)
                        if (AdSceneManager.isTypeBOrD(tslui.suffix)) {
                            // The overlay is added only when isTypeBOrD accepts suffix, the same
                            // test initialize uses to give the secondary loader its container.
                            AdSceneManager.addOverlay(tslui.getContainer())
                        }
                        // secondaryLoader is null when prefix was empty, so then no second load
                        // starts.
                        tslui.secondaryLoader?.startLoad(tslui)
                    } else {
                        // Nothing closes the screen on this path; the flag only records that
                        // finishing was requested.
                        tslui.finishRequested = true
                    }
                }
                4 -> {
                    TimingLogger.log(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + tslui.adEnabled +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + tslui.stage,
                        null,
                        1
                    )
                    if (!tslui.adEnabled || tslui.stage > 4) {
                        tslui.dispatchAndFinish()
                    } else {
                        TimingLogger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), null, 1)
                    }
                }
                else -> {
                    tslui.dispatchAndFinish()
                }
            }
        }

        @JvmStatic
        fun validateState(tslui: TSLUI) {
            if (AdSceneManager.isTypeFour(tslui.loadState)) {
                TimingLogger.log(
                    tslui.prefix + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + tslui.suffix +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + tslui.canRetry +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + tslui.retryCount + " ",
                    null,
                    1
                )
                if (!tslui.canRetry || tslui.retryCount > 4) {
                    tslui.dispatchAndFinish()
                } else {
                    TimingLogger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), null, 1)
                }
            } else {
                TimingLogger.log(
                    tslui.prefix + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + tslui.suffix +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    null,
                    1
                )
                tslui.dispatchAndFinish()
            }
        }
    }

    /**
     * If no callback is registered under pageName, the bundle is not delivered, but the activity
     * still finishes.
     */
    fun dispatchAndFinish() {
        AdSceneManager.sceneCallbacks[pageName]?.invoke(bundleProvider.instance())
        TimingLogger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), null, 1)
        finish()
    }

    @Autowired
    @JvmField
    var delay: Double = 0.0
    @Autowired
    @JvmField
    var mode: Int = 0
    @Autowired
    @JvmField
    var pageName: String = ""
    @Autowired
    @JvmField
    var title: String = ""
    @Autowired
    @JvmField
    var message: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @Autowired
    @JvmField
    var prefix: String = ""
    @Autowired
    @JvmField
    var suffix: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @Autowired
    @JvmField
    var loadState: Int = 1
    @Autowired
    @JvmField
    var source: String = ""
    @Autowired
    @JvmField
    var transparent: Boolean = false

    /**
     * Started in initialize and released by cancelTimer.
     */
    var timer: CountDownTimer? = null
    var doTimeout = false
    var adEnabled = false
    var canRetry = false
    var retryCount = 0
    /**
     * Compared with 3 and 4 by the companion helpers to decide whether to wait, show the secondary
     * load or close.
     */
    var stage = 0
    /**
     * Set only by processLoadState when loadState 2 arrives before stage reaches 3.
     */
    var finishRequested = false
    var pendingFlag = false

    override fun onReload() {
    }

    /**
     * Inflates the layout and checks each of the three FrameLayouts in turn. A missing id throws
     * NullPointerException naming that resource, so the returned AdContainerView never holds a
     * null frame. The root must be a ConstraintLayout, or the cast fails.
     */
    override fun inflateBinding(inflater: LayoutInflater): AdContainerView {
        return TimingLogger.inflateView(byteArrayOf(), byteArrayOf(), inflater, R.layout.activity_transparent_loading, null, false).let {
            val adLoadOpen: FrameLayout? = it.findViewById(R.id.ad_load_open)
            if(adLoadOpen == null) {
                throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + it.resources.getResourceName(R.id.ad_load_open))
            } else {
                val adLoadOverlayOpen: FrameLayout? = it.findViewById(R.id.ad_load_overlay_open)
                if(adLoadOverlayOpen == null) {
                    throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + it.resources.getResourceName(R.id.ad_load_overlay_open))
                } else {
                    val adLoadReloadOpen: FrameLayout? = it.findViewById(R.id.ad_load_reload_open)
                    if(adLoadReloadOpen == null) {
                        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + it.resources.getResourceName(R.id.ad_load_reload_open))
                    } else {
                        AdContainerView(it as ConstraintLayout, adLoadOpen, adLoadOverlayOpen, adLoadReloadOpen, it)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    var secondaryLoader: AdCacheManager? = null
    var loader: AdCacheManager? = null
    val stateHolder: AdsStateHolder = AdsStateHolder()
    val bundleProvider: AdsBundleProvider = AdsBundleProvider()
    var maxRetries = 10
    /**
     * Built on the first getContainer call with the top activity from ActivityTracker3 as its
     * context. Being lazy, one instance is shared by the secondary loader's container and the
     * overlay added in processLoadState.
     */
    val containerLazy: Lazy<ViewGroup> = lazy { FrameLayout(ActivityTracker3.getTopActivity()) }
    fun getContainer(): ViewGroup = containerLazy.value

    /**
     * Steps run in order: click listener, countdown, primary loader, then the optional secondary
     * loader. Each reads fields that injection must already have filled.
     */
    override fun initialize() {
        TimingLogger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), null, 1)
        binding.adLoadOpen.setOnClickListener(FinishOnClickListener(this))
        timer = CountdownTimer(this).also { it.start() }
        // The primary loader gets a container over adLoadOverlayOpen only when isTypeBOrD accepts
        // message; otherwise it is given null.
        val container = if(AdSceneManager.isTypeBOrD(message)) AdContainer2().also { it.setContainer(binding.adLoadOverlayOpen) } else null
        TimingLogger.log(
            title + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + message +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            null,
            1
        )
        // reload is called right after construction, so loading begins as soon as the screen
        // initializes.
        loader = AdCacheManager(
            this,
            AdRequest3(title),
            container,
            TslAdCallback(this, pageName, title, message)
        ).also { it.reload() }
        // An empty prefix skips the secondary loader entirely, leaving secondaryLoader null for
        // processLoadState.
        if (prefix.isNotEmpty()) {
            val builder = StringBuilder().append(prefix)
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(suffix)
            TimingLogger.writeLog(byteArrayOf(), byteArrayOf(), builder, null, 1)
            // Second loader for the host package, shown later from processLoadState.
            val container2 = if(AdSceneManager.isTypeBOrD(suffix)) AdContainer2().also { it.setContainer(getContainer()) } else null
            secondaryLoader = AdCacheManager(
                this,
                AdRequest3(prefix),
                container2,
                AdCallback(this)
            ).also { it.reload() }
        }
    }
}
