package com.ixdevan.xgwlq.web

import android.location.LocationManager
import android.webkit.JavascriptInterface

import androidx.annotation.Keep
import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import org.json.JSONException
import org.json.JSONObject

import unnamed.ActivityHolder
import unnamed.AppContextHolder
import unnamed.CacheStore
import unnamed.ConfigStore
import unnamed.DialogResultCallback
import unnamed.DisplayUtil
import unnamed.FlashController
import unnamed.GcjLocationListener
import unnamed.HandlerUtils
import unnamed.ListResultCallback
import unnamed.LocationResultListener
import unnamed.OssClientHolder
import unnamed.PrivacyDialog
import unnamed.SensorRelay
import unnamed.SpanUtils
import unnamed.SpeechRecorder
import unnamed.StringDecoder
import unnamed.TorchController
import unnamed.TripListTask

import wendu.dsbridge.CompletionHandler

// JavaScript bridge methods for storage, speech, flash light, trips, sensors, location and payment.
@Keep
class CustomWebInterface {


    private var audioRecorder: SpeechRecorder? = null

    @JavascriptInterface
    fun setStorage(`object`: JSONObject, completionHandler: CompletionHandler<String?>): String {
        var json = JSONObject()

        if (`object`.has(StringDecoder.decode(byteArrayOf(), byteArrayOf()))  && `object`.has(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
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
        OssClientHolder.initOssClient()
        audioRecorder = null
        val json = JSONObject()
        val recorder = SpeechRecorder(AppContextHolder.context())
        audioRecorder = recorder
        recorder.listener = object : SpeechRecorder.ResultListener {}
        recorder.startRecording()

    }
    @JavascriptInterface
    fun startFlashLamp(`object`: JSONObject, completionHandler: CompletionHandler<String?>) : Boolean = run {
        if (FlashController.enabledFlag) {
            val vol = `object`.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (vol == 3) {
                TorchController.initialize(AppContextHolder.context())
                TorchController.blink(300, 300L)
            } else {
                FlashController.turnOn()
            }
        } else {
            ToastUtils.朞貉哳秌莬棑(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        true
    }

    @JavascriptInterface
    fun startFlashLampCharge(`object`: JSONObject, completionHandler: CompletionHandler<String?>): Unit {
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

        if(FlashController.enabledFlag) {
            FlashController.turnOff()
            if (TorchController.isOn) {
                FlashController.turnOff()
                TorchController.isOn = false
            }
            TorchController.job?.let {
                // 取消协程
                SpanUtils.cancel(it)
                TorchController.job = null
            }
        }else{
            ToastUtils.朞貉哳秌莬棑(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        true
    }

    @JavascriptInterface
    fun stopSpeechToText(`object`: JSONObject, completionHandler: CompletionHandler<String?>) {
        val audioRecorder = this.audioRecorder
        if (audioRecorder != null) {
            if (!audioRecorder.recording) {
                // Not recording: report and reset the timing state
                audioRecorder.reportText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                audioRecorder.recording = false
                audioRecorder.handler.removeCallbacks(audioRecorder.tickTask)
                audioRecorder.startTime = 0L
                audioRecorder.elapsedTime = 0L
            } else {
                try {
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
        val chargeSN = `object`.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")

        val callback = ListResultCallback(completionHandler)

        HandlerUtils.post(
            TripListTask(chargeSN = chargeSN, callback = callback)
        )

    }

    @JavascriptInterface
    fun unregisterSensorListener(`object`: JSONObject, completionHandler: CompletionHandler<String?>): Boolean = run {
        
        try {
            SensorRelay.sensorEnabled = false
            SensorRelay.sensorManager?.unregisterListener(SensorRelay.listener)
        } catch (e: Exception) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message
        }

        true

    }



    @JavascriptInterface
    fun updateLocation(`object`: JSONObject, completionHandler: CompletionHandler<String?>): Unit {
        val listener = LocationResultListener(completionHandler)

        if (ContextCompat.checkSelfPermission(AppContextHolder.context(), StringDecoder.decode(byteArrayOf(), byteArrayOf())) == android.content.pm.PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(AppContextHolder.context(), StringDecoder.decode(byteArrayOf(), byteArrayOf())) == android.content.pm.PackageManager.PERMISSION_GRANTED) {

            val systemService = AppContextHolder.context().getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as LocationManager?
            val locationListener = GcjLocationListener(systemService, listener)

            systemService?.requestLocationUpdates(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                0L,
                0f,
                locationListener
            )
        } else {
            ToastUtils.鸛鞣缄莗(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    @JavascriptInterface
    fun userFeedback(`object`: JSONObject, completionHandler: CompletionHandler<String?>): Unit {
        DisplayUtil.openFeedback(AppContextHolder.context())

    }

    @JavascriptInterface
    fun wechartPay(`object`: JSONObject, completionHandler: CompletionHandler<String?>): Unit {
        val category = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val subtype = `object`.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1)
        orderWithCommodity(`object`, completionHandler)
    }
    @JavascriptInterface
    fun wechatLogin(`object`: JSONObject, completionHandler: CompletionHandler<String?>): Unit {

        if (ConfigStore.hasConfig()) {
            var json = com.alibaba.fastjson.JSONObject()
            try {
                json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            completionHandler.complete(json.toString())
        } else {
            val dialog = PrivacyDialog(ActivityHolder.currentActivity())
            dialog.setResultCallback(DialogResultCallback(completionHandler))
            dialog.show()
        }

    }




}
