/*
 * Runs the launch screen. onCreate styles the window, keeps a per-day open count, sends tracking
 * events and builds an AdController3 whose loading callback starts initSdks, either at once or
 * after the splash host bridge reports ready. initSdks stores a first-run time, brings up several
 * ad and SDK adapters, and then either opens a permission guide or calls handleStartup.
 * handleStartup chooses between a fallback ad, a startup-view ad request and loadSplashAd, based
 * on profile state and whether the stored time is today. Most routes end in navigateNext or
 * goToMain, which finish this activity and launch TSLUI.
 */
package com.zenlarix.akwer.qd

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvenex.view.StartupView
import com.emulatconcre.anecdo.R
import com.heytap.msp.push.HeytapPushManager
import com.zenlarix.akwer.MainActivity
import com.app.ads.TSLUI
import com.velvitra.pemgn.utils.permission.PermissionGuideActivity
import org.json.JSONObject
import unnamed.ActivityChecker
import unnamed.ActivityInitRunnable
import unnamed.ActivityLauncher
import unnamed.AdController3
import unnamed.AdManager2
import unnamed.AppInitializer
import unnamed.AppInitializer3
import unnamed.CacheStore
import unnamed.ChecksumValidator
import unnamed.DailyQuotaGate
import unnamed.hasValidProfile
import unnamed.isBlockedEnvironment
import unnamed.isPrimaryActive
import unnamed.navigationTag
import unnamed.DeviceInfoHelper
import unnamed.DeviceUtils2
import unnamed.EnvironmentChecker
import unnamed.EventTracker
import unnamed.ExpandStateObserver
import unnamed.HandlerUtils
import unnamed.LoadStateProvider
import unnamed.PermissionCallback4
import unnamed.PermissionRequester
import unnamed.ReminderScheduler
import unnamed.SceneTracker
import unnamed.SdkHolder
import unnamed.SdkInitializer
import unnamed.SettingsStore2
import unnamed.StartupNavigator
import unnamed.StringDecoder2
import unnamed.TablePlaqueCache

@Route(path = "/launch/LaunchActivity")
class QdaActivity : AppCompatActivity() {
    /**
     * Holds the AdController3 built in onCreate, whose onLoadingChanged is what starts initSdks.
     */
    var launchCallback: AdController3? = null
    var startupView: StartupView? = null

    /**
     * Read once from the AdManager2 singleton when the activity is constructed and may be null;
     * when null, initSdks runs without waiting and navigateNext takes the interstitial branch.
     */
    val splashAd = AdManager2.instance.hostBridge
    val interstitialAd = AdManager2.instance.interstitialMatcher

