/*
 * Connects a WebView page to native Android features: key-value storage, trips, NFC and ID pages,
 * the flash light, sensors, location, downloads, ads, WeChat and Alipay, and in-app purchase. Each
 * bridge method reads named fields from the JSONObject the page sends. It then acts through
 * app-wide holders: ActivityTracker3 for the top activity, AppContextHolder for the application,
 * ARouter for page routes and HandlerUtils for queued tasks. Results go back as a JSON string
 * passed to the DSBridge CompletionHandler; several methods also return that string for
 * synchronous calls, and some never complete the handler. State shared across calls lives in the
 * audioRecorder field and in singletons such as SensorRelay, FlashController, TorchController,
 * BitmapListenerHolder and CacheStore. Paired calls must come in order: speechToText before
 * stopSpeechToText, initSensorListener before unregisterSensorListener, and a flash start before
 * stopFlash.
 */
package com.ixdevan.xgwlq.web

import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import com.alibaba.android.arouter.launcher.ARouter
import com.ixdevan.fetrb.NotifyWebPageMessageEvent
import com.meldavia.wkdgv.base.services.function.FunctionInnerBuy
import kotlin.Pair
import kotlin.Unit
import org.apache.commons.logging.Log
import org.apache.commons.logging.LogFactory
import org.json.JSONException
import org.json.JSONObject
import unnamed.ConfigStore
import unnamed.DeviceIdProvider
import unnamed.AppInitializer
import unnamed.CacheStore
import unnamed.SpeechRecorder
import unnamed.BitmapListenerHolder
import unnamed.DeviceInfoHelper
import unnamed.WebPageMessage
import unnamed.PageEvent
import unnamed.JsCompletionAdapter
import unnamed.ChecksumValidator
import unnamed.ActivityTracker3
import unnamed.AppGlobals
import unnamed.MessageBus
import unnamed.StringDecoder2
import unnamed.OrderType
import unnamed.AppContextHolder
import unnamed.BitmapResultHandler
import wendu.dsbridge.CompletionHandler
import android.nfc.NfcAdapter
import android.os.Vibrator
import android.text.TextUtils
import androidx.core.app.NotificationManagerCompat
import com.ixdevan.mkifh.room.bean.TripBean
import unnamed.AppSettingsLauncher
import unnamed.BoolCompletionCallback
import unnamed.ConfirmDialog6
import unnamed.EncodedCallTask
import unnamed.HandlerUtils
import unnamed.InsertTripTask
import unnamed.JsCompletionFunction
import unnamed.PermissionRequester
import unnamed.PrivacyDialog
import unnamed.SoundEffectPlayer
import unnamed.StringDecoder
import unnamed.TripIdSplitTask
import unnamed.TtsSpeaker
import unnamed.VibrateTask
import unnamed.SplashAdManager2
import unnamed.ServiceLocator
import unnamed.WebViewActivity
import unnamed.DeviceInfoUtils
import com.ixdevan.xgwlq.shortcut.ui.FeedbackActivity
import android.app.Application
import android.app.DownloadManager
import android.net.Uri
import android.opengl.GLSurfaceView
import android.os.Environment
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.ixdevan.xgwlq.utils.ScreenInfoUtil
import com.velvitra.pemgn.network.request.ApiEncryptRequest
import java.nio.charset.StandardCharsets
import java.text.MessageFormat
import java.util.UUID
import unnamed.DigestHexUtil
import unnamed.JsonUtils
import unnamed.MemoryStatsTask
import unnamed.MobileTrafficCollector
import unnamed.PermissionChecker
import unnamed.PermissionRequest2
import unnamed.ProviderRouter
import unnamed.ScreenInfoCallback
import unnamed.ScreenInfoCollector
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import unnamed.BooleanCallback
import unnamed.AdManager2
import unnamed.SensorRequest
import unnamed.SensorRelay
import unnamed.PermissionChecker2
import unnamed.WebLauncher
import unnamed.NavigationRunnable
import android.app.Activity
import unnamed.AdListener2
import unnamed.AdLoader3
import unnamed.AppContext
import unnamed.CoordinateTransform
import unnamed.JsonCompletionCallback
import unnamed.PendingWidgetQueue
import unnamed.openUrlWithArgs
import unnamed.openUrlWithParams
import unnamed.AdManager
import unnamed.CompletionHandlerWrapper
import unnamed.DeviceInfoUtil
import unnamed.DisplayUtil2
import unnamed.EventDispatcher
import unnamed.HomeInfoToweb
import unnamed.HttpRequestCallBack2
import unnamed.LocationInfo
import unnamed.OkHttpRequestHelper
import unnamed.ResultCallbackResponse
import unnamed.TimingLogger
import android.content.pm.PackageInfo
import unnamed.JsonArrayCallback
import unnamed.JsonSortTask
import unnamed.OrderCallback
import unnamed.PayParamsHolder
import unnamed.ResultCallback3
import unnamed.ResultCallbackImpl
import unnamed.SuccessCallbackAdapter
import unnamed.hasValidProfile
import android.location.LocationManager
import androidx.core.content.ContextCompat
import unnamed.DialogResultCallback
import unnamed.DisplayUtil
import unnamed.FlashController
import unnamed.GcjLocationListener
import unnamed.ListResultCallback
import unnamed.LocationResultListener
import unnamed.OssClientHolder
import unnamed.SpanUtils
import unnamed.TorchController
import unnamed.TripListTask
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.alipay.sdk.app.AuthTask
import java.util.Arrays
import unnamed.AuthResultCallback
import unnamed.Equality
import unnamed.LocationPermissionCallback
import unnamed.MmkvStore
import unnamed.ModuleHolder
import unnamed.NegativeClickListener
import unnamed.PermissionCallbackBase
import unnamed.PermissionResultHandler2
import unnamed.PermissionState
import unnamed.PositiveClickListener
import unnamed.ScanRequestManager
import unnamed.ScanSession
import unnamed.StatusResult
import unnamed.WifiTimeTracker

// Methods exposed to the web page through the JavaScript bridge.
/**
 * JavaScript 交互接口类
 *
 * 该类为 WebView 提供了与原生 Android 代码交互的接口，通过 WebView 的 JS 桥接技术实现。
 * 主要功能包括：
 * - 本地存储数据获取
 * - 系统设置跳转
 * - 权限验证
 * - 应用启动和导航
 * - 设备传感器监听
 * - 用户信息管理
 */
// JavaScript bridge methods for storage, speech, flash light, trips, sensors, location and payment.
@Keep
class CustomWebInterface {
    /**
     * The recorder from the latest speechToText call, read by stopSpeechToText. It stays null
     * until speechToText runs, so a stop that comes first takes the fallback branch that reports a
     * fixed JSON reply instead.
     */
    private var audioRecorder: SpeechRecorder? = null

    /**
     * Serializes ret and hands it to the handler. A null handler drops the result without an
     * error, which is why stopSpeechToText can route its fallback reply through here.
     */
    private fun dataComplete(s: CompletionHandler<in String>?, ret: JSONObject) {
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        ret.toString()
        // The null check stands in for a non-null assertion: when the page passed no callback,
        // nothing is sent.
        if (s != null) s.complete(ret.toString())
    }


    /**
     * Opens a routed page with one fixed string extra. busNFC and rekNFC call it when the device
     * has an NFC adapter that is switched off.
     */
    private fun showNfcDescriptionDialog() {
        ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .withString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            .navigation()
    }

    /**
     * Same route-plus-extra shape as the description dialog. busNFC and rekNFC call it when
     * NfcAdapter.getDefaultAdapter returns null, meaning the device has no NFC hardware.
     */
    private fun showNfcNoneDialog() {
        ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .withString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            .navigation()
    }

    /** 添加行程 */
    @JavascriptInterface
    fun addTrip(data: JSONObject, callback: CompletionHandler<*>) {
        // Seven fields are read under fixed keys. Missing times become 0L and missing strings
        // become "". org.json's one-argument optString for the train also yields "" when the key
        // is absent, so no field of the bean is ever null.
        val keyAlertType = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val alertType = data.optString(keyAlertType, "")

        val keyAlertTime = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val alertTime = data.optLong(keyAlertTime, 0L)

        val keyArriveTime = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val arriveTime = data.optLong(keyArriveTime, 0L)

        val keyDepartureTime = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val departureTime = data.optLong(keyDepartureTime, 0L)

        val keyTrain = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val train = data.optString(keyTrain)

        val keyEnd = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val end = data.optString(keyEnd, "")

        val keyStart = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val start = data.optString(keyStart, "")
        // createTime is stamped here rather than taken from the page, so it records when the trip
        // reached native code.
        val tripBean = TripBean()
        tripBean.createTime = System.currentTimeMillis()
        tripBean.departureTime = departureTime
        tripBean.arriveTime = arriveTime
        tripBean.train = train
        tripBean.alertType = alertType
        tripBean.alertTime = alertTime
        tripBean.start = start
        tripBean.end = end
        // The insert is queued through HandlerUtils.submit as an InsertTripTask, so this method
        // goes on to the notification check without waiting for the row to be written.
        HandlerUtils.submit(InsertTripTask(tripBean))

        // A trip only alerts if notifications are allowed. When they are off and an activity is on
        // top, a confirm dialog offers the app settings screen through AppSettingsLauncher. With
        // no top activity the check passes silently, and the page gets no completion on any path.
        val application = AppContextHolder.getApplication()
        val manager = NotificationManagerCompat.from(application)
        if (!manager.areNotificationsEnabled()) {
            val currentActivity = ActivityTracker3.getTopActivity()
            if (currentActivity != null) {
                val dialog = ConfirmDialog6(currentActivity)
                dialog.setTitle(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                dialog.setContent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                dialog.setOnConfirm(AppSettingsLauncher(currentActivity)::invoke)
                dialog.show()
            }
        }
    }

    /** 返回tabbar */
    @JavascriptInterface
    fun appJumpTab(data: JSONObject, handler: CompletionHandler<*>) {
        // The payload is nested as outer object, then inner object, then url. optJSONObject
        // returns null for a missing level, the next call on it throws, and the catch below turns
        // any such malformed payload into a silent return.
        try {
            val args = data.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val urlObj = args.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val url = urlObj.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // A true flag under the fixed key resets SplashAdManager2 before the jump; a missing
            // or false flag leaves it alone.
            if (urlObj.optBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)) {
                SplashAdManager2.reset()
            }
            // The jump itself goes through PermissionRequester.request with a fixed first argument
            // and the extracted url.
            PermissionRequester.request(StringDecoder.decode(byteArrayOf(), byteArrayOf()), url)
        } catch (e: Exception) {
            return
        }
    }

