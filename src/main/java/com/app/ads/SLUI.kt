/*
 * An ARouter-routed loading activity that starts a countdown timer and loads a primary ad keyed by
 * title and, when logTag is non-empty, a secondary ad keyed by logTag, each through its own
 * AdCacheManager. The static handlers in the companion decide what happens when each ad finishes.
 * They read mode, loadStep, adLoaded, paused and retryCount to show the secondary ad, keep
 * waiting, or call openNext. openNext hands viewState to the scene callback stored under routeKey
 * and finishes. In mode four a countdown flow also runs in the lifecycle scope. The route fields
 * below are filled from intent extras by the generated injector.
 */
package com.app.ads

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.emulatconcre.anecdo.R
import com.velvitra.pemgn.base.activity.AbstractActivity
import kotlin.jvm.JvmField
import unnamed.ActivityTracker3
import unnamed.AdCacheManager
import unnamed.AdCallbackHost
import unnamed.AdContainer2
import unnamed.AdsBundleProvider
import unnamed.AdsStateHolder
import unnamed.AdRequest3
import unnamed.AdSceneManager
import unnamed.ChatConfig
import unnamed.CountdownEmitter
import unnamed.InterstitialAdListener2
import unnamed.LoadingCountDownTimer
import unnamed.LoadingProvider
import unnamed.SLUIIndexLogger
import unnamed.StatusOverlayBinding
import unnamed.StringDecoder2
import unnamed.TimingLogger
import unnamed.checkNotNullArgs

@Route(path = "/super/SuperLoading")
class SLUI : AbstractActivity<StatusOverlayBinding>() {

    /**
     * Read only by onPrimaryAdFinished. Mode 2 shows the secondary ad only when this is exactly 3,
     * and mode 4 keeps waiting while adLoaded holds and this is at most 4.
     */
    @JvmField
    var loadStep = 0
    /**
     * Created and started in initData. cancelTimer cancels it and nulls it, so a second
     * cancelTimer call finds null and does nothing.
     */
    @JvmField
    var countDownTimer: CountDownTimer? = null

    @JvmField
    @Autowired
    var showSplash = false

    /**
     * Filled from a double extra, and keeps 0.0 when the extra is absent.
     */
    @JvmField
    @Autowired
    var timeoutSeconds = 0.0

    @JvmField
    @Autowired
    var routeKey = ""                     // intent extra -> AdSceneManager.sceneCallbacks key

    @JvmField
    @Autowired
    var title = ""                           // intent extra -> primary ad request key

    @JvmField
    @Autowired
    var extraA = StringDecoder2.decode(byteArrayOf(), byteArrayOf())                     // intent extra -> scene checked before attaching the primary ad container

    @JvmField
    @Autowired
    var logTag = ""                      // intent extra -> secondary ad request key, empty skips the secondary ad

    @JvmField
    @Autowired
    var suffix = StringDecoder2.decode(byteArrayOf(), byteArrayOf())                       // intent extra -> secondary ad tag

    @JvmField
    @Autowired
    var mode = 1  // modes 2 and 4 get special handling when the primary ad finishes

    @JvmField
    @Autowired
    var source = ""

    @JvmField
    @Autowired
    var tipText = ""                         // intent extra -> title text view

    /**
     * Used in mode four as the count given to CountdownEmitter, so the default 0 is passed when no
     * extra sets it.
     */
    @JvmField
    @Autowired
    var adType = 0

    /**
     * Secondary ad manager. It is created only when logTag is non-empty and otherwise stays null,
     * which makes the safe calls in onDestroy and in mode 2 no-ops.
     */
    @JvmField
    var adManager: AdCacheManager? = null
    /**
     * Primary ad manager, created on every initData call.
     */
    @JvmField
    var preloadAd: AdCacheManager? = null
    /**
     * Holds an ad and an activity reference read through get(). onDestroy releases the ad only for
     * this activity's class name.
     */
    @JvmField
    val activityHolder = AdsStateHolder()
    /**
     * Job of the mode-four countdown collection, launched in lifecycleScope so it is cancelled
     * with the activity's lifecycle.
     */
    @JvmField
    var loadJob: Job? = null
    /**
     * The FrameLayout is built on first access, using the top activity from ActivityTracker3 as
     * context. It then backs container for the secondary ad and its overlay.
     */
    @JvmField
    val containerLazy: Lazy<ViewGroup> = lazy { FrameLayout(ActivityTracker3.getTopActivity()) }
    /**
     * Its instance() result is the argument passed to the routeKey scene callback.
     */
    @JvmField
    val viewState = AdsBundleProvider()