    var isStarted = false
    /**
     * Set before the feature-toggle route navigates, so a repeated navigateNext call does not
     * navigate and launch TSLUI a second time.
     */
    var navigated = false

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sp)
        ARouter.getInstance().inject(this)
        ReminderScheduler.handleNotifyIntent(this, intent)

        val window = window
        window?.apply {
            // Clearing the translucent flag and drawing system bar backgrounds lets the
            // transparent statusBarColor apply, while the layout flags let content sit behind the
            // status bar with dark icons.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
        }
        SceneTracker.sceneTypeA(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), true)
        val store = SettingsStore2.instance
        val lastTimeKey = store.stringKeyB
        val lastTime = CacheStore.getLong(lastTimeKey, 0L)
        // Daily open counter: on the same day the value from readIntSetting grows by one (2
        // becomes 3), and the first open on a new day resets it to 1. The new time is written only
        // after this check, since writing it first would make every launch count as the same day.
        if (ActivityChecker.isSameDay(lastTime)) {
            val count = store.readIntSetting() + 1
            CacheStore.putInt(store.intKey, count)
        } else {
            CacheStore.putInt(store.intKey, 1)
        }
        val now = System.currentTimeMillis()
        CacheStore.kv.encode(lastTimeKey, now)


        EventTracker.trackEventOnce(
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        )

        EventTracker.trackEventOnce(
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        )

        // The event is tracked only when the launch intent carries this extra, and the extra's
        // value falls back to an empty string when it is null.
        if (intent.hasExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))) {
            EventTracker.trackEvent(
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                intent.getStringExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) ?: ""
            )
        }
        launchCallback = object : AdController3() {
            // The loading flag is not consulted: with a splash bridge the timer is scheduled and
            // initSdks runs once the bridge is ready, and without one initSdks runs at once.
            override fun onLoadingChanged(loading: Boolean) {
                val ad = splashAd
                if (ad == null) {
                    initSdks()
                } else {
                    ad.onReady {
                        ReminderScheduler.scheduleTimer(application)
                        initSdks()
                    }

                }
            }
        }.apply {
            // Binds the controller to this activity so that its loading callbacks can fire.
            init(this@QdaActivity)
        }

        startupView = findViewById(R.id.startupview)
        startupView?.setFinishCallback(StartupNavigator(this))
        // Maps a stored int to another setting: a stored 1 writes 2, while anything else,
        // including the missing default of -1, writes -1. A string setting is cleared in between.
        val code = CacheStore.readIntSetting(
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            -1
        )
        CacheStore.writeString(
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            ""
        )
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        if (code != 1) {
            CacheStore.putInt(
                StringDecoder2.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), -1
            )
        } else {
            CacheStore.putInt(
                StringDecoder2.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), 2
            )
        }
    }

    fun handleStartup() {
        // The push permission request needs a valid profile, a target device and push support
        // reported by HeytapPushManager, all three.
        if (hasValidProfile() && DeviceUtils2.isTargetDevice()) {
            if (HeytapPushManager.isSupportPush(this)) {
                HeytapPushManager.requestNotificationPermission()
            }
        }

        // When the primary state is active, the bottom view is hidden and a fallback ad is loaded
        // instead of any of the date-based paths.
        if (isPrimaryActive()) {
            startupView?.findViewById<View?>(R.id.view_bottom)?.let { DeviceInfoHelper.setViewGone(it) }
            startupView?.loadFallbackAd(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        } else {
            // On the same day, navigationTag chooses between a direct startup-view request and
            // loadSplashAd(true). On a new day, showStartupView makes the request with its own
            // key.
            val lastTime = SettingsStore2.instance.readLongSetting()
            if (ActivityChecker.isSameDay(lastTime)) {
                if (navigationTag()) {
                    startupView?.requestAd(
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                        true
                    )
                } else {
                    loadSplashAd(true)
                }
            } else {
                showStartupView()
            }
        }
    }

    fun initSdks() {
        with(SettingsStore2.instance) {
            // The time is written only while the stored value is 0, so the first-run time survives
            // later launches.
            if (readLongSetting() == 0L) {
                val t1 = System.currentTimeMillis()
                CacheStore.kv.encode(longKey, t1)
            }
        }

        // The nullable casts skip a missing adapter, but an adapter of a different type would
        // throw ClassCastException.
        AdManager2.instance.run {
            (getAdapter(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) as SdkHolder?)?.releaseAds()
            (getAdapter(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) as AppInitializer3?)?.onApplicationCreate(
                application
            )
        }

        // The chat SDK is initialised only when it reports that it is not yet initialised.
        AdManager2.instance.chatApi?.run { if (!isSdkInitialized()) initSdk(application) }

        // One-time setup guarded by a stored flag. The flag is written only after both
        // initialisers have run, so an empty token or a blocked environment leaves it unset and
        // the setup is tried again on the next launch.
        if (!CacheStore.isDone(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))) {
            if (EnvironmentChecker.getToken().isNotEmpty() && !EnvironmentChecker.isBlocked()
            ) {
                SdkInitializer.init(this)
                AppInitializer.init(applicationContext)
                CacheStore.kv.encode(
                    StringDecoder2.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ), true
                )
            }
        }
        AdManager2.instance.agreementProvider?.setAgreed(true)
        val loadState =
            AdManager2.instance.getAdapter(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) as LoadStateProvider?
        loadState?.setLoading(true)
        // The daily limit is checked only for a valid profile.
        if (hasValidProfile()) DailyQuotaGate.instance.checkDailyLimit()
        // The splash bridge work runs 500 ms later on a handler, after the adapters above have
        // been set up.
        splashAd?.let { mySplashAd ->
            HandlerUtils.postDelayed(ActivityInitRunnable(mySplashAd, this), 500L)
        }
        // The permission guide opens only when the environment is not blocked, a token exists and
        // isExpired returns true for the key, and PermissionCallback4 receives its outcome. In
        // every other case handleStartup runs directly.
        if (!EnvironmentChecker.isBlocked() && EnvironmentChecker.getToken()
                .isNotEmpty() && DeviceInfoHelper.isExpired(
                StringDecoder2.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
        ) {
            PermissionGuideActivity.requestPermissions(
                this,
                this.resources.getString(R.string.rr23),
                PermissionCallback4(this),
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            )
        } else handleStartup()
    }

    /**
     * requestLocation selects the fallback route: true calls showStartupView and false calls
     * navigateNext. Without a navigation provider the fallback runs at once. Otherwise a
     * permission request starts and the provider's status is queried; a true status opens the
     * provider page instead of the fallback.
     */
    fun loadSplashAd(requestLocation: Boolean) {
        val agreementProvider = AdManager2.instance.navigationProvider
        if (agreementProvider == null) {
            if (requestLocation) showStartupView() else navigateNext()
        } else {
            PermissionRequester.request(
                agreementProvider.getUserToken(),
                this,
                ExpandStateObserver(requestLocation, this)
            )
            agreementProvider.queryStatus { status ->
                if (status) {
                    agreementProvider.launchPage(this, "")
                } else {
                    if (requestLocation) showStartupView() else navigateNext()
                }
            }
        }
    }

    /**
     * Routes in order: the feature toggle first, then the primary and welcome check, then the
     * blocked-environment ad paths, and MainActivity through goToMain when nothing else applies.
     */
    fun navigateNext() {
        val featureToggle = AdManager2.instance.featureToggle

        val enabledByProvider =
            featureToggle != null && AdManager2.instance.featureToggle.isEnabled()
        if (enabledByProvider) {
            if (!navigated) {
                navigated = true
                ARouter.getInstance().build(StringDecoder2.decode(byteArrayOf(), byteArrayOf())).navigation()
                finish()
                ActivityLauncher.launch(TSLUI::class.java)
            }
            return
        }

        val isPrimary = ChecksumValidator.instance.matchesPrimaryType()
        val isWelcomeView =
            ActivityChecker.isSameDay(SettingsStore2.instance.readLongSetting()) && SettingsStore2.instance.readIntSetting() == 1

        if (isPrimary && isWelcomeView) {
            ARouter.getInstance().build(StringDecoder2.decode(byteArrayOf(), byteArrayOf())).navigation()
            finish()
            ActivityLauncher.launch(TSLUI::class.java)
            return
        }
        if (isBlockedEnvironment()) {
            // The splash path needs both a splash bridge and a hash in range A. Without them, the
            // interstitial path is tried.
            if (splashAd != null && ChecksumValidator.instance.isHashInRangeA()) {
                splashAd?.onReady {
                    val isFlagMain = !splashAd.isEnabledFor(7702)
                    // isFlagMain is true when the bridge is not enabled for 7702, which sends the
                    // user to MainActivity. Otherwise a failed config check also goes to
                    // MainActivity.
                    if (!isFlagMain) {
                        val isAppBackground7 = splashAd.isValidConfig(
                            JSONObject().apply {
                                put(
                                    StringDecoder2.decode(
                                        byteArrayOf(),
                                        byteArrayOf()
                                    ), StringDecoder2.decode(
                                        byteArrayOf(),
                                        byteArrayOf()
                                    )
                                )
                            }
                        )
                        if (!isAppBackground7) {
                            goToMain()
                            return@onReady
                        }

                        // After the first config check passes, a second config is sent and the
                        // activity hands over to TSLUI without opening MainActivity.
                        splashAd.isValidConfig(
                            JSONObject().apply {
                                put(
                                    StringDecoder2.decode(
                                        byteArrayOf(),
                                        byteArrayOf()
                                    ), StringDecoder2.decode(
                                        byteArrayOf(),
                                        byteArrayOf()
                                    )
                                )
                            }
                        )
                        finish()
                        ActivityLauncher.launch(TSLUI::class.java)
                    } else {
                        goToMain()
                    }
                }
            } else {
                if (interstitialAd != null) {
                    // The check runs through refreshIfStale with 0L. A failed match goes to
                    // MainActivity, and a successful one finishes and launches TSLUI.
                    TablePlaqueCache.instance.refreshIfStale({
                        val sdkAvailable = interstitialAd.matches(
                            JSONObject().apply {
                                put(
                                    StringDecoder2.decode(
                                        byteArrayOf(),
                                        byteArrayOf()
                                    ), StringDecoder2.decode(
                                        byteArrayOf(),
                                        byteArrayOf()
                                    )
                                )
                            }
                        )
                        if (!sdkAvailable) goToMain() else {
                            finish()
                            ActivityLauncher.launch(TSLUI::class.java)
                        }
                    }, 0L)
                } else {
                    goToMain()
                }
            }
        } else {
            goToMain()
        }
    }

    fun showStartupView() {
        startupView?.requestAd(
            StringDecoder2.decode(
                byteArrayOf(),
                byteArrayOf()
            ), true
        )
    }

    fun goToMain() {
        // The launch intent is retargeted rather than replaced, so its extras, or an empty Bundle
        // when there are none, reach MainActivity.
        val bundle = intent.extras ?: Bundle()
        intent.setClass(this, MainActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
        finish()
        ActivityLauncher.launch(TSLUI::class.java)
    }
}
