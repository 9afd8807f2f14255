/*
 * Decides at app start whether to show a privacy agreement, stores the user's acceptance in shared
 * preferences, and starts the app through the splash listener once the user accepts. checkPrivacy
 * is the entry point. It stops early when a notice is already displayed or privacy was already
 * accepted; otherwise it weighs the verbose flag, the cached sceneTypeD in AdSettings and
 * shouldShowPrivacy, and may wait on a remote config fetch through a queued callback.
 * checkAndShowPolicy asks NoticeManager for a notice, and when that completes without agreement it
 * shows an agreement dialog chosen by the activity's signature hash, or PrivacyPolicyDialog as the
 * fallback. Callers share one instance from getInstance, whose privacyAccepted field is loaded
 * from preferences in init.
 */
package unnamed

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import com.meldavia.wkdgv.base.utils.sp.SharePrefenceUtils
import com.meldavia.wkdgv.major.dialog.PrivacyPolicyDialog

/**
 * 隐私政策管理器
 * 处理隐私弹窗展示、协议同意等
 */
class PrivacyPolicyManager {

    /**
     * Static entry points: the lazily created shared instance, plus timed wrappers that the nested
     * callbacks below call.
     */
    companion object {
        /**
         * Volatile so that a thread passing the unlocked null check in getInstance sees a fully
         * constructed object that another thread published.
         */
        @Volatile
        @JvmField
        var instance: PrivacyPolicyManager? = null

        /**
         * 完成隐私检查
         */
        @JvmStatic
        fun finishPrivacyCheck(manager: PrivacyPolicyManager) {
            // Marks privacy as accepted, both in memory and in preferences, through
            // setPrivacyAccepted; the accept paths in checkAndShowPolicy use it.
            val _ts = System.currentTimeMillis()
            manager.setPrivacyAccepted()
            // 耗时超过阈值时输出
            val _e = System.currentTimeMillis() - _ts
            if (_e > 1765441377853L) {
                TimingLogger.logElapsed(_e, "", System.out)
            }
        }

        /**
         * 通过指定管理器检查并显示隐私弹窗
         */
        @JvmStatic
        fun launchPolicyCheck(manager: PrivacyPolicyManager, activity: Activity, listener: NoticeListener) {
            // Thin wrapper over checkAndShowPolicy; the config callback built in checkPrivacy
            // calls it to show the notice.
            val _ts = System.currentTimeMillis()
            manager.checkAndShowPolicy(activity, listener)
            val _e = System.currentTimeMillis() - _ts
            if (_e > 1765441377853L) {
                TimingLogger.logElapsed(_e, "", System.out)
            }
        }

        /**
         * Double-checked locking: the outer null check skips the lock once the instance exists,
         * and the inner check stops two threads that both saw null from each constructing one.
         */
        @JvmStatic
        fun getInstance(): PrivacyPolicyManager {
            val _ts = System.currentTimeMillis()
            if (instance == null) {
                synchronized(PrivacyPolicyManager::class.java) {
                    if (instance == null) {
                        instance = PrivacyPolicyManager()
                    }
                }
            }
            val _e = System.currentTimeMillis() - _ts
            if (_e > 1765441377853L) {
                TimingLogger.logElapsed(_e, "", System.out)
            }
            return instance!!
        }
    }

    /**
     * Cached copy of the stored id; getUniqueId re-reads it from preferences on every call.
     */
    @JvmField
    var uniqueId: String? = null

    /**
     * In-memory flag, written by updateAgreementState; its true-to-false change triggers the
     * replay of queued events.
     */
    @JvmField
    var agreed = false

    /**
     * AdSettings singleton taken at construction; whether its sceneTypeD is empty picks the branch
     * checkPrivacy takes.
     */
    @JvmField
    var config: AdSettings = AdSettings.getInstance()

    /**
     * Preferences store opened in init; it holds the accepted flag and the unique id.
     */
    @JvmField
    var prefs: SharePrefenceUtils

    /**
     * Starts from the stored boolean (false when absent); only setPrivacyAccepted turns it true,
     * and it writes the value back at the same time.
     */
    @JvmField
    var privacyAccepted: Boolean