    public override fun onDestroy() {
        super.onDestroy()
        // Both managers get startLoad with no activity argument. A null secondary manager, from an
        // empty logTag, is skipped.
        preloadAd?.startLoad()
        adManager?.startLoad()
        val holder = activityHolder
        // the held ad is released only when it was registered for this activity
        if (localClassName == holder.activityRef?.get()?.localClassName) {
            holder.adRef?.get()?.startLoad()
            // Both references are cleared together so the holder no longer points at this
            // destroyed activity.
            holder.adRef = null
            holder.activityRef = null
        }
    }

    /**
     * The exit used by both finish handlers. A routeKey with no registered callback skips the call
     * but still finishes.
     */
    fun openNext() {
        val cb = AdSceneManager.sceneCallbacks[routeKey]
        cb?.invoke(viewState.instance())
        checkNotNullArgs(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        finish()
    }

    /**
     * Runs in order: tip text, timer, primary ad, optional secondary ad, then the mode-four
     * countdown.
     */
    override fun initData() {
        binding.messageText.text = tipText
        countDownTimer = LoadingCountDownTimer(this)
        countDownTimer?.start()
        var cb4: AdContainer2? = null
        // The primary container is attached to frameTop only for scenes isTypeBOrD accepts.
        // Otherwise the manager gets a null container.
        if (AdSceneManager.isTypeBOrD(extraA)) {
            cb4 = AdContainer2().also { it.attachTo(binding.frameTop) }
        }
        checkNotNullArgs(title + StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + extraA + StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        // reload starts the primary load at once. The listener receives routeKey, title and extraA
        // to route the result.
        preloadAd = AdCacheManager(this, AdRequest3(title), cb4, InterstitialAdListener2(this, routeKey, title, extraA)).also { it.reload() }
        if (logTag.isNotEmpty()) {
            TimingLogger.writeLog(byteArrayOf(), byteArrayOf(), StringBuilder().append(logTag).append(StringDecoder2.decode(byteArrayOf(), byteArrayOf())).append(suffix), null, 1)
            var cb42: AdContainer2? = null
            if (AdSceneManager.isTypeBOrD(suffix)) {
                // Reading container here creates the lazy FrameLayout on first access.
                cb42 = AdContainer2().also { it.attachTo(container) }
            }
            adManager = AdCacheManager(this, AdRequest3(logTag), cb42, AdCallbackHost(this)).also { it.reload() }
        }
        if (AdSceneManager.isTypeFour(mode)) {
            val count = adType
            val scope = lifecycleScope
            val indexLogger = SLUIIndexLogger(this)
            val loadingProvider = LoadingProvider(this)
            // countdown flow with start, completion and per-item handlers, collected in the lifecycle scope
            val countdown = CountdownEmitter(count).flowOn(ChatConfig.enabledFlag)
            val started = countdown.onStart { }
            // loadingProvider runs only on normal completion (null cause), not when the job is
            // cancelled or the flow throws.
            val completed = started.onCompletion { cause -> if (cause == null) loadingProvider() }
            // Each emitted item goes to indexLogger, and the job is kept in loadJob.
            loadJob = completed.onEach { indexLogger(it) }.launchIn(scope)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): StatusOverlayBinding {
        // The layout is inflated without attaching to a parent. Views are then looked up in a
        // fixed order, and missingId always holds the id currently being checked.
        val view = TimingLogger.inflateView(byteArrayOf(), byteArrayOf(), inflater, R.layout.qvs5, null, false)
        // id of the view checked last, named in the error when it is missing
        var missingId = R.id.ad_load_open
        val adLoadOpen = view.findViewById<FrameLayout>(R.id.ad_load_open)
        if (adLoadOpen != null) {
            missingId = R.id.ad_load_overlay_open
            val adLoadOverlayOpen = view.findViewById<FrameLayout>(R.id.ad_load_overlay_open)
            if (adLoadOverlayOpen != null) {
                missingId = R.id.ad_load_reload_open
                val adLoadReloadOpen = view.findViewById<FrameLayout>(R.id.ad_load_reload_open)
                if (adLoadReloadOpen != null) {
                    // Cast after the first three lookups succeed. A root that is not a
                    // ConstraintLayout throws a ClassCastException here rather than the
                    // NullPointerException below. The root is passed twice to the binding.
                    val root = view as ConstraintLayout
                    missingId = R.id.ad_process
                    val adProcess = view.findViewById<ProgressBar>(R.id.ad_process)
                    if (adProcess != null) {
                        missingId = R.id.ad_process_iv_cash
                        val adProcessIvCash = view.findViewById<ImageView>(R.id.ad_process_iv_cash)
                        if (adProcessIvCash != null) {
                            missingId = R.id.super_layout_layer
                            val superLayoutLayer = view.findViewById<Layer>(R.id.super_layout_layer)
                            if (superLayoutLayer != null) {
                                missingId = R.id.super_tv_tips
                                val superTvTips = view.findViewById<ImageView>(R.id.super_tv_tips)
                                if (superTvTips != null) {
                                    missingId = R.id.super_tv_title
                                    val superTvTitle = view.findViewById<TextView>(R.id.super_tv_title)
                                    if (superTvTitle != null) {
                                        return StatusOverlayBinding(root, adLoadOpen, adLoadOverlayOpen,
                                            adLoadReloadOpen, root, adProcess, adProcessIvCash, superLayoutLayer,
                                            superTvTips, superTvTitle)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the package:type/entry form. If ad_process is missing, missingId
        // is still R.id.ad_process, so its name ends the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    /**
     * Left empty because all setup happens in initData.
     */
    override fun initView() {}

    @JvmField
    var isRetry = false
    @JvmField
    var needWait = false
    @JvmField
    var retryCount = 0
    /**
     * Set to true in mode 2 when the primary ad finishes with loadStep other than 3.
     */
    @JvmField
    var hasNetwork = false
    @JvmField
    var adLoaded = false
    @JvmField
    var paused = false
    /**
     * Delegates to containerLazy, so every read returns the same FrameLayout.
     */
    val container: ViewGroup by containerLazy
    @JvmField
    var maxWaitSeconds = 10

    companion object {
        @JvmStatic
        fun cancelTimer(slui: SLUI) {
            val timer = slui.countDownTimer
            timer?.cancel()
            slui.countDownTimer = null
        }

        // mode 2 shows the secondary ad once loadStep reaches 3, mode 4 may keep waiting, other modes move on
        @JvmStatic
        fun onPrimaryAdFinished(slui: SLUI) {
            // Example in mode 4: adLoaded true and loadStep 4 only logs and waits. With loadStep
            // 5, or adLoaded false, the handler calls openNext.
            TimingLogger.writeLog(byteArrayOf(), byteArrayOf(), StringBuilder().append(StringDecoder2.decode(byteArrayOf(), byteArrayOf())).append(slui.mode), null, 1)
            val currentMode = slui.mode
            if (currentMode != 2) {
                if (currentMode != 4) {
                    slui.openNext()
                } else {
                    checkNotNullArgs(StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + slui.adLoaded + StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + slui.loadStep)
                    if (slui.adLoaded && slui.loadStep <= 4) {
                        checkNotNullArgs(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                    } else {
                        slui.openNext()
                    }
                }
            } else {
                checkNotNullArgs(StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + (slui.loadStep == 3))
                if (slui.loadStep == 3) {
                    checkNotNullArgs(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                    // The overlay is added to the lazy container only for suffix scenes isTypeBOrD
                    // accepts, before the secondary ad is shown.
                    if (AdSceneManager.isTypeBOrD(slui.suffix)) {
                        AdSceneManager.addOverlay(slui.container)
                    }
                    // With an empty logTag, adManager is null. Nothing is shown and the activity
                    // does not finish on this path.
                    slui.adManager?.startLoad(slui)
                } else {
                    slui.hasNetwork = true
                }
            }
        }

        @JvmStatic
        fun onSecondaryAdFinished(slui: SLUI) {
            // Example: paused true with retryCount 4 only logs. retryCount 5, or paused false,
            // calls openNext.
            if (AdSceneManager.isTypeFour(slui.mode)) {
                checkNotNullArgs(slui.logTag + StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + slui.suffix
                        + StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + slui.paused + StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                        + slui.retryCount + " ")
                if (slui.paused && slui.retryCount <= 4) {
                    checkNotNullArgs(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                } else {
                    slui.openNext()
                }
            } else {
                checkNotNullArgs(slui.logTag + StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + slui.suffix
                        + StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                // Outside mode four, the secondary ad finishing always leads to openNext.
                slui.openNext()
            }
        }
    }

}
