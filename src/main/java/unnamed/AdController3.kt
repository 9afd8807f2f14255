/*
 * Drives an activity's startup toward ads. init stores the activity, runs deferred tasks once per
 * cache flag, then either runs a privacy check when no token is stored or goes straight to
 * initAds. initAds, startAdFlow and loadAd pass the controller to callback objects on
 * AppStarter.manager, so later steps continue through those callbacks. showSplashAd waits for an
 * eCPM limit config before running InvokeTask. loadCachedAd hands AdRequestTask2 a result from
 * memory or a cached JSON string, or queues it. The lateinit activity must be set by init before
 * any other method runs.
 */
package unnamed

import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.fastjson.JSON
import com.velvitra.pemgn.network.response.IResponse
import java.util.Objects

abstract class AdController3 {
    /**
     * Set to the wall-clock time when init runs, and exposed to Java as a plain field.
     */
    @JvmField
    var lastLoadTime: Long = 0L
    /**
     * Assigned only in init; reading it before init throws UninitializedPropertyAccessException.
     */
    lateinit var activity: AppCompatActivity

    open fun init(appCompatActivity: AppCompatActivity) {
        activity = appCompatActivity
        val key = EnvironmentChecker.cacheKey
        // The flag defaults to false, so deferred tasks start only while it is unset. Writing true
        // afterwards makes later init calls skip them.
        if (!CacheStore.enabledFlag(key, false)) {
            AppStarter.startDeferredTasks()
            val key2 = EnvironmentChecker.cacheKey
            CacheStore.instance.encode(key2, true)
        }
        lastLoadTime = System.currentTimeMillis()
        ConfigConstants.enabledFlag(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )

        // With no stored token, the privacy check runs first and its callback holds this
        // controller. With a token, ads are initialised directly.
        if (TextUtils.isEmpty(EnvironmentChecker.getToken())) {
            ConfigConstants.enabledFlag(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            val activity = this.activity
            val callback = SplashPresenterImpl(this)
            // Only the synchronous part of checkPrivacy is timed; anything its callback does later
            // is not included.
            val startTime = System.currentTimeMillis()
            PrivacyPolicyManager.getInstance().checkPrivacy(activity, callback)
            val endTime = System.currentTimeMillis()
            val duration = endTime - startTime
            // Elapsed time is only logged above a very large threshold
            if (duration > 1765441377785L) {
                TimingLogger.logTiming(
                    duration,
                    "",
                    System.out
                )
            }
        } else {
            initAds()
        }
    }

    fun initAds() {
        EnvironmentChecker.sceneListeners = true
        AppStarter.initialize(activity)
        val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val trueValue = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ConfigConstants.enabledFlag(key, trueValue)
        // The agreement result arrives through PermissionCheckCallback, which holds this
        // controller and continues the flow from there.
        AppStarter.manager.requestAgreement(PermissionCheckCallback(this) as IResponse<Boolean>)
        EnvironmentChecker.enabledFlag()
    }

    abstract fun onLoadingChanged(isLoading: Boolean)

    open fun startAdFlow() {
        // Fetches the eCPM limit with the scene callbacks, clears the manager's data, then asks
        // for a permission check that CrashReportCallback answers.
        EcpmConfigLoader.getInstance()!!.fetchEcpmLimit(AdPlacement.sceneCallbacks)
        val activityContext = activity.applicationContext
        AppStarter.manager.clearData(activityContext)
        val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val trueValue = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ConfigConstants.enabledFlag(key, trueValue)
        val sdkService = AppStarter.manager
        if (sdkService != null) {
            val callbackImpl = CrashReportCallback(this)
            sdkService.checkPermission(activity.applicationContext, callbackImpl as IResponse<Boolean>)
        }
    }

    public open fun showSplashAd() {
        val reporter = EventReporter8
        val splashActivity = activity
        Objects.requireNonNull(reporter)
        // The stored flag defaults to true, so the fingerprint and screen diagonal are reported
        // unless the flag was saved as false. Any exception while collecting or reporting is
        // swallowed so the splash flow still continues.
        val hasReported = CacheStore.enabledFlag(EventReporter8.eventName, true)
        if (hasReported) {
            try {
                val deviceId = DeviceFingerprint.getDeviceFingerprint()
                val screenInches = AndroidUtils.getScreenDiagonalInches(splashActivity)
                reporter.reportValue(deviceId, screenInches)
            } catch (e: Exception) {
            }
        }

        val configLoader = EcpmLimitConfigLoader.INSTANCE
        val invokeTask = InvokeTask(this)
        Objects.requireNonNull(configLoader)
        // With a loaded config, InvokeTask runs at once. Otherwise it is wrapped in DelayedAction
        // and runs when the fetch calls back.
        val hasConfig = configLoader.loadConfig() != null
        if (hasConfig) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            invokeTask.invoke()
        } else {
            EcpmConfigLoader.getInstance()!!.fetchEcpmLimit(DelayedAction(invokeTask))
        }
    }