    /**
     * AppInitializer.getApplication() must already return the application before the first
     * getInstance call, since the constructor opens preferences with it.
     */
    init {
        val application = AppInitializer.getApplication()
        prefs = SharePrefenceUtils(application,
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        privacyAccepted = prefs.getBoolean(
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()), false
        )
        // The string read here is discarded, so nothing is kept from it.
        prefs.getString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * 判断是否需要显示隐私弹窗
     */
    fun shouldShowPrivacy(): Boolean {
        // With no server config the answer is true. Otherwise it is false if the cached sceneTypeD
        // appears in extraHeaders, or if cacheSize2 is nonzero. Example: sceneTypeD "a" with
        // headers ["a","b"] gives false; headers ["b"] with cacheSize2 0 gives true; headers ["b"]
        // with cacheSize2 3 gives false.
        val _ts = System.currentTimeMillis()
        val serverConfig = AppInitializer.getConfig()
        var result = true
        if (serverConfig != null) {
            // A null header list or an empty sceneTypeD skips the match loop, so only cacheSize2
            // decides.
            if (serverConfig.extraHeaders != null && !TextUtils.isEmpty(config.sceneTypeD)) {
                for (fingerprint in serverConfig.extraHeaders) {
                    if (config.sceneTypeD == fingerprint) {
                        val _e = System.currentTimeMillis() - _ts
                        if (_e > 1765441377853L) {
                            TimingLogger.logElapsed(_e, "", System.out)
                        }
                        return false
                    }
                }
            }
            val _t1 = System.currentTimeMillis()
            val cacheSize = serverConfig.cacheSize2
            val _e1 = System.currentTimeMillis() - _t1
            if (_e1 > 1765441377791L) {
                TimingLogger.logElapsed(_e1, "", System.out)
            }
            // Any nonzero value, negative included, hides the dialog.
            if (cacheSize != 0) {
                result = false
            }
            val _e2 = System.currentTimeMillis() - _ts
            if (_e2 > 1765441377853L) {
                TimingLogger.logElapsed(_e2, "", System.out)
            }
            return result
        }
        val _e = System.currentTimeMillis() - _ts
        if (_e > 1765441377853L) {
            TimingLogger.logElapsed(_e, "", System.out)
        }
        return true
    }

    /**
     * 设置隐私已同意
     */
    fun setPrivacyAccepted() {
        val _ts = System.currentTimeMillis()
        // Memory is set before the write so isPrivacyAccepted reflects acceptance at once,
        // whatever the preference write does.
        privacyAccepted = true
        prefs.putBoolean(
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()), true
        )
        val _e = System.currentTimeMillis() - _ts
        if (_e > 1765441377853L) {
            TimingLogger.logElapsed(_e, "", System.out)
        }
    }

