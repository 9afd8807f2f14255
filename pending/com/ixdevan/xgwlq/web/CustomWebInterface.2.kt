package com.ixdevan.xgwlq.web

import android.nfc.NfcAdapter
import android.os.Vibrator
import android.text.TextUtils
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import androidx.core.app.NotificationManagerCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.ixdevan.fetrb.NotifyWebPageMessageEvent
import com.ixdevan.mkifh.room.bean.TripBean
import org.json.JSONObject
import unnamed.ActivityHolder
import unnamed.AppContextHolder
import unnamed.AppContextProvider
import unnamed.AppInitializer
import unnamed.AppSettingsLauncher
import unnamed.BoolCompletionCallback
import unnamed.ConfigStore
import unnamed.ConfirmDialog6
import unnamed.EncodedCallTask
import unnamed.HandlerUtils
import unnamed.InsertTripTask
import unnamed.JsCompletionFunction
import unnamed.MainHandler
import unnamed.MessageBus
import unnamed.PageEvent
import unnamed.PermissionRequester
import unnamed.PrivacyDialog
import unnamed.SoundEffectPlayer
import unnamed.StringDecoder
import unnamed.TripIdSplitTask
import unnamed.TtsSpeaker
import unnamed.VibrateTask
import unnamed.WebPageMessage
import wendu.dsbridge.CompletionHandler

@Keep
class CustomWebInterface {

    private fun showNfcDescriptionDialog() {
        ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .withString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            .navigation()
    }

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
        val tripBean = TripBean()
        tripBean.createTime = System.currentTimeMillis()
        tripBean.departureTime = departureTime
        tripBean.arriveTime = arriveTime
        tripBean.train = train
        tripBean.alertType = alertType
        tripBean.alertTime = alertTime
        tripBean.start = start
        tripBean.end = end
        HandlerUtils.submit(InsertTripTask(tripBean))

        val application = AppContextHolder.getApplication()
        val manager = NotificationManagerCompat.from(application)
        if (!manager.areNotificationsEnabled()) {
            val currentActivity = ActivityHolder.getCurrentActivity()
            if (currentActivity != null) {
                val dialog = ConfirmDialog6(currentActivity)
                dialog.setTitle(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                dialog.setContent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                dialog.setOnConfirm(AppSettingsLauncher(currentActivity))
                dialog.show()
            }
        }
    }

    /** 返回tabbar */
    @JavascriptInterface
    fun appJumpTab(data: JSONObject, handler: CompletionHandler<*>) {
        try {
            val args = data.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val urlObj = args.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val url = urlObj.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (urlObj.optBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)) {
                AppContextProvider.get().settings().resetAdState()
            }
            PermissionRequester.request(StringDecoder.decode(byteArrayOf(), byteArrayOf()), url)
        } catch (e: Exception) {
            return
        }
    }

    /** 退出登录 */
    @JavascriptInterface
    fun appLogout(data: JSONObject, handler: CompletionHandler<Boolean>): Boolean {
        ConfigStore.setConfig(null)
        return true
    }

    /** 判断NFC功能 */
    @JavascriptInterface
    fun busNFC(data: JSONObject, handler: CompletionHandler<*>) {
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
        val vibrateEnabled = data.optBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
        val clickEnabled = data.optBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
        val introText = data.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        val speechText = data.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        if (TextUtils.isEmpty(speechText)) {
            if (clickEnabled) {
                val currentVibrator = SoundEffectPlayer.getVibrator()
                if (currentVibrator == null) {
                    SoundEffectPlayer.setVibrator(
                        AppContextHolder.getApplication()
                            .getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as Vibrator
                    )
                    MainHandler.getHandler().postDelayed(VibrateTask, 200L)
                } else {
                    currentVibrator.vibrate(30L)
                }
            }

            if (vibrateEnabled) {
                SoundEffectPlayer.playIntro()
            }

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
        val obj = JSONObject()
        val providerBridge = AppContextProvider.get().providerBridge()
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
        val currentActivity = ActivityHolder.getCurrentActivity()
        if (currentActivity != null) {
            ConfigStore.setConfig(null)
            AppInitializer.trackPageView(currentActivity)
        }
    }

    /** 消息解密为json */
    @JavascriptInterface
    fun decryptData(data: JSONObject, handler: CompletionHandler<*>) {
        HandlerUtils.submit(EncodedCallTask(data, handler))
    }

    /** 根据ID删除行程 */
    @JavascriptInterface
    fun deleteTrip(data: JSONObject, callback: CompletionHandler<*>?) {
        val tripId = data.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        HandlerUtils.submit(TripIdSplitTask(tripId))
    }

    @Keep
    companion object {
        /** 语音识别结果回传 */
        @JvmStatic
        fun postSpeechToTextMsg(
            result: String?,
            handler: CompletionHandler<String>,
            params: JSONObject?
        ) {
            try {
                handler.complete(params!!.toString())
                val componentName: String? = ActivityHolder.getCurrentActivity()?.localClassName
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
            val activity = ActivityHolder.getCurrentActivity()
            val dialog = PrivacyDialog(activity)
            dialog.resultCallback = BoolCompletionCallback<Boolean?>(
                callback
            )
            dialog.show()
        }

        /** 文案改写 */
        @JavascriptInterface
        @JvmStatic
        fun text2text(data: JSONObject?, callback: CompletionHandler<*>) {
            AppContextProvider.get().chatApi()?.sendText(
                data,
                true,
                JsCompletionFunction(callback)
            )
        }
    }
}