    open fun loadCachedAd() {
        ConfigConstants.enabledFlag(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        // Each branch below either calls this provider's onResult or queues it on configCallbacks.
        // The timings around them are only logged past the thresholds.
        val fusionAdProvider = AdRequestTask2(this)
        val requestStartTime = System.currentTimeMillis()
        val adSettings = AdSettings.getInstance()
        val openTime = System.currentTimeMillis()

        // Checks run in order: an in-memory item wins, then offline reads the cached JSON, then a
        // rejected status, else the request is queued.
        if (adSettings.newsItem != null) {
            fusionAdProvider.onResult(adSettings.newsItem)
        } else if (!DeviceInfoUtils.isNetworkConnected(AppContextHolder.getApplication().applicationContext)) {

            val cacheStart = System.currentTimeMillis()
            // An empty string or a parse exception both give null here, so the fallback below
            // still runs.
            val newsItem = try {
                val adsStr = adSettings.prefs.getString(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                if (!TextUtils.isEmpty(adsStr)) {
                    JSON.parseObject(adsStr, NewsItem::class.java)
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }
            val cacheEnd = System.currentTimeMillis()
            val cacheDuration = cacheEnd - cacheStart
            if (cacheDuration > 1765441377849L) {
                TimingLogger.logTiming(
                    cacheDuration,
                    "",
                    System.out
                )
            }
            // While offline with nothing usable cached, the provider gets a NewsItem with status
            // -1 rather than no result.
            val adToLoad = newsItem ?: NewsItem().apply { status = -1 }
            fusionAdProvider.onResult(adToLoad)
        } else if (adSettings.statusRejected) {
            // A rejected status is answered at once with status -2 and no request is made.
            val errorAd = NewsItem().apply { status = -2 }
            fusionAdProvider.onResult(errorAd)
        } else {
            val pendingStart = System.currentTimeMillis()
            // The provider is added to configCallbacks before postSceneUpdate(1) is called, so it
            // is already queued when that update is handled.
            if (adSettings.configCallbacks == null) {
                adSettings.configCallbacks = java.util.ArrayList()
            }
            adSettings.configCallbacks.add(fusionAdProvider)
            val pendingEnd = System.currentTimeMillis()
            val pendingDuration = pendingEnd - pendingStart
            if (pendingDuration > 1765441377849L) {
                TimingLogger.logTiming(
                    pendingDuration,
                    "",
                    System.out
                )
            }
            adSettings.postSceneUpdate(1)
        }

        val openEndTime = System.currentTimeMillis()
        val openDuration = openEndTime - openTime
        if (openDuration > 1765441377849L) {
            TimingLogger.logTiming(
                openDuration,
                "",
                System.out
            )
        }
        val requestEndTime = System.currentTimeMillis()
        val requestDuration = requestEndTime - requestStartTime
        if (requestDuration > 1765441377785L) {
            TimingLogger.logTiming(
                requestDuration,
                "",
                System.out
            )
        }
    }

    companion object {
        /**
         * If the environment flag is unset, SdkInitRunnable is posted after 1000 ms. When the
         * manager exists, permission is requested with the stored token and the current flag,
         * ResponseCallback4 receives the answer, and the permission guide is shown.
         */
        @JvmStatic
        fun loadAd(adController: AdController3) {
            val reporter = adController
            val controllerContext = adController.activity
            Objects.requireNonNull(reporter)
            val needsInit = !EnvironmentChecker.enabledFlag()
            if (needsInit) {
                val hideKeyboardTask = SdkInitRunnable(reporter)
                HandlerUtils.postDelayed(hideKeyboardTask, 1000L)
            }
            val fileOutputStream = AppStarter.manager
            if (fileOutputStream != null) {
                val appContext = controllerContext.applicationContext
                val responseCallback = EnvironmentChecker.getToken()
                val showDialog = EnvironmentChecker.enabledFlag()
                val callbackImpl = ResponseCallback4(reporter)
                fileOutputStream.requestPermission(appContext, false, responseCallback, showDialog, callbackImpl)
                AppStarter.manager.showPermissionGuide(controllerContext.applicationContext)
            }
        }
    }

}