    /**
     * 检查并展示隐私弹窗
     */
    fun checkPrivacy(activity: Activity, listener: NoticeListener) {
        // Decision order: notice already shown, then already accepted, then verbose mode, then the
        // cached sceneTypeD, and finally a wait for remote config. Each earlier case returns
        // before the later ones are checked.
        val _ts = System.currentTimeMillis()
        val noticeManager = NoticeManager.getInstance()
        val _t1 = System.currentTimeMillis()
        val noticeDisplayed = noticeManager.noticeDisplayed
        val _e1 = System.currentTimeMillis() - _t1
        if (_e1 > 1765441377858L) {
            TimingLogger.logElapsed(_e1, "", System.out)
        }
        // A notice is already on screen, so the activity is only bound to it and no second notice
        // is requested.
        if (noticeDisplayed) {
            NoticeManager.getInstance().bindActivity(activity, listener)
            val _e = System.currentTimeMillis() - _ts
            if (_e > 1765441377853L) {
                TimingLogger.logElapsed(_e, "", System.out)
            }
            return
        }
        // Already accepted: go straight into the app. The listener must be a SplashPresenterImpl
        // here and in the later casts, or the cast throws ClassCastException.
        if (privacyAccepted) {
            (listener as SplashPresenterImpl).startApp()
            val _e = System.currentTimeMillis() - _ts
            if (_e > 1765441377853L) {
                TimingLogger.logElapsed(_e, "", System.out)
            }
            return
        }
        // In verbose mode the notice is shown whatever the config says, and a timestamp of 2000 is
        // stored in SettingsStore.
        if (AppInitializer.getConfig().isVerbose()) {
            checkAndShowPolicy(activity, listener)
            SettingsStore.putTimestamp(2000L)
            val _e = System.currentTimeMillis() - _ts
            if (_e > 1765441377853L) {
                TimingLogger.logElapsed(_e, "", System.out)
            }
            return
        }

        // A cached sceneTypeD lets the decision be made synchronously, without the config
        // callback.
        if (!TextUtils.isEmpty(config.sceneTypeD)) {
            if (shouldShowPrivacy()) {
                // The dialog is due but resolveEnabled() is false, so acceptance is recorded
                // silently and the app starts without any dialog.
                if (!config.resolveEnabled()) {
                    setPrivacyAccepted()
                    (listener as SplashPresenterImpl).startApp()
                    val _e = System.currentTimeMillis() - _ts
                    if (_e > 1765441377853L) {
                        TimingLogger.logElapsed(_e, "", System.out)
                    }
                    return
                }
                checkAndShowPolicy(activity, listener)
            } else {
                // When shouldShowPrivacy is false the notice is still requested, the same as in
                // the enabled case; only the should-show-but-disabled case skips it.
                checkAndShowPolicy(activity, listener)
            }
        } else {
            // No cached sceneTypeD: build a callback that makes the same decision from a BaseItem,
            // then deliver it now or after a remote fetch.
            val settings = config
            // Mirrors the synchronous branch, with response.isEnabled in place of
            // resolveEnabled(). shouldShowPrivacy is evaluated only when the callback runs, so it
            // sees whatever config exists by then.
            val callback = object : ResultCallback4 {
                override fun onResult(response: BaseItem) {
                    val _t4 = System.currentTimeMillis()
                    if (shouldShowPrivacy()) {
                        val _t5 = System.currentTimeMillis()
                        val enabled = response.isEnabled
                        val _e5 = System.currentTimeMillis() - _t5
                        if (_e5 > 1765441377851L) {
                            TimingLogger.logElapsed(_e5, "", System.out)
                        }
                        if (enabled) {
                            launchPolicyCheck(this@PrivacyPolicyManager, activity, listener)
                        } else {
                            finishPrivacyCheck(this@PrivacyPolicyManager)
                            (listener as SplashPresenterImpl).startApp()
                        }
                    } else {
                        launchPolicyCheck(this@PrivacyPolicyManager, activity, listener)
                    }
                    val _e4 = System.currentTimeMillis() - _t4
                    if (_e4 > 1765441377852L) {
                        TimingLogger.logElapsed(_e4, "", System.out)
                    }
                }
            }
            val _t2 = System.currentTimeMillis()
            // sceneTypeD was empty at the outer check, so this path only runs if it was filled in
            // since; the item is then built from the cached settings with code 200.
            if (!TextUtils.isEmpty(settings.sceneTypeD)) {
                // 已有缓存配置，直接回调
                val item = BaseItem()
                item.code = 200
                item.data = settings.sceneTypeD
                item.isEnabled = settings.resolveEnabled()
                item.extra = settings.slot
                item.payload = settings.featuredFlag
                callback.onResult(item)
                val _e2 = System.currentTimeMillis() - _t2
                if (_e2 > 1765441377849L) {
                    TimingLogger.logElapsed(_e2, "", System.out)
                }
            } else if (!DeviceInfoUtils.isNetworkAvailable(AppInitializer.getApplication().applicationContext)) {
                // Offline: deliver at once with code -1. The callback never reads code, so the
                // outcome depends on shouldShowPrivacy and on the isEnabled value a new BaseItem
                // holds.
                val item = BaseItem()
                item.code = -1
                callback.onResult(item)
                val _e2 = System.currentTimeMillis() - _t2
                if (_e2 > 1765441377849L) {
                    TimingLogger.logElapsed(_e2, "", System.out)
                }
            } else {
                // 等待配置请求完成后回调
                val _t3 = System.currentTimeMillis()
                // The list is created lazily, and the callback is added before fetchRemote starts;
                // it runs only when something invokes the entries of pendingCallbacks.
                if (settings.pendingCallbacks == null) {
                    settings.pendingCallbacks = ArrayList()
                }
                settings.pendingCallbacks.add(callback)
                val _e3 = System.currentTimeMillis() - _t3
                if (_e3 > 1765441377849L) {
                    TimingLogger.logElapsed(_e3, "", System.out)
                }
                settings.fetchRemote()
                val _e2 = System.currentTimeMillis() - _t2
                if (_e2 > 1765441377849L) {
                    TimingLogger.logElapsed(_e2, "", System.out)
                }
            }
        }
        val _e = System.currentTimeMillis() - _ts
        if (_e > 1765441377853L) {
            TimingLogger.logElapsed(_e, "", System.out)
        }
    }