    /** 退出登录 */
    @JavascriptInterface
    fun appLogout(data: JSONObject, handler: CompletionHandler<Boolean>): Boolean {
        // Passing null to setConfig clears the stored user config. The later checks in
        // getUserInfo, wechatLogin and getWechatMsg then see no user. The true return answers
        // synchronous callers; the handler is not completed.
        ConfigStore.setConfig(null)
        return true
    }

    /** 判断NFC功能 */
    @JavascriptInterface
    fun busNFC(data: JSONObject, handler: CompletionHandler<*>) {
        // Three outcomes: no adapter shows the no-NFC page, an enabled adapter opens the routed
        // NFC page, and a disabled adapter shows the description page.
        val adapter = NfcAdapter.getDefaultAdapter(AppContextHolder.getApplication())
        if (adapter == null) {
            showNfcNoneDialog()
            return
        }
        if (adapter.isEnabled) {
            ARouter.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .navigation()
        } else {
            showNfcDescriptionDialog()
        }
    }

    /** 播放计算器的声音 */
    @JavascriptInterface
    fun calculatorSound(data: JSONObject, handler: CompletionHandler<*>?) {
        // Four fields are read. The two flags default to false and the two texts to "". A
        // non-empty speech text takes priority: it is spoken by TtsSpeaker and the flags and intro
        // text are ignored.
        val vibrateEnabled = data.optBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
        val clickEnabled = data.optBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
        val introText = data.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        val speechText = data.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        if (TextUtils.isEmpty(speechText)) {
            if (clickEnabled) {
                // The vibrator is cached on SoundEffectPlayer. On the very first click it is
                // fetched from the system service and the vibration is posted as VibrateTask 200
                // ms later. Every later click vibrates for 30 ms at once.
                val currentVibrator = SoundEffectPlayer.vibrator
                if (currentVibrator == null) {
                    SoundEffectPlayer.vibrator =
                        AppContextHolder.getApplication()
                            .getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as Vibrator
                    HandlerUtils.mainHandler.postDelayed(VibrateTask.INSTANCE, 200L)
                } else {
                    currentVibrator.vibrate(30L)
                }
            }

            // When the first flag is true, playIntro runs. This is independent of whether the
            // click vibration happened above.
            if (vibrateEnabled) {
                SoundEffectPlayer.playIntro()
            }

            // Runs after the vibration and intro steps, so one call can vibrate, play the intro
            // and play this sound in that order.
            if (!TextUtils.isEmpty(introText)) {
                SoundEffectPlayer.playSound(introText)
            }
        } else {
            TtsSpeaker.speak(speechText, true)
        }
    }