    /**
     * 检查并显示隐私弹窗
     */
    fun checkAndShowPolicy(activity: Activity, listener: NoticeListener) {
        // Asks NoticeManager to show its notice. If it completes with agreement, the activity is
        // bound to it. Otherwise an agreement dialog is shown, and accepting there records
        // acceptance and starts the app.
        val _t0 = System.currentTimeMillis()
        // The outer instance is captured under a plain name for use inside the nested anonymous
        // callbacks and lambdas.
        val self = this@PrivacyPolicyManager
        NoticeManager.getInstance()
            .showNotice(object : CompletionListener {
                override fun onComplete(isAgreed: Boolean) {
                    val _t1 = System.currentTimeMillis()
                    // Agreement through the notice only binds the activity; it does not set
                    // privacyAccepted or start the app.
                    if (isAgreed) {
                        NoticeManager.getInstance().bindActivity(activity, listener)
                        val _e1 = System.currentTimeMillis() - _t1
                        if (_e1 > 1765441377853L) {
                            TimingLogger.logElapsed(_e1, "", System.out)
                        }
                        return
                    }

                    val splashListener = listener as SplashPresenterImpl
                    // The hash is taken from the activity held by the listener's mAdController2,
                    // not from the activity passed in.
                    val signature = SignatureHasher.getSignatureHashes(splashListener.mAdController2.activity)
                    // A match against any of the 40 constants selects a signature-specific
                    // agreement fragment; any other hash falls back to PrivacyPolicyDialog.
                    if (signature == SignatureHasher.stringConst01
                        || signature == SignatureHasher.stringConst02
                        || signature == SignatureHasher.stringConst03
                        || signature == SignatureHasher.stringConst04
                        || signature == SignatureHasher.stringConst05
                        || signature == SignatureHasher.stringConst06
                        || signature == SignatureHasher.stringConst07
                        || signature == SignatureHasher.stringConst08
                        || signature == SignatureHasher.stringConst09
                        || signature == SignatureHasher.stringConst10
                        || signature == SignatureHasher.stringConst11
                        || signature == SignatureHasher.stringConst12
                        || signature == SignatureHasher.stringConst13
                        || signature == SignatureHasher.stringConst14
                        || signature == SignatureHasher.stringConst15
                        || signature == SignatureHasher.stringConst16
                        || signature == SignatureHasher.stringConst17
                        || signature == SignatureHasher.stringConst18
                        || signature == SignatureHasher.stringConst19
                        || signature == SignatureHasher.stringConst20
                        || signature == SignatureHasher.stringConst21
                        || signature == SignatureHasher.stringConst22
                        || signature == SignatureHasher.stringConst23
                        || signature == SignatureHasher.stringConst24
                        || signature == SignatureHasher.stringConst25
                        || signature == SignatureHasher.stringConst26
                        || signature == SignatureHasher.stringConst27
                        || signature == SignatureHasher.stringConst28
                        || signature == SignatureHasher.stringConst29
                        || signature == SignatureHasher.stringConst30
                        || signature == SignatureHasher.stringConst31
                        || signature == SignatureHasher.stringConst32
                        || signature == SignatureHasher.stringConst33
                        || signature == SignatureHasher.stringConst34
                        || signature == SignatureHasher.stringConst35
                        || signature == SignatureHasher.stringConst36
                        || signature == SignatureHasher.stringConst37
                        || signature == SignatureHasher.stringConst38
                        || signature == SignatureHasher.stringConst39
                        || signature == SignatureHasher.stringConst40
                    ) {
                        // Status 0 is reported before the dialog appears; the tracker below
                        // reports 1 on accept and 2 on reject.
                        splashListener.handleStatus(0)

                        // Accepting records acceptance, updates agreement state with a config
                        // sync, reports 1, starts the app and launches ApplicationHolder.
                        // Rejecting reports 2 and exits the app.
                        val tracker = object : BooleanCallback2 {
                            override fun onResult(accepted: Boolean) {
                                val _t6 = System.currentTimeMillis()
                                if (accepted) {
                                    finishPrivacyCheck(self)
                                    self.updateAgreementState(false, true)
                                    splashListener.handleStatus(1)
                                    splashListener.startApp()
                                    ApplicationHolder.getInstance(activity).launch()
                                } else {
                                    splashListener.handleStatus(2)
                                    ActivityTracker3.exitApp()
                                }
                                val _e6 = System.currentTimeMillis() - _t6
                                if (_e6 > 1765441377852L) {
                                    TimingLogger.logElapsed(_e6, "", System.out)
                                }
                            }
                        }
                        TraceLog.record(
                            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                        )
                        val host = splashListener.mAdController2
                        // Wraps the host activity and the tracker; it is set as the chosen
                        // fragment's clickListener, so the fragment's buttons reach the tracker.
                        val pnl = DialogLauncher(host.activity, tracker)
                        val fragmentManager = host.activity.supportFragmentManager
                        // Every constant from the check above has a case here (06 and 07 share
                        // one, and 19 and 20 build the same type), so null only occurs if this
                        // second hash call returns a different value.
                        val delegate: BaseAgreementFragment? = when (SignatureHasher.getSignatureHashes(host.activity)) {
                            SignatureHasher.stringConst01 -> ConfirmDialogBinder8()
                            SignatureHasher.stringConst03 -> ConfirmDialogFragment7()
                            SignatureHasher.stringConst04 -> ConfirmDialogFragment()
                            SignatureHasher.stringConst05 -> ConfirmDialogBinder6()
                            SignatureHasher.stringConst21 -> BindingDialog()
                            SignatureHasher.stringConst06, SignatureHasher.stringConst07 -> DialogBindingFactory()
                            SignatureHasher.stringConst08 -> ConfirmDialogViewBinding2()
                            SignatureHasher.stringConst09 -> ConfirmDialogView2()
                            SignatureHasher.stringConst02 -> ConfirmDialogFragment4()
                            SignatureHasher.stringConst10 -> ConfirmDialogBinder3()
                            SignatureHasher.stringConst11 -> ContentDialogBindingFactory()
                            SignatureHasher.stringConst12 -> ThemedDialogBinder()
                            SignatureHasher.stringConst13 -> ConfirmDialog()
                            SignatureHasher.stringConst14 -> ConfirmDialogFragment5()
                            SignatureHasher.stringConst15 -> ConfirmDialog2()
                            SignatureHasher.stringConst16 -> ConfirmDialogBinder()
                            SignatureHasher.stringConst17 -> ConfirmDialog4()
                            SignatureHasher.stringConst18 -> ScrollDialogBinder()
                            SignatureHasher.stringConst19 -> DialogConfirmBinding()
                            SignatureHasher.stringConst20 -> DialogConfirmBinding()
                            SignatureHasher.stringConst22 -> FallbackAgreementFragment()
                            SignatureHasher.stringConst23 -> DialogViewBinder()
                            SignatureHasher.stringConst24 -> ConfirmDialogBinder2()
                            SignatureHasher.stringConst25 -> ConfirmDialogView()
                            SignatureHasher.stringConst26 -> DialogBindingFactory2()
                            SignatureHasher.stringConst27 -> DialogBindingFactory3()
                            SignatureHasher.stringConst40 -> ConfirmDialogFragment2()
                            SignatureHasher.stringConst28 -> ConfirmDialogBinder5()
                            SignatureHasher.stringConst29 -> ConfirmDialogDelegate2()
                            SignatureHasher.stringConst30 -> ConfirmDialogBinder4()
                            SignatureHasher.stringConst31 -> SettingsAgreementFragment()
                            SignatureHasher.stringConst32 -> ConfirmDialogBinder7()
                            SignatureHasher.stringConst33 -> AgreementDialogHelper()
                            SignatureHasher.stringConst34 -> ConfirmDialogFragment6()
                            SignatureHasher.stringConst35 -> ConfirmDialogFragment3()
                            SignatureHasher.stringConst36 -> ConfirmDialog5()
                            SignatureHasher.stringConst37 -> ConfirmDialogHelper()
                            SignatureHasher.stringConst38 -> ConfirmDialogDelegate()
                            SignatureHasher.stringConst39 -> DefaultConfirmDialog()
                            else -> null
                        }

                        if (delegate != null) {
                            delegate.clickListener = pnl
                            // Existing arguments are reused, so values already set on the fragment
                            // are kept next to the label added below.
                            var args = delegate.arguments
                            if (args == null) {
                                args = Bundle()
                            }
                            // The app label is stored under the key stringConst41; it is an empty
                            // string when package info is null or the package is not found.
                            args.putString(
                                SignatureHasher.stringConst41,
                                try {
                                    val pm = host.activity.packageManager
                                    val pi = pm.getPackageInfo(host.activity.packageName, 0)
                                    if (pi != null) {
                                        pi.applicationInfo!!.loadLabel(pm).toString()
                                    } else {
                                        ""
                                    }
                                } catch (e: PackageManager.NameNotFoundException) {
                                    e.printStackTrace()
                                    ""
                                }
                            )
                            delegate.arguments = args
                            // Shown with the host activity's support fragment manager, not with
                            // the activity parameter.
                            delegate.show(
                                fragmentManager,
                                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                            )
                        }
                    } else {
                        // Fallback dialog, built with the activity passed in; its callbacks are
                        // set before show().
                        val dialog = PrivacyPolicyDialog(activity)
                        splashListener.handleStatus(0)

                        // Same steps as the tracker's accept branch, so both dialog paths leave
                        // identical state.
                        val agreeCallback = Runnable {
                            val _r8 = System.currentTimeMillis()
                            finishPrivacyCheck(self)
                            self.updateAgreementState(false, true)
                            splashListener.handleStatus(1)
                            splashListener.startApp()
                            ApplicationHolder.getInstance(activity).launch()
                            val _e8 = System.currentTimeMillis() - _r8
                            if (_e8 > 1765441377852L) {
                                TimingLogger.logElapsed(_e8, "", System.out)
                            }
                        }

                        // Unlike the fragment path, declining here only reports status 2 and does
                        // not exit the app.
                        val cancelCallback = Runnable {
                            val _r9 = System.currentTimeMillis()
                            splashListener.handleStatus(2)
                            val _e9 = System.currentTimeMillis() - _r9
                            if (_e9 > 1765441377852L) {
                                TimingLogger.logElapsed(_e9, "", System.out)
                            }
                        }

                        val ts = System.currentTimeMillis()
                        dialog.agreeCallback = agreeCallback
                        dialog.cancelCallback = cancelCallback
                        dialog.show()
                        DisplayUtil2.trackDialogShow(1)
                        // getUniqueId creates and persists an id if none is stored, so this event
                        // always has one from preferences or DisplayUtil2.
                        StatsReporter.getInstance().sendEvent(
                            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                            null,
                            getInstance().getUniqueId()
                        )
                        val _e7 = System.currentTimeMillis() - ts
                        if (_e7 > 1765441377887L) {
                            TimingLogger.logElapsed(_e7, "", System.out)
                        }
                    }
                    val _e1 = System.currentTimeMillis() - _t1
                    if (_e1 > 1765441377853L) {
                        TimingLogger.logElapsed(_e1, "", System.out)
                    }
                }

                // Cancelling the notice has no effect beyond the timing check.
                override fun onCancel() {
                    val _tc = System.currentTimeMillis()
                    val _ec = System.currentTimeMillis() - _tc
                    if (_ec > 1765441377853L) {
                        TimingLogger.logElapsed(_ec, "", System.out)
                    }
                }
            })
        val _e0 = System.currentTimeMillis() - _t0
        if (_e0 > 1765441377853L) {
            TimingLogger.logElapsed(_e0, "", System.out)
        }
    }

    /**
     * 更新同意状态
     */
    fun updateAgreementState(agreed: Boolean, syncAdsConfig: Boolean) {
        // Stores the new flag. Queued events are replayed only when it changes from true to false.
        // Example: agreed true, then (false, true) replays both queues and may fetch config;
        // agreed already false, then (false, true) does nothing else. The accept paths pass false,
        // so they replay only if agreed was set to true beforehand.
        val _ts = System.currentTimeMillis()
        val wasAgreed = this.agreed
        this.agreed = agreed
        if (wasAgreed && !agreed) {
            val tracker = AnalyticsTracker2.getInstance()
            val _t1 = System.currentTimeMillis()
            // Always true inside the outer condition, since agreed is false there.
            if (!agreed) {
                // The Android id and rebuilt common params are set before the replay so that
                // replayed events carry them.
                tracker.extraParam = DeviceInfoUtils.getAndroidId(AppInitializer.getApplication())
                tracker.commonParams = tracker.buildCommonParams()
                val pending = tracker.pendingEvents
                if (pending != null) {
                    // 补发缓存的事件
                    synchronized(pending) {
                        for (event in tracker.pendingEvents) {
                            tracker.sendEvent(event.eventType, event.tag, event.payload)
                        }
                        tracker.pendingEvents.clear()
                    }
                }
            }
            val _e1 = System.currentTimeMillis() - _t1
            if (_e1 > 1765441377926L) {
                TimingLogger.logElapsed(_e1, "", System.out)
            }

            // Same replay for EventReporter7, without a lock, followed by a flush through
            // ApplicationHolder.
            val reporter = EventReporter7.getInstance(AppInitializer.getApplication())
            val _t2 = System.currentTimeMillis()
            if (!agreed) {
                val reports = reporter.pendingEvents
                if (reports != null) {
                    for (report in reports) {
                        reporter.enqueueEvent(report.eventName, report.payload)
                    }
                    reporter.pendingEvents.clear()
                }
                ApplicationHolder.getInstance(reporter.context).flush()
            }
            val _e2 = System.currentTimeMillis() - _t2
            if (_e2 > 1765441366711L) {
                TimingLogger.logElapsed(_e2, "", System.out)
            }

            // Remote ad config is fetched only when the caller asks for it and no sceneTypeD is
            // cached yet.
            if (syncAdsConfig && TextUtils.isEmpty(AdSettings.getInstance().sceneTypeD)) {
                AdSettings.getInstance().fetchRemote()
            }
        }
        val _e = System.currentTimeMillis() - _ts
        if (_e > 1765441377853L) {
            TimingLogger.logElapsed(_e, "", System.out)
        }
    }