    /** 检测是否有权限 */
    @JavascriptInterface
    fun checkHasUsagePermission(params: JSONObject, handler: CompletionHandler<String>) {
        // Replies with one boolean under a fixed key: the server's isReady() when AdManager2 has a
        // server, otherwise false. The page always gets an answer.
        val obj = JSONObject()
        val providerBridge = AdManager2.getInstance().getServer()
        if (providerBridge != null) {
            val ready = providerBridge.isReady()
            obj.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ready)
        } else {
            obj.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
        }
        handler.complete(obj.toString())
    }

    /** 再次进入注销页面 */
    @JavascriptInterface
    fun deactivatingAccount(data: JSONObject, handler: CompletionHandler<Boolean>) {
        // Both steps depend on a top activity. Without one, the config is kept and the handler is
        // never completed.
        val currentActivity = ActivityTracker3.getTopActivity()
        if (currentActivity != null) {
            ConfigStore.setConfig(null)
            AppInitializer.trackPageView(currentActivity)
        }
    }

    /** 消息解密为json */
    @JavascriptInterface
    fun decryptData(data: JSONObject, handler: CompletionHandler<*>) {
        // The handler travels with the data into EncodedCallTask. The reply therefore comes from
        // that task after HandlerUtils runs it, not from this method.
        HandlerUtils.submit(EncodedCallTask(data, handler))
    }

    /** 根据ID删除行程 */
    @JavascriptInterface
    fun deleteTrip(data: JSONObject, callback: CompletionHandler<*>?) {
        // A missing id yields "", which is still passed to TripIdSplitTask; the task's own
        // handling decides what an empty id deletes.
        val tripId = data.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        HandlerUtils.submit(TripIdSplitTask(tripId))
    }

    @JavascriptInterface
    fun downloadImageInPhoto(params: JSONObject, handler: CompletionHandler<String?>) {
        // With the storage-style permission, the image is queued with DownloadManager. Without it,
        // the app routes to a permission page with mode 2, a true flag and five fixed strings, and
        // no download starts. In neither case is the handler completed.
        if (PermissionRequest2.hasPermission(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))) {
            val imgUrl = params.optString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), "")
            val timeStamp = System.currentTimeMillis()
            // The file name is a fixed prefix built by TimingLogger.appendDecodedReturn followed
            // by the current millis. Two downloads started in the same millisecond would get the
            // same name.
            val imgName = TimingLogger.appendDecodedReturn(byteArrayOf(), byteArrayOf(), StringBuilder().append(timeStamp))
            try {
                // DownloadManager.Request rejects URIs that are not http or https, so an empty or
                // odd URL throws here. The catch only prints the trace, and no toast is shown.
                val request = DownloadManager.Request(Uri.parse(imgUrl))
                request.setTitle(imgName)
                request.setDescription(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                // The file lands in the shared Downloads directory, and the system notification
                // stays after completion, so the user can open it from there.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, imgName)
                // enqueue only happens when the system service is available; the two toasts tell
                // the user which case occurred.
                val downloadManager = AppContextHolder.getApplication().getSystemService(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) as DownloadManager?
                if (downloadManager != null) {
                    downloadManager.enqueue(request)
                    ToastUtils.showShort(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                } else {
                    ToastUtils.showShort(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        } else {
            ARouter.getInstance().build(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                .withInt(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), 2)
                .withBoolean(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), true)
                .withString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                .withString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                .withString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                .withString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                .withString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf())).navigation()
        }
    }

    @JavascriptInterface
    fun encryptData(params: JSONObject, handler: CompletionHandler<String?>) {
        // Builds a signed envelope. The params are encrypted to base64 with two fixed arguments, a
        // timestamp, a trimmed UUID and version 1 are added, and a digest over all of these plus
        // device id and user token becomes the signature. Any failure, including a missing user
        // service hitting the !! below, leaves result as an empty object, so the page then
        // receives "{}".
        val application: Application = AppContextHolder.getApplication()
        var result = JSONObject()
        try {
            val base64EncryptData = DeviceInfoHelper.encryptToBase64(params, StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            val apiEncryptRequest = ApiEncryptRequest()
            apiEncryptRequest.data = base64EncryptData
            apiEncryptRequest.timestamp = System.currentTimeMillis()
            val uuid = UUID.randomUUID().toString()
            // The random UUID is passed through a fixed regex replace before it is stored and
            // signed, so the uuid field and the signed text always match.
            apiEncryptRequest.uuid = Regex(StringDecoder2.decode(byteArrayOf(), byteArrayOf())).replace(uuid, "")
            apiEncryptRequest.ver = 1
            val signatureFormat = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            val deviceId = DeviceIdProvider.getDeviceId(application)
            val userToken = (ProviderRouter.getInstance().getUserService())!!.userToken
            // Timestamp and version are turned into strings before MessageFormat. A Long argument
            // would be formatted with locale grouping, e.g. 1700000000000 as 1,700,000,000,000,
            // and the signature would no longer match a plain-digit timestamp.
            val timestampStr = apiEncryptRequest.timestamp.toString()
            val uuidStr = apiEncryptRequest.uuid
            val verStr = apiEncryptRequest.ver.toString()
            // The placeholders receive, in this order, device id, user token, timestamp, uuid,
            // version and encrypted data. Reordering these arguments changes the signed text.
            val messageFormat = MessageFormat.format(signatureFormat, deviceId, userToken, timestampStr, uuidStr, verStr, base64EncryptData)
            // The formatted text is turned into bytes as UTF-8 with two fixed extra arguments.
            // digestToHex then renders the result as the signature string.
            val encryptData = DeviceInfoHelper.encodeToBytes(messageFormat, StandardCharsets.UTF_8.name(), StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            apiEncryptRequest.signature = DigestHexUtil.digestToHex(encryptData)
            // The whole request bean, signature included, is serialized through JsonUtils and
            // parsed back into a JSONObject, so the page gets every field the bean serializes.
            result = JSONObject(JsonUtils.toJson(apiEncryptRequest))
        } catch (e: java.lang.Exception) {
        }
        handler.complete(result.toString())
    }

    @JavascriptInterface
    fun executePromoteDownload(params: JSONObject, handler: CompletionHandler<String?>) {
        // The download is named after the URL's last path segment, e.g. a path ending in
        // /files/app.apk gives app.apk. An empty URL has no segment, and Request then throws; the
        // catch below only prints the trace.
        val url = params.optString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), "")
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        try {
            val uri: Uri = Uri.parse(url)
            val fileName = uri.lastPathSegment
            val request = DownloadManager.Request(uri)
            request.setTitle(fileName)
            request.setDescription(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            val downloadManager = AppContextHolder.getApplication().getSystemService(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) as DownloadManager?
            if (downloadManager != null) {
                downloadManager.enqueue(request)
                ToastUtils.showShort(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            } else {
                ToastUtils.showShort(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    @JavascriptInterface
    fun getDeviceInfo(params: JSONObject, handler: CompletionHandler<String?>) {
        try {
            val data = JSONObject()
            // Two entries, app version and device id, under fixed keys. A JSONException is only
            // printed and leaves the page without a reply.
            data.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), AppContextHolder.getAppVersion())
            data.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), DeviceIdProvider.getDeviceId(AppContextHolder.getApplication()))
            handler.complete(data.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun getMarkId(params: JSONObject, handler: CompletionHandler<String?>): String? {
        // The device id is sent both ways: wrapped in JSON through the handler and as the plain
        // return value for a synchronous call.
        val markId = DeviceIdProvider.getDeviceId(AppContextHolder.getContext())
        val data = JSONObject()
        data.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), markId)
        handler.complete(data.toString())
        return markId
    }

    @JavascriptInterface
    fun getMemoryAndStorageInfo(params: JSONObject, handler: CompletionHandler<String?>?) {
        // HandlerUtils.execute gets the handler inside MemoryStatsTask, so the memory and storage
        // figures are sent by that task; a null handler is passed along unchanged.
        HandlerUtils.execute(MemoryStatsTask(handler))
    }

    @JavascriptInterface
    fun getMobileTrafficByTimestamp(params: JSONObject, handler: CompletionHandler<String?>) {
        // The page's params travel with the handler into MobileTrafficCollector, which both reads
        // the requested time range and sends the reply.
        HandlerUtils.execute(MobileTrafficCollector(params, handler))
    }

    @JavascriptInterface
    fun getPermissionStatus(params: JSONObject, handler: CompletionHandler<String?>?) {
        // The reply is the JSON literal true or false from fastjson rather than an object. The !!
        // on the handler throws if the page passed none.
        val permission = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        val isGranted: Boolean = PermissionChecker.isGranted(AppContextHolder.getContext(), permission)
        if (isGranted) handler!!.complete(JSON.toJSONString(true)) else handler!!.complete(JSON.toJSONString(false))
    }

    @JavascriptInterface
    fun getScreenInfo(params: JSONObject, handler: CompletionHandler<String?>) {
        // Without a top activity the method does nothing and the handler is never completed.
        if (ActivityTracker3.getTopActivity() != null) {
            val util = ScreenInfoUtil(ActivityTracker3.getTopActivity())
            val callback = ScreenInfoCallback(handler)
            // The surface asks for OpenGL ES 1 with 8 bits per color channel and no depth or
            // stencil buffer, and uses GlInfoRenderer as renderer. ScreenInfoCollector then reads
            // the gathered values through ScreenInfoCallback after a 100 ms delay on the util's
            // handler.
            val view = GLSurfaceView(util.activity)
            view.setEGLContextClientVersion(1)
            view.setEGLConfigChooser(8, 8, 8, 8, 0, 0)
            view.setRenderer(ScreenInfoUtil.GlInfoRenderer())
            // Collect the result after a short delay
            util.handler.postDelayed(ScreenInfoCollector(callback, util), 100L)
        }
    }



    /**
     * 获取本地存储数据
     * 从缓存工具类获取数据
     * @param data 请求参数 JSONObject
     * @param handle 用于异步返回结果的回调
     * @return 存储数据的 JSON 字符串
     */
    
    @JavascriptInterface
    fun getStorage(data: JSONObject, handle: CompletionHandler<String>): String {
        // 检查数据中是否包含所需字段
        val json: JSONObject = if (data.has(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))) {
            // Status 0 means the key field was present, and the cached value under that key is
            // returned, whatever CacheStore yields for an unknown key.
            val jSONObject = JSONObject()
            jSONObject.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), 0)
            // 从缓存工具类获取存储的值
            jSONObject.put(
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                CacheStore.getCachedValue(
                    data.getString(
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                    )
                )
            )
            jSONObject
        } else {
            // A request without the key field gets status -1 and an empty value, so the page can
            // tell "no key given" apart from "stored value is empty".
            val jSONObject2 = JSONObject()
            jSONObject2.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), -1)
            jSONObject2.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), "")
            jSONObject2
        }
        // 通过回调返回结果
        handle.complete(json.toString())
        // The same JSON string is returned as well, so a synchronous bridge call gets the result
        // without waiting for the handler.
        return json.toString()
    }

    /**
     * 获取用户信息
     * 从配置工具类获取当前用户信息
     * @param data 未使用的参数
     * @param handle 用于返回用户信息的回调
     * @return 空字符串（实际通过回调返回）
     */
    
    @JavascriptInterface
    fun getUserInfo(data: JSONObject, handle: CompletionHandler<String>): String {
        // 从配置工具类获取用户信息
        val userInfoBean = ConfigStore.getConfig()
        // With no stored config the page receives an empty string rather than JSON, and must test
        // for that before parsing.
        if (userInfoBean == null) {
            // 无用户信息，返回空字符串
            handle.complete("")
        } else {
            // 将用户信息对象转换为 JSON 字符串返回
            handle.complete(Gson().toJson(userInfoBean))
        }
        // The return value is always empty; only the handler carries the user info.
        return ""
    }

    /**
     * 启动 NFC 读取身份证页面
     * 通过路由跳转到 NFC 读取身份证的页面
     * @param data 未使用的参数
     * @param handle 未使用的回调参数
     */
    
    @JavascriptInterface
    fun idCardNfc(data: JSONObject, handle: CompletionHandler<String>) {
        // 使用 ARouter 框架跳转到 NFC 读取身份证页面
        ARouter.getInstance()
            .build(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            .navigation()
    }

    /**
     * 检查权限是否已授权
     * 检查两项权限，任一已授权即视为有权限
     * @param data 未使用的参数
     * @param handle 用于返回权限结果的回调
     */
    
    @JavascriptInterface
    fun ifAccessPermission(data: JSONObject, handle: CompletionHandler<String>) {
        // Both checks use PermissionRequest2. The reply is true when either permission is held, so
        // it cannot tell which one the page may rely on.
        try {
            // 检查两项权限中是否有任一已授权
            val isHasPermission = PermissionRequest2.hasPermission(
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            ) || PermissionRequest2.hasPermission(
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            )

            // 将权限状态封装到 JSONObject 并返回
            val json = JSONObject()
            // A JSONException from put is only printed, and the handler then stays uncompleted.
            json.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), isHasPermission)
            handle.complete(json.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 初始化传感器监听
     * 注册方向传感器监听器，用于获取设备方向信息
     * @param data 未使用的参数
     * @param handle 用于返回传感器数据的回调
     */
    
    @JavascriptInterface
    fun initSensorListener(data: JSONObject, handle: CompletionHandler<String>) {
        // The fixed string is passed into SensorRequest along with the reply object and handler.
        // SensorRelay.callback is replaced on every call, so only the latest page's handler
        // receives readings.
        val str = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        val json = JSONObject()

        // 获取应用上下文
        val mContext = AppContextHolder.getApplication()
        // 设置传感器变化时的回调处理
        SensorRelay.callback = SensorRequest(json, handle, str)
        // 获取系统传感器管理器
        if (SensorRelay.sensorManager == null) {
            // The SensorManager is fetched once and kept in SensorRelay, so later calls and
            // unregisterSensorListener reuse the same manager.
            SensorRelay.sensorManager =
                mContext.getSystemService(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) as SensorManager
        }
        // 先取消之前的监听器注册
        SensorRelay.sensorManager?.unregisterListener(SensorRelay.listener)
        // 注册新的传感器监听器，获取方向传感器数据
        if (SensorRelay.sensorManager != null) {
            // The shared listener is unregistered first and then registered again for the
            // orientation sensor at the game rate. This keeps repeated calls from stacking
            // registrations of the same listener. sensorEnabled is set only when a manager exists.
            SensorRelay.sensorManager?.registerListener(
                SensorRelay.listener,
                SensorRelay.sensorManager?.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_GAME
            )
            // 标记传感器已启用
            SensorRelay.sensorEnabled = true
        }
    }

    /**
     * 检查应用是否已安装
     * @param data 包含包名的 JSONObject
     * @param handle 用于返回检查结果的回调
     */
    
    @JavascriptInterface
    fun isAppInstalled(data: JSONObject, handle: CompletionHandler<String>) {
        // 从 JSON 数据中获取包名
        val pkgName = data.optString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), "")

        // 如果包名不为空，则检查应用是否安装
        if (!TextUtils.isEmpty(pkgName)) {
            // 检查应用是否已安装
            val isInstalled = AppContextHolder.isInstalled(pkgName)
            // An empty package name ends the method before this point, so the page gets no reply
            // in that case.
            try {
                // 将检查结果封装到 JSONObject 并返回
                val json = JSONObject()
                json.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), isInstalled)
                handle.complete(json.toString())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 检查指定权限是否已授权
     * @param data 包含权限类型的 JSONObject
     * @param handle 用于返回权限结果的回调
     */
    
    @JavascriptInterface
    fun isGrantedPermission(data: JSONObject, handle: CompletionHandler<String>) {
        // 从 JSON 数据中获取权限类型
        val type = data.optInt(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), 0)

        // 如果权限类型有效（大于0）
        if (type > 0) {
            // 按类型检查对应权限的授权状态
            val isGrantedPermission =
                if (type == 1) {
                    // Type 1 requires both PermissionChecker2 checks to pass. Types 2 and 3 each
                    // check one permission through PermissionRequest2, and any other positive type
                    // answers false. E.g. type 4 replies with false, while type 0 or a missing
                    // type gets no reply at all.
                    PermissionChecker2.hasAccess(AppContextHolder.getApplication()) && PermissionChecker2.isEnabled()
                } else if (type == 2) {
                    PermissionRequest2.hasPermission(
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                    )
                } else if (type != 3) {
                    false
                } else {
                    PermissionRequest2.hasPermission(
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                    )
                }
            try {
                // 将权限检查结果封装到 JSONObject 并返回
                val json = JSONObject()
                json.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), isGrantedPermission)
                handle.complete(json.toString())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 跳转到机器人聊天页面
     * 如果用户已登录则直接跳转，未登录则先请求登录
     * @param data 未使用的参数
     * @param handle 未使用的回调参数
     */
    
    @JavascriptInterface
    fun jumpToBotChatPage(data: JSONObject, handle: CompletionHandler<String>) {
        // 获取聊天 API 和主 Tab 提供者
        val chatApi = AdManager2.getInstance().getChatApi()
        // Navigation needs both the chat API and the main tab provider. If the inquiry has already
        // started, NavigationRunnable is posted directly. Otherwise startSdk is called with a
        // BooleanCallback holding the tab provider, which then decides what happens next. If
        // either object is null the call does nothing.
        val mainTabProvider = AdManager2.getInstance().getMainTabProvider()

        // 如果聊天 API 和主 Tab 提供者都不为空
        if (chatApi != null && mainTabProvider != null) {
            // 检查用户是否已登录
            if (chatApi.isInquiryStarted()) {
                // 已登录则直接跳转到聊天页面
                HandlerUtils.post(
                    NavigationRunnable(
                        mainTabProvider
                    )
                )
            } else {
                // 未登录则请求登录
                chatApi.startSdk(
                    BooleanCallback(
                        mainTabProvider
                    ) as (Boolean) -> Unit
                )
            }
        }
    }

    /**
     * 跳转到存储设置页面
     * @param data 未使用的参数
     * @param handle 未使用的回调参数
     */
    
    @JavascriptInterface
    fun jumpToStorageSettings(data: JSONObject, handle: CompletionHandler<String>) {
        // 获取当前顶部活动的 Activity
        val topActivity = ActivityTracker3.getTopActivity()
        // 如果顶部活动不为空，则跳转到存储设置页面
        if (topActivity != null) {
            // 创建跳转到存储设置的意图
            val intent = Intent(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            // The settings Intent is built from a fixed action string and started from the top
            // activity. No activity means no screen and no reply.
            topActivity.startActivity(intent)
        }
    }

    /**
     * 跳转到 WiFi 设置页面
     * @param data 未使用的参数
     */
    
    @JavascriptInterface
    fun jumpToWifiSettingPage(data: JSONObject) {
        // The Intent is created before the activity check, so it is built even when no activity is
        // on top to start it.
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())

        // 创建跳转到 WiFi 设置页面的意图
        val intent = Intent(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        // 获取当前顶部活动的 Activity
        val topActivity = ActivityTracker3.getTopActivity()
        if (topActivity != null) {
            // 跳转到 WiFi 设置页面
            topActivity.startActivity(intent)
        }
    }

    /**
     * 启动应用内部页面
     * @param data 包含页面路径的 JSONObject
     * @param handle 未使用的回调参数
     */
    
    @JavascriptInterface
    fun launchAppPage(data: JSONObject, handle: CompletionHandler<String>) {
        // 从 JSON 数据中获取路径
        val path = data.optString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        // The path is parsed as a Uri and handed to ARouter, so the page can address any route
        // ARouter resolves from a URI. An empty path is ignored.
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())

        // 如果路径不为空
        if (!TextUtils.isEmpty(path)) {
            // 使用 ARouter 跳转到指定路径的页面
            ARouter.getInstance().build(Uri.parse(path)).navigation()
        }
    }

    /**
     * 启动自定义 WebView 页面
     * @param data 页面参数 JSONObject
     * @param handle 未使用的回调参数
     */
    
    @JavascriptInterface
    fun launchCustomWebPage(data: JSONObject, handle: CompletionHandler<String>) {
        // 使用 WebLauncher 在当前顶部 Activity 上启动自定义 WebView 页面
        WebLauncher.launch(ActivityTracker3.getTopActivity(), data)
    }

    /**
     * 启动特定功能
     * @param data 功能参数 JSONObject
     * @param handle 未使用的回调参数
     */
    
    @JavascriptInterface
    fun launchFunction(data: JSONObject, handle: CompletionHandler<String>) {
        // 获取自定义事件提供者
        val customEventProvider = AdManager2.getInstance().getHostBridge()
        // 如果自定义事件提供者不为空，则调用其启动方法
        customEventProvider?.dispatch(data)
    }

    /**
     * 启动微信小程序
     * @param data 包含小程序用户名和路径的 JSONObject
     * @param handle 未使用的回调参数
     * @return 总是返回 true
     */
    
    @JavascriptInterface
    fun launchMiniApp(data: JSONObject, handle: CompletionHandler<String>): Boolean {
        // The result of this first lookup is not stored; only the user name and path read below
        // affect the request.
        data.optString(
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        )
        // 从 JSON 数据中获取用户名和路径
        val wxUserName = data.optString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), "")
        val wxPath = data.optString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), "")

        // 获取应用 ID（用于微信 API 注册）
        val appId = ProviderRouter.getInstance().getUserService()?.wxAppId
        // 创建微信 API 实例
        val wxApi: IWXAPI = WXAPIFactory.createWXAPI(
            AppContextHolder.getApplication(),
            appId
        )

        // 创建微信小程序启动请求
        val req = WXLaunchMiniProgram.Req()
        // 设置要打开的小程序用户名
        req.userName = wxUserName
        // 设置要打开的页面路径
        req.path = wxPath
        // 设置为正式版
        req.miniprogramType = 0

        // 发送启动小程序请求
        wxApi.sendReq(req)
        // The request is sent without checking whether WeChat accepted it, and true is returned in
        // every case.
        return true
    }



    @JavascriptInterface
    @Throws(JSONException::class)
    fun launchThirdApp(params: JSONObject, handler: CompletionHandler<String>) {
        // The value is used as a package name. It must be non-empty, installed and not pending in
        // PendingWidgetQueue. Otherwise nothing is launched and the handler is never completed.
        val uri = params.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        if (!TextUtils.isEmpty(uri) && AppContextHolder.isInstalled(uri) && !PendingWidgetQueue.isPending(uri)) {
            // getLaunchIntentForPackage returns null for a package without a launcher activity; in
            // that branch no activity starts.
            val intent = AppContext.getContext().packageManager.getLaunchIntentForPackage(uri)
            if (intent == null) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {
                AppContext.getContext().startActivity(intent)
            }
        }
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun launchThirdMap(params: JSONObject, handler: CompletionHandler<String>) {
        // lbs holds coordinates joined by a fixed separator, with latitude first and longitude
        // second. keyword is a search term. type selects the branch: -1 opens a coordinate intent,
        // 0 prefers named map apps, and any other value does nothing.
        val lbs = params.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        val keyword = params.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        val type = params.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), -1)
        val activity: Activity? = ActivityTracker3.getTopActivity()

        activity?.apply {
            // Trailing empty parts are dropped after the split, so a value ending with the
            // separator still counts only its real parts.
            val lbss: Array<String> = lbs.split(StringDecoder.decode(byteArrayOf(), byteArrayOf()).toRegex())
                .dropLastWhile { it.isEmpty() }.toTypedArray()

            when (type) {
                -1 -> if (
                    !AppContextHolder.isInstalled(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    &&
                    !AppContextHolder.isInstalled(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    &&
                    !AppContextHolder.isInstalled(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                ) {
                    try {
                        val obj = JSONObject()
                        obj.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                        handler.complete(obj.toString())
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                } else if (lbss.size >= 2) {
                    val lat = lbss[0].toDouble() // 纬度
                    val lng = lbss[1].toDouble() // 经度
                    // Offset of the given point; the point itself when the transform does not apply
                    val offset: DoubleArray
                    // Points outside the range CoordinateTransform accepts are used unchanged as
                    // their own offset, so the arithmetic at the end leaves them unchanged too.
                    if (CoordinateTransform.isOutOfRange(lat, lng)) {
                        offset = doubleArrayOf(lat, lng)
                    } else {
                        // The shift functions take coordinates relative to longitude 105 and
                        // latitude 35. E.g. lat 39.9, lng 116.4 becomes dLat 4.9, dLng 11.4.
                        val dLng = lng - 105.0
                        val dLat = lat - 35.0
                        val latShift = CoordinateTransform.transformLat(dLng, dLat)
                        val lngShift = CoordinateTransform.transformLng(dLng, dLat)
                        // Converts latitude to radians for the sine and cosine below. magic is one
                        // minus the fixed factor times sin squared of the latitude, and sqrtMagic
                        // is its root.
                        val radLat = lat / 180.0 * 3.141592653589793
                        val sin = Math.sin(radLat)
                        val magic = 1.0 - 0.006693421622965943 * sin * sin
                        val sqrtMagic = Math.sqrt(magic)
                        // Each shift is turned into degrees by dividing by a radius-based length.
                        // Latitude uses one radius term, and longitude uses another scaled by
                        // cos(latitude), because a degree of longitude shrinks toward the poles.
                        // The shifts are then added to the input point.
                        offset = doubleArrayOf(
                            latShift * 180.0 / (6.335552717000426E06 / (magic * sqrtMagic) * 3.141592653589793) + lat,
                            lngShift * 180.0 / (Math.cos(radLat) * (6.378245E06 / sqrtMagic) * 3.141592653589793) + lng
                        )
                    }
                    // 2·p − offset equals p − (offset − p): subtracting the forward shift measured
                    // at p approximates undoing it. E.g. lat 30.0 with offset 30.0025 gives
                    // 29.9975.
                    val newPoint = doubleArrayOf(lat * 2.0 - offset[0], lng * 2.0 - offset[1])
                    val uri = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + newPoint[0] +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + newPoint[1]
                    val intent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Uri.parse(uri))
                    startActivity(intent)
                }
                0 -> {
                    var lat = ""
                    var lng = ""
                    // With fewer than two parts, lat and lng stay empty. The third app's branch
                    // then falls back to a keyword search.
                    if (lbss.size >= 2) {
                        lat = lbss[0]
                        lng = lbss[1]
                    }
                    val callback = JsonCompletionCallback(handler)
                    // The first installed app in this order wins. If none is installed,
                    // JsonCompletionCallback is invoked, and that callback is the only reply
                    // branch 0 sends.
                    when {
                        AppContextHolder.isInstalled(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ->
                            openUrlWithArgs(keyword, lat, lng)
                        AppContextHolder.isInstalled(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ->
                            openUrlWithParams(keyword, lat, lng)
                        AppContextHolder.isInstalled(StringDecoder.decode(byteArrayOf(), byteArrayOf())) -> {
                            try {
                                // The third app gets either "lat,lng" after a fixed prefix or the
                                // URL-encoded keyword after another prefix. setPackage pins the
                                // Intent to that app, so no chooser appears.
                                val uri = if (lat.isNotEmpty() && lng.isNotEmpty()) {
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + lat + "," + lng
                                } else {
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + Uri.encode(keyword)
                                }

                                val intent = Intent(
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                    Uri.parse(uri)
                                )
                                intent.setPackage(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                startActivity(intent)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        else -> callback()
                    }
                }
            }
        }
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun launchThirdWebsite(params: JSONObject, handler: CompletionHandler<String>) {
        // Missing fields become "" or false, and all four are forwarded as route extras, so the
        // target page always receives each key.
        val action = params.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        val url = params.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        val query = params.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        val showHeader = params.optBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
        ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), action)
            .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), url)
            .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), query)
            .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), showHeader)
            .navigation()
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun loadAd(params: JSONObject, handler: CompletionHandler<String>) {
        // The banner is shown only when an activity is on top. Each of the five ad events calls
        // postAdMsg with the slot id, a fixed event tag and the same handler, so one call may try
        // to complete that handler several times.
        val slotId = params.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        val activity: Activity? = ActivityTracker3.getTopActivity()

        activity?.apply {
            AdLoader3.showBannerAd(this, slotId, null, null, object : AdListener2() {
                override fun onAdImpression() {
                    postAdMsg(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        slotId,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        handler
                    )
                }

                override fun onAdOpened() {
                    postAdMsg(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        slotId,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        handler
                    )
                }

                override fun onAdClicked() {
                    postAdMsg(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        slotId,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        handler
                    )
                }

                override fun onAdRequested() {
                    postAdMsg(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        slotId,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        handler
                    )
                }

                override fun onAdClosed() {
                    postAdMsg(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        slotId,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        handler
                    )
                }
            }, true, true, "")
        }
    }
    // ========= 广告相关 =========

    @JavascriptInterface
    @Throws(JSONException::class)
    fun loadYangWang(obj: JSONObject, handler: CompletionHandler<Any?>) {
        // Missing fields give an empty position id and type -1. These are passed to
        // AdManager.showAd as they are, and its listener reports events through postAdMsg like
        // loadAd does.
        val posID = obj.optString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), "")
        val type = obj.optInt(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), -1)

        AdManager.showAd(posID, type, object : AdListener2() {
            override fun onAdImpression() {
                postAdMsg(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), posID,
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()), handler)

            }

            override fun onAdOpened() {
                postAdMsg(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), posID,
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()), handler)

            }

            override fun onAdRequested() {
                postAdMsg(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), posID,
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()), handler)

            }

            override fun onAdClicked() {
                postAdMsg(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), posID,
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()), handler)

            }

            override fun onAdClosed() {
                postAdMsg(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), posID,
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()), handler)

            }
        })
    }

    // ========= 导航相关 =========
    @JavascriptInterface
    @Throws(JSONException::class)
    fun loadNearPark(json: JSONObject, callback: CompletionHandler<Any?>) {
        // optDouble yields NaN for a missing coordinate, and JSONObject.put rejects NaN with a
        // JSONException. That exception leaves this method before any request is made. A missing
        // radius becomes 0.
        val lng = json.optDouble(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        val lat = json.optDouble(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        val radius = json.optInt(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        val handlerWrapper = CompletionHandlerWrapper(callback)
        val params = JSONObject()
        params.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), lng)
        params.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), lat)
        params.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), radius)
        // The parameters are POSTed through OkHttpRequestHelper to a fixed endpoint. The response
        // reaches the page through ResultCallbackResponse, which wraps the handler in
        // CompletionHandlerWrapper.
        OkHttpRequestHelper.newRequestOne(
            OkHttpRequestHelper.buildRequest(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        )
            .post(HttpRequestCallBack2(params), ResultCallbackResponse(handlerWrapper))
    }

    // ========= 微信相关 =========
    @JavascriptInterface
    @Throws(JSONException::class)
    fun loginByWechat(obj: JSONObject, handler: CompletionHandler<Any?>) {
        // The handler is kept by HomeInfoToweb inside EventDispatcher, so the page gets its reply
        // only when that listener is triggered later.
        EventDispatcher.register(HomeInfoToweb(handler))
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun nyWechatLogin(obj: JSONObject, handler: CompletionHandler<Any?>) {
        // The reply is two fixed key-value pairs, whatever the page sent.
        try {
            val result = JSONObject()
            result.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            result.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            handler.complete(result.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun openAppActivity(obj: JSONObject?, handler: CompletionHandler<Any?>?) {
        // The obj!! throws when the page sends no object. An empty path is still passed to
        // ARouter.build.
        val activityPath = obj!!.optString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), "")
        ARouter.getInstance().build(activityPath).navigation()
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun openFile(obj: JSONObject?, handler: CompletionHandler<Any?>?) {
        // Six strings are read, with "" for any missing one, and passed in this order to the
        // provider's openPage. Nothing happens when AdManager2 has no provider.
        val url = obj!!.optString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), "")
        val key3 = obj.optString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), "")
        val key4 = obj.optString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), "")
        val key5 = obj.optString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), "")
        val key6 = obj.optString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), "")
        val key7 = obj.optString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), "")


        if (AdManager2.getInstance().provider != null) {
            AdManager2.getInstance().provider!!.openPage(
                url,
                key3,
                key4,
                key5,
                key6,
                key7
            )
        }
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun openPrivacyPage(obj: JSONObject?, handler: CompletionHandler<Any?>?) {
        // Uses open on the located WebViewActivity service, while openUserAgreement uses
        // openDirect on the same service.
        ServiceLocator.getService(WebViewActivity::class.java).open(AppContextHolder.getApplication())
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun openPrivacySecurityPage(obj: JSONObject?, handler: CompletionHandler<Any?>?) {
        val application: Application = AppContextHolder.getApplication()
        val currentTimeMillis = System.currentTimeMillis()
        // The event name is assembled in two builders. The user token goes first,
        // appendDecodedReturn turns it into a prefix, appendDecodedAndString writes a fixed part
        // and that prefix into a second builder, and a fixed suffix ends it. The result is passed
        // to trackEvent.
        val builder = StringBuilder().append(AppInitializer.getUserToken())
        val prefix = TimingLogger.appendDecodedReturn(byteArrayOf(), byteArrayOf(), builder)
        val builder1 = StringBuilder()
        TimingLogger.appendDecodedAndString(byteArrayOf(), byteArrayOf(), builder1, prefix)
        AppInitializer.trackEvent(
            application,
            builder1.append(StringDecoder2.decode(byteArrayOf(), byteArrayOf())).toString()
        )
        // The elapsed time covers only the string building and the trackEvent call above.
        val elapsed = System.currentTimeMillis() - currentTimeMillis
        // Prints the elapsed time only above the threshold
        if (elapsed > 1765441371396L) {
            TimingLogger.log(elapsed, "", System.out)
        }
    }

    @JavascriptInterface
    fun openRouteShowActivity(obj: JSONObject?, handler: CompletionHandler<Any?>?) {
        try {
            // Both points are required. A missing start or end object makes the !! throw, and the
            // silent catch then skips navigation. Missing numbers inside a point become NaN, and a
            // missing address becomes "".
            val start = obj!!.optJSONObject(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            val end = obj.optJSONObject(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            val startPoi = LocationInfo()
            startPoi.setLat(start!!.optDouble(StringDecoder2.decode(byteArrayOf(), byteArrayOf())))
            startPoi.setLon(start.optDouble(StringDecoder2.decode(byteArrayOf(), byteArrayOf())))
            startPoi.setAddress(start.optString(StringDecoder2.decode(byteArrayOf(), byteArrayOf())))

            val endPoi = LocationInfo()
            endPoi.setLat(end!!.optDouble(StringDecoder2.decode(byteArrayOf(), byteArrayOf())))
            endPoi.setLon(end.optDouble(StringDecoder2.decode(byteArrayOf(), byteArrayOf())))
            endPoi.setAddress(end.optString(StringDecoder2.decode(byteArrayOf(), byteArrayOf())))
            // Both LocationInfo objects travel as Serializable extras under fixed keys, so the
            // target page must read them back under the same keys.
            ARouter.getInstance().build(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                .withSerializable(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), startPoi)
                .withSerializable(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), endPoi)
                .navigation()
        } catch (ignored: Exception) {
        }
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun openUserAgreement(obj: JSONObject?, handler: CompletionHandler<Any?>?) {
        ServiceLocator.getService(WebViewActivity::class.java).openDirect(AppContextHolder.getApplication())
    }

    /**
     * 通过内购服务发起支付, 结果经由 handler 返回给 web
     */
    @JavascriptInterface
    fun orderWithCommodity(`object`: JSONObject, handler: CompletionHandler<String?>) {
        // Offline calls only show a toast, and the handler is never completed. payChannel defaults
        // to 0 when its key is missing.
        if (DeviceInfoUtils.isNetworkAvailable(AppContextHolder.getContext())) {
            val payChannel = `object`.optInt(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            // The mode key is optional: -1 marks it as absent, and a second key is read instead.
            // E.g. with only the second key set to 3, payMode becomes 3. With neither key present
            // it becomes 0.
            var payMode = `object`.optInt(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), -1)
            if (payMode == -1) {
                payMode = `object`.optInt(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            }
            val orderInfo = `object`.optString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            val notifyUrl = `object`.optString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))

            val orderCallback = OrderCallback(handler)
            // The whole purchase depends on a top activity. The return inside this inline also
            // block leaves orderWithCommodity itself.
            OrderType.INSTANCE.also {
                val activity = ActivityTracker3.getTopActivity()
                if (activity != null) {
                    // Channel 1 first checks that a fixed package is installed, and if not, shows
                    // a toast and stops. Channel 2 proceeds without that check. Any other value,
                    // including the default 0, throws IllegalArgumentException out of the bridge
                    // call.
                    when (payChannel) {
                        1 -> {
                            val packageName: String
                            var packageInfo: PackageInfo? = null
                            val context = AppContextHolder.getContext()
                            packageName = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

                            // Verify that the required app is installed
                            if (context != null && !TextUtils.isEmpty(packageName)) {
                                try {
                                    packageInfo = context.packageManager.getPackageInfo(packageName, 0)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            if (packageInfo == null) {
                                ToastUtils.showShort(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                                return
                            }
                        }
                        2 -> {
                        }
                        else -> {
                            throw IllegalArgumentException(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                        }
                    }
                    val buy = AppInitializer.getInnerBuy()
                    // A purchase still pending under the same OrderType tag is cancelled before
                    // the new one starts, so only one order is open at a time.
                    buy?.cancel(it.getTag())
                    // The payment parameters are mode, orderInfo and notifyUrl. Each assignment is
                    // timed the same way as elsewhere in this file.
                    val payParams = FunctionInnerBuy.PayParams().apply {
                        var start = System.currentTimeMillis()
                        mode = payMode
                        var time = System.currentTimeMillis() - start
                        if (time > 1765441371274L) {
                            TimingLogger.log(time, "", System.out)
                        }
                        start = System.currentTimeMillis()
                        this.orderInfo = orderInfo
                        time = System.currentTimeMillis() - start
                        if (time > 1765441371274L) {
                            TimingLogger.log(time, "", System.out)
                        }
                        start = System.currentTimeMillis()
                        this.notifyUrl = notifyUrl
                        time = System.currentTimeMillis() - start
                        if (time > 1765441371274L) {
                            TimingLogger.log(time, "", System.out)
                        }
                    }
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                    it.getTag()
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                    // PayParamsHolder keeps the parameters before pay is called, so code reacting
                    // to the result can find them. Success and failure both reach the page through
                    // the same OrderCallback, wrapped in two adapters.
                    PayParamsHolder.update(payParams)
                    val buy1 = AppInitializer.getInnerBuy()
                    buy1?.pay(activity, payChannel, payParams, SuccessCallbackAdapter(orderCallback), ResultCallbackImpl(orderCallback))
                }
            }
        } else {
            ToastUtils.showShort(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        }
    }


    @JavascriptInterface
    fun passportNfc(`object`: JSONObject?, handler: CompletionHandler<String?>) {
        // Routes straight to the page without the NFC availability check that rekNFC performs.
        ARouter.getInstance().build(StringDecoder2.decode(byteArrayOf(), byteArrayOf())).navigation()
    }


    /**
     * 交给排序任务处理, 结果经由 handler 返回给 web
     */
    @JavascriptInterface
    fun pinyinSort(`object`: JSONObject, handler: CompletionHandler<String?>) {
        // The sort runs as JsonSortTask posted through HandlerUtils. That task receives the
        // handler and sends the sorted result.
        HandlerUtils.post(JsonSortTask(`object`, handler))
    }

    @JavascriptInterface
    fun playSound(`object`: JSONObject, handler: CompletionHandler<String?>) {
        // 只读取参数, 不做其他处理
        `object`.optString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), "")
    }

    @JavascriptInterface
    fun queryCommodityList(`object`: JSONObject, handler: CompletionHandler<String?>) {
        // Offline calls show a toast only. Online, any pending operation under the same tag is
        // cancelled first, then queryOrders sends the list through JsonArrayCallback or the
        // failure through ResultCallback3, both over one OrderCallback.
        if (DeviceInfoUtils.isNetworkAvailable(AppContextHolder.getContext())) {
            val orderCallback = OrderCallback(handler)
            OrderType.INSTANCE.also {
                val buy = AppInitializer.getInnerBuy()
                buy?.cancel(it.getTag())
                val buy_queryCommodityList = AppInitializer.getInnerBuy()
                buy_queryCommodityList?.queryOrders(JsonArrayCallback(orderCallback), ResultCallback3(orderCallback))
            }
        } else {
            ToastUtils.showShort(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    @JavascriptInterface
    fun rekNFC(`object`: JSONObject?, handler: CompletionHandler<String?>) {
        // 检测 NFC 功能
        val adapter = NfcAdapter.getDefaultAdapter(AppContextHolder.getContext())
        // Same three-way branching as busNFC, but the adapter is looked up with
        // AppContextHolder.getContext() instead of the application.
        if (adapter == null) { // 设备不支持 NFC
            showNfcNoneDialog()
        } else {
            // 设备支持 NFC
            if (adapter.isEnabled) {
                // NFC 硬件已打开
                ARouter.getInstance().build(StringDecoder2.decode(byteArrayOf(), byteArrayOf())).navigation()
            } else {
                // NFC 硬件未打开
                showNfcDescriptionDialog()
            }
        }
    }

    @JavascriptInterface
    fun removeStorage(`object`: JSONObject, handler: CompletionHandler<String?>): String {
        // Status 0 means only that the key field was present. The removal is done even if nothing
        // was cached under that key, so the status does not say whether an entry existed.
        val contains = `object`.has(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        val result = JSONObject()
        if (contains) {
            val key = `object`.getString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            CacheStore.cache.remove(key)
            // 移除缓存成功
            result.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), 0)
        } else {
            // 参数缺失
            result.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), -1)
        }
        handler.complete(result.toString())
        // Returned as well as sent, matching getStorage and setStorage for synchronous callers.
        return result.toString()
    }

    @JavascriptInterface
    fun requestPermission(`object`: JSONObject, handler: CompletionHandler<String?>) {
        val permissionType = `object`.optInt(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), 0)
        val title = `object`.optString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), "")
        val message = `object`.optString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), "")
        val tipUrl = `object`.optString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), "")
        val helpFunction = `object`.optString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), "")
        val helpExtendData = `object`.optString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), "")
        // Only a positive type opens the permission page. The page gets the five texts, a true
        // flag and a second flag that is true when hasValidProfile() is false. Type 0 or a missing
        // type does nothing.
        if (permissionType > 0) {
            ARouter.getInstance()
                    .build(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                    .withInt(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), permissionType)
                    .withString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), title)
                    .withString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), message)
                    .withString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), tipUrl)
                    .withString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), helpFunction)
                    .withString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), helpExtendData)
                    .withBoolean(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), true)
                    .withBoolean(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), !hasValidProfile())
                    .navigation()
        }
    }

    @JavascriptInterface
    fun requestUsagePermission(`object`: JSONObject?) {
        val aiServer = AdManager2.getInstance().getServer()
        // Clears the cache of AdManager2's server when one exists; no reply is sent.
        aiServer?.clearCache()
    }




    @JavascriptInterface
    fun setStorage(`object`: JSONObject, completionHandler: CompletionHandler<String?>): String {
        var json = JSONObject()

        // Both the key field and the value field must be present. One alone yields status -1 and
        // stores nothing.
        if (`object`.has(StringDecoder.decode(byteArrayOf(), byteArrayOf()))  && `object`.has(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
            // CacheStore.encode stores under the key. Reading it back with getStorage returns the
            // stored value with status 0.
            CacheStore.encode(`object`.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf())), `object`.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        } else {
            json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), -1)
        }
        completionHandler.complete(json.toString())
        return json.toString()

    }
    @JavascriptInterface
    fun speechToText(`object`: JSONObject, completionHandler: CompletionHandler<String?>)
    {
        // The OSS client is set up before recording starts. A new SpeechRecorder replaces any
        // earlier one in the field, so stopSpeechToText always acts on the latest recorder.
        OssClientHolder.initOssClient()
        audioRecorder = null
        val json = JSONObject()
        val recorder = SpeechRecorder(AppContextHolder.context())
        audioRecorder = recorder
        // The listener carries the reply object and the page's handler, which is how the
        // recorder's results can reach the page later.
        recorder.listener = object : SpeechRecorder.ResultListener {
            override val result = json
            override val msgId = completionHandler
        }
        recorder.startRecording()

    }
    @JavascriptInterface
    fun startFlashLamp(`object`: JSONObject, completionHandler: CompletionHandler<String?>) : Boolean = run {
        // Flash actions run only when FlashController.enabledFlag is set; otherwise a toast is
        // shown. A mode of 3 blinks with 300 and 300L, and any other mode, including a missing one
        // read as 0, turns the light on steadily. True is returned in every case.
        if (FlashController.enabledFlag) {
            val vol = `object`.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (vol == 3) {
                TorchController.initialize(AppContextHolder.context())
                TorchController.blink(300, 300L)
            } else {
                FlashController.turnOn()
            }
        } else {
            ToastUtils.showShort(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        true
    }

    @JavascriptInterface
    fun startFlashLampCharge(`object`: JSONObject, completionHandler: CompletionHandler<String?>): Unit {
        // Both values are required integers. getInt throws for a missing or non-numeric value, and
        // the catch only prints it. E.g. 200 and 500 give blink(200, 500L).
        try {
            TorchController.initialize(AppContextHolder.context())
            TorchController.blink(
                `object`.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                `object`.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf())).toLong()
            )
        }catch (e: Exception){
            e.printStackTrace()
        }


    }

    @JavascriptInterface
    fun stopFlash(`object`: JSONObject, completionHandler: CompletionHandler<String?>): Boolean = run {

        // The flash is switched off. If a blink left the torch on, it is switched off again and
        // the flag is cleared. The blink job is then cancelled and set to null, so the next start
        // begins with a fresh job.
        if(FlashController.enabledFlag) {
            FlashController.turnOff()
            if (TorchController.torchOn) {
                FlashController.turnOff()
                TorchController.torchOn = false
            }
            TorchController.job?.let {
                // 取消协程
                it.cancel()
                TorchController.job = null
            }
        }else{
            ToastUtils.showShort(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        true
    }

    @JavascriptInterface
    fun stopSpeechToText(`object`: JSONObject, completionHandler: CompletionHandler<String?>) {
        // Copying the field into a local gives a stable reference for the null check and every use
        // below.
        val audioRecorder = this.audioRecorder
        if (audioRecorder != null) {
            // A recorder that is not recording reports a fixed text and has its timer reset. The
            // tick callback is removed so no late update follows.
            if (!audioRecorder.recording) {
                // Not recording: report and reset the timing state
                audioRecorder.reportText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                audioRecorder.recording = false
                audioRecorder.handler.removeCallbacks(audioRecorder.tickTask)
                audioRecorder.startTime = 0L
                audioRecorder.elapsedTime = 0L
            } else {
                try {
                    // MediaRecorder.stop throws a RuntimeException when stopped before any valid
                    // data was recorded. That case is handled like the not-recording branch, and
                    // finally releases the recorder in both outcomes.
                    audioRecorder.recorder.stop()
                    audioRecorder.stopRecording()
                } catch (e: RuntimeException) {
                    audioRecorder.reportText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    audioRecorder.recording = false
                    audioRecorder.handler.removeCallbacks(audioRecorder.tickTask)
                    audioRecorder.startTime = 0L
                    audioRecorder.elapsedTime = 0L
                } finally {
                    audioRecorder.releaseRecorder()
                }
            }
        }else {
            try {
                val json = JSONObject()
                // With no recorder from speechToText, the page receives a fixed key and value
                // through dataComplete.
                json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                dataComplete(completionHandler,json)
            }catch (e: JSONException){
                e.printStackTrace()
            }

        }
    }

    @JavascriptInterface
    fun toCardPkg(`object`: JSONObject, completionHandler: CompletionHandler<String?>): Unit {
        ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation()


    }

    @JavascriptInterface
    fun tripList(`object`: JSONObject, completionHandler: CompletionHandler<String?>): Unit {
        // A missing serial becomes "", and TripListTask is posted with it. The task returns its
        // list through ListResultCallback, which wraps the handler.
        val chargeSN = `object`.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")

        val callback = ListResultCallback(completionHandler)

        HandlerUtils.post(
            TripListTask(chargeSN = chargeSN, callback = callback)
        )

    }

    @JavascriptInterface
    fun unregisterSensorListener(`object`: JSONObject, completionHandler: CompletionHandler<String?>): Boolean = run {
        
        try {
            // The flag is cleared before unregistering, so anything checking sensorEnabled stops
            // treating the sensor as active even if unregistering throws. True is returned in
            // every case.
            SensorRelay.sensorEnabled = false
            SensorRelay.sensorManager?.unregisterListener(SensorRelay.listener)
        } catch (e: Exception) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message
        }

        true

    }



    @JavascriptInterface
    fun updateLocation(`object`: JSONObject, completionHandler: CompletionHandler<String?>): Unit {
        // Both fixed permissions must be granted. Otherwise only a toast is shown and the handler
        // is never completed.
        val listener = LocationResultListener(completionHandler)

        if (ContextCompat.checkSelfPermission(AppContextHolder.context(), StringDecoder.decode(byteArrayOf(), byteArrayOf())) == android.content.pm.PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(AppContextHolder.context(), StringDecoder.decode(byteArrayOf(), byteArrayOf())) == android.content.pm.PackageManager.PERMISSION_GRANTED) {

            // Updates are requested with 0 ms and 0 m minimums, so every fix the provider delivers
            // reaches GcjLocationListener, which passes results on to LocationResultListener and
            // the handler.
            val systemService = AppContextHolder.context().getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as LocationManager?
            val locationListener = GcjLocationListener(systemService, listener)

            systemService?.requestLocationUpdates(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                0L,
                0f,
                locationListener
            )
        } else {
            ToastUtils.showShort(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    @JavascriptInterface
    fun userFeedback(`object`: JSONObject, completionHandler: CompletionHandler<String?>): Unit {
        // FLAG_ACTIVITY_NEW_TASK is required because the Intent is started from the application
        // context, not from an Activity.
        AppContextHolder.context().startActivity(Intent(AppContextHolder.context(), FeedbackActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

    }

    @JavascriptInterface
    fun wechartPay(`object`: JSONObject, completionHandler: CompletionHandler<String?>): Unit {
        // Payment itself is orderWithCommodity with the same object and handler, so all of its
        // channel and mode rules apply here.
        val category = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val subtype = `object`.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1)
        orderWithCommodity(`object`, completionHandler)
    }
    @JavascriptInterface
    fun wechatLogin(`object`: JSONObject, completionHandler: CompletionHandler<String?>): Unit {

        // A user with a stored config gets true under a fixed key at once. Otherwise the privacy
        // dialog is shown, and DialogResultCallback sends the user's choice to the page.
        if (ConfigStore.hasConfig()) {
            var json = com.alibaba.fastjson.JSONObject()
            try {
                json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            completionHandler.complete(json.toString())
        } else {
            val dialog = PrivacyDialog(ActivityTracker3.getTopActivity())
            dialog.setResultCallback(DialogResultCallback(completionHandler))
            dialog.show()
        }

    }






    @JavascriptInterface
    fun wifiStartScan(args: JSONObject, handler: CompletionHandler<Any?>?) {
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        // A type of 1 marks a scan that may ask for location permission. Any other type, including
        // a missing one read as 0, gets an empty list when the permission is not yet held.
        val wifiType = args.optInt(
            StringDecoder2.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        val scanManager = WifiTimeTracker.INSTANCE
        val callback = PermissionState(handler)
        val finalWifiType = wifiType == 1
        if (!finalWifiType && !PermissionCallbackBase.hasLocationPermission()) {
            handler!!.complete(JSON.toJSONString(ArrayList<Any>()))
        } else if (PermissionCallbackBase.hasLocationPermission()) {
            // Even with permission, Wi-Fi scan results need location services on. If they are off,
            // the page gets an empty list and a toast asks the user to switch location on.
            if (!Equality.isLocationEnabled()) {
                handler!!.complete(JSON.toJSONString(ArrayList<Any>()))
                Toast.makeText(
                    AppContextHolder.getContext(),
                    "\u8bf7\u4e0b\u62c9\u901a\u77e5\u680f\uff0c\u6253\u5f00\u4f4d\u7f6e\u4fe1\u606f",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                scanManager.scanWifi(callback)
            }
        } else {
            // Without permission for type 1, the configured permission array is copied and wrapped
            // into a ScanSession. The session's callbacks lead back to the scan once permission is
            // granted.
            val permissionType = LocationPermissionCallback(callback, scanManager)
            val permissions = PermissionCallbackBase.permissionConfig.permissions
            val permissionList = Arrays.copyOf(permissions, permissions.size)
            val resultCallback = PermissionResultHandler2(permissionType)
            val manager = ScanRequestManager.getInstance()
            val config = ScanSession(resultCallback, permissionList)
            val hasLocationPermission = PermissionCallbackBase.hasLocationPermission()
            if (!hasLocationPermission) {
                val locationPermission = PermissionCallbackBase.PermissionType.LOCATION
                val store = MmkvStore.getInstance()
                val key = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                // The dialog path is used only while the MmkvStore has no entry under the fixed
                // key. If the key exists, the session finishes at once with a toast.
                if (!store.openStore().contains(key)) {
                    for (permission in permissionList) {
                        // Asked within the last two days: do not ask again
                        if (PermissionCallbackBase.isRecentlyRequested(permission, 2L * 24 * 60 * 60 * 1000L)) {
                            config.resultCallback.onFinish()
                            ToastUtils.showShort(
                                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                            )
                            return
                        }
                    }
                    val topActivity = ActivityTracker3.getTopActivity()
                    // The dialog cannot be dismissed by tapping outside, so the user must choose.
                    // PositiveClickListener and NegativeClickListener each receive the session and
                    // decide the outcome.
                    val builder = AlertDialog.Builder(topActivity)
                    val dialogBuilder = builder.setCancelable(false)
                        .setMessage(
                            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                        )
                    dialogBuilder.setPositiveButton(
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                        PositiveClickListener(config)
                    ).setNegativeButton(
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf()), NegativeClickListener(config)
                    ).create().show()
                    return
                }
                resultCallback.onFinish()
                ToastUtils.showShort(
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                )
            } else {
                // Asks for the permissions directly, using the same two-day window for repeat
                // requests.
                PermissionCallbackBase.requestPermissions(
                    resultCallback,
                    2L * 24 * 60 * 60 * 1000L,
                    permissionList
                )
            }
        }
    }


    @JavascriptInterface
    @Throws(JSONException::class)
    fun withdrawAlipay(jsonObject: JSONObject, completionHandler: CompletionHandler<Any?>) {
        val handleAlipayResult = ModuleHolder.instance
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        // Turns a StatusResult into the page's reply: the first key is always true, and the second
        // carries the status code. E.g. when no app can handle the check Intent, the page receives
        // true with code -1.
        val resultCallback: (Any?) -> Any? = { it ->
            val statusResult  = it as StatusResult
            val responseJson = JSONObject()
            val code = statusResult.code
            try {
                responseJson.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), true)
                responseJson.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), statusResult.code)
                completionHandler.complete(responseJson.toString())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            null
        }
        handleAlipayResult.let {
            val context = AppContextHolder.getContext()
            val stringDecoder3 = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            val parse = Uri.parse(stringDecoder3)
            val intent = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            val intent1 =
                Intent(intent, parse)

            val packageManager = context.packageManager
            // resolveActivity returning null means no installed app handles the fixed action and
            // URI. The flow then stops with a toast and a -1 result instead of starting
            // authorization.
            val resolveActivity = intent1.resolveActivity(packageManager)
            val second = resolveActivity != null
            if (!second) {
                ToastUtils.showShort(
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                )
                resultCallback.invoke(StatusResult(-1, StringDecoder2.decode(byteArrayOf(), byteArrayOf())))
            } else {
                val activity = ActivityTracker3.getTopActivity()
                // AuthTask is bound to the top activity. AuthResultCallback receives both the
                // result mapper and the task, and the request built by createTypeTwoEntry calls it
                // when it finishes.
                val alipay = AuthTask(activity)
                val key =
                    DeviceInfoHelper.formatUserAgent(
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                    )


                val createTypeTwoEntry = DeviceInfoHelper.createTypeTwoEntry(key)
                val authCallback = AuthResultCallback(resultCallback, alipay)

                createTypeTwoEntry.request(authCallback)
            }
        }
    }


    @JavascriptInterface
    @Throws(JSONException::class)
    fun jumpLogin(jsonObject: JSONObject, completionHandler: CompletionHandler<Any?>) {

    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun closeAudio(jsonObject: JSONObject, completionHandler: CompletionHandler<Any?>) {


    }

    @Keep
    companion object {
        private val TAG = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        private val log: Log = LogFactory.getLog(CustomWebInterface::class.java)

        @JvmStatic
        @JavascriptInterface
        fun getWechatMsg(args: JSONObject?, handler: CompletionHandler<Any?>) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            try {
                val wechatMsg = JSONObject()
                val appConfig = ConfigStore.getConfig()
                // Reports whether a config exists and the order type code under two keys. The
                // profile fields are added only when a config is stored, so a page without a user
                // sees just those first entries.
                wechatMsg.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), ConfigStore.hasConfig())
                wechatMsg.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), OrderType.typeCode())
                wechatMsg.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), OrderType.typeCode())
                if (appConfig != null) {
                    wechatMsg.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), appConfig.iconUrl)
                    wechatMsg.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), appConfig.name)
                    wechatMsg.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), appConfig.uid)
                    wechatMsg.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), appConfig.openId)
                }
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                wechatMsg.toString()
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                DeviceIdProvider.getDeviceId(AppContextHolder.getContext())
                handler.complete(wechatMsg.toString())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        /**
         * Called with a location pair, whose first value goes under one key and second value under
         * another. The JSON is always sent through the callback unless building the location
         * entries fails; the return value is null on every path.
         */
        @JvmStatic
        fun updateLocationCallback(callback: CompletionHandler<in String>, pos: Pair<*, *>): Unit? {
            val data = JSONObject()
            try {
                data.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), pos.first)
                data.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), pos.second)
                // When ChecksumValidator matches, five extra fields are added. They come from the
                // cached JSON, or from a built-in default JSON when nothing is cached. Missing
                // numeric keys fall back to 73 and 110100. A failure here only prints the trace,
                // and the location is still sent.
                if (ChecksumValidator.matchesSecondaryType()) {
                    try {
                        val cachedValue = CacheStore.getString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), "")
                        // Nothing cached: fall back to the built-in default JSON
                        val jsonText = if (cachedValue == "") {
                            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                        } else cachedValue
                        val cachedJson = JSONObject(jsonText)
                        val label = cachedJson.optString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                                StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                        val number = cachedJson.optInt(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), 73)
                        val secondNumber = cachedJson.optInt(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), 110100)
                        val detail = cachedJson.optString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                                StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                        val extra = cachedJson.optString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                                StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                        data.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), label)
                        data.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), number)
                        data.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), secondNumber)
                        data.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), detail)
                        data.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), extra)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                return null
            }

            try {
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                val dd = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + pos.first + StringDecoder2.decode(byteArrayOf(), byteArrayOf()) +
                        pos.second + StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + data
                callback.complete(data.toString())
                return null
            } catch (e: JSONException) {
                e.printStackTrace()
                return null
            }
        }

        @JvmStatic
        @JavascriptInterface
        fun memberInfoUpdate(jsonObject: JSONObject?, handler: CompletionHandler<Any?>?) {
            // The inner purchase service is given the current device id first, so the request
            // below runs after that id is set.
            val buy: FunctionInnerBuy? = AppInitializer.getInnerBuy()
            if (buy != null) {
                buy.updateDeviceId(DeviceIdProvider.getDeviceId(AppContextHolder.getContext()))
            }
            var token: String? = ""
            val config2 = ConfigStore.getConfig()
            // With no stored config the token is null rather than "", and is passed as null to
            // setSessionKey.
            if (config2 == null) {
                token = null
            } else token = config2.token

            // The request is built from AppGlobals.defaultKey and carries the order type code. Its
            // reply goes to JsCompletionAdapter(null), so the page's handler is never completed by
            // this method.
            val request = DeviceInfoHelper.createTypeTwoEntry(DeviceInfoHelper.formatUserAgent(AppGlobals.defaultKey))
            request.setSessionKey(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), token)
            request.addParam(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), OrderType.typeCode())
            request.request(JsCompletionAdapter(null))
        }

        @JvmStatic
        @JavascriptInterface
        fun openSysCamera(jsonObject: JSONObject?, handler: CompletionHandler<String>) {
            // The listener is kept in the static BitmapListenerHolder. A second camera or photo
            // call before the first returns replaces it, and only the newer handler gets the
            // bitmap.
            val bitmapResultHandler = BitmapResultHandler(handler)
            BitmapListenerHolder.listener = bitmapResultHandler
            // The routed page receives mode 2 here and mode 1 in openSysPhoto, which is the only
            // difference between the two methods.
            ARouter.getInstance().build(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                    .withInt(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), 2).navigation()
        }

        @JvmStatic
        @JavascriptInterface
        fun openSysPhoto(jsonObject: JSONObject?, handler: CompletionHandler<String>) {
            val bitmapResultHandler = BitmapResultHandler(handler)
            BitmapListenerHolder.listener = bitmapResultHandler
            ARouter.getInstance().build(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                    .withInt(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), 1).navigation()
        }

        /**
         * The handler receives the two values only. The key appears only in the MessageBus event,
         * which reaches the page even when that handler has already been used.
         */
        @JvmStatic
        private fun postAdMsg(key: String?, firstValue: String?, secondValue: String?, cs: CompletionHandler<in String>) {
            try {
                val data = JSONObject()
                data.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), firstValue)
                data.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), secondValue)
                cs.complete(data.toString())
                val activity = ActivityTracker3.getTopActivity()
                // When the top activity's local class name contains a fixed marker, the payload
                // goes out as NotifyWebPageMessageEvent. Otherwise it is wrapped in PageEvent with
                // code 0.
                if (activity != null && activity.getLocalClassName().contains(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))) {
                    MessageBus.getDefault().post(NotifyWebPageMessageEvent(key, data.toString()))
                } else {
                    MessageBus.getDefault().post(PageEvent(0, WebPageMessage(key, data.toString())))
                }
            } catch (e2: JSONException) {
                e2.printStackTrace()
            }
        }
        /** 语音识别结果回传 */
        @JvmStatic
        fun postSpeechToTextMsg(
            result: String?,
            handler: CompletionHandler<String>,
            params: JSONObject?
        ) {
            try {
                // The !! on params throws when they are null. The broad catch below then prints
                // it, so neither the handler nor any event receives anything.
                handler.complete(params!!.toString())
                val componentName: String? = ActivityTracker3.getTopActivity()?.localClassName
                if (componentName != null && componentName.contains(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    )
                ) {
                    MessageBus.getDefault().post(
                        NotifyWebPageMessageEvent(
                            result,
                            params.toString()
                        )
                    )
                } else {
                    MessageBus.getDefault().post(
                        PageEvent(
                            0, WebPageMessage(
                                result,
                                params.toString()
                            )
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * 展示微信登录的隐私协议弹窗
         */
        @JavascriptInterface
        @JvmStatic
        fun showWxLoginDialog(ignore: JSONObject?, callback: CompletionHandler<Boolean?>) {
            // The dialog is created for the current top activity, and BoolCompletionCallback sends
            // the user's choice to the page as a boolean.
            val activity = ActivityTracker3.getTopActivity()
            val dialog = PrivacyDialog(activity)
            dialog.resultCallback = BoolCompletionCallback(
                callback
            ) as (Boolean) -> Unit
            dialog.show()
        }

        /** 文案改写 */
        @JavascriptInterface
        @JvmStatic
        fun text2text(data: JSONObject?, callback: CompletionHandler<*>) {
            // Nothing happens when AdManager2 has no chat API. The data!! throws when the page
            // sends no object, and the rewritten text arrives through JsCompletionFunction.
            AdManager2.getInstance().getChatApi()?.requestTextAsync(
                data!!,
                true,
                JsCompletionFunction(callback) as (String) -> Unit
            )
        }
        @JvmField
        val buildFlag: Int = 0
        @JvmField
        val BUILD_FLAG: Int = 0
    }
}