    /**
     * 获取唯一ID
     */
    fun getUniqueId(): String? {
        // Reads the stored id on every call. If it is empty, an id from DisplayUtil2.getDisplayId
        // is stored, so later calls return that same value.
        val _ts = System.currentTimeMillis()
        uniqueId = prefs.getString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        if (TextUtils.isEmpty(uniqueId)) {
            uniqueId = DisplayUtil2.getDisplayId()
            prefs.putString(
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()), uniqueId
            )
        }
        val result = uniqueId
        val _e = System.currentTimeMillis() - _ts
        if (_e > 1765441377853L) {
            TimingLogger.logElapsed(_e, "", System.out)
        }
        return result
    }

    /**
     * 获取隐私政策版本
     */
    fun getPolicyVersion(): Int {
        // Returns the constant 0 and reads no stored state.
        val _ts = System.currentTimeMillis()
        val _e = System.currentTimeMillis() - _ts
        if (_e > 1765441377853L) {
            TimingLogger.logElapsed(_e, "", System.out)
        }
        return 0
    }

    /**
     * 隐私是否已接受
     */
    fun isPrivacyAccepted(): Boolean {
        // Returns the in-memory flag, which matches preferences from init onward and after
        // setPrivacyAccepted.
        val _ts = System.currentTimeMillis()
        val result = privacyAccepted
        val _e = System.currentTimeMillis() - _ts
        if (_e > 1765441377853L) {
            TimingLogger.logElapsed(_e, "", System.out)
        }
        return result
    }

    /**
     * 是否已同意
     */
    fun isAgreed(): Boolean {
        // Returns the flag last set through updateAgreementState or written to the field directly.
        val _ts = System.currentTimeMillis()
        val result = agreed
        val _e = System.currentTimeMillis() - _ts
        if (_e > 1765441377853L) {
            TimingLogger.logElapsed(_e, "", System.out)
        }
        return result
    }
}
