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
import unnamed.PhotoPickerCallback
import unnamed.MessageBus
import unnamed.StringDecoder2
import unnamed.OrderType
import unnamed.AppContextHolder
import unnamed.BitmapResultHandler

import wendu.dsbridge.CompletionHandler

// Methods exposed to the web page through the JavaScript bridge.
@Keep
class CustomWebInterface {
    private var audioRecorder: SpeechRecorder? = null

    private fun dataComplete(s: CompletionHandler?, ret: JSONObject) {
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        ret.toString()
        if (s != null) s.complete(ret.toString())
    }

    companion object {
        private val TAG = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        private val log: Log = LogFactory.getLog(CustomWebInterface::class.java)

        @JvmStatic
        @JavascriptInterface
        fun getWechatMsg(args: JSONObject?, handler: CompletionHandler) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            try {
                val wechatMsg = JSONObject()
                val appConfig = ConfigStore.getConfig()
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

        @JvmStatic
        fun updateLocationCallback(callback: CompletionHandler, pos: Pair<*, *>): Unit? {
            val data = JSONObject()
            try {
                data.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), pos.first)
                data.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), pos.second)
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
        fun memberInfoUpdate(jsonObject: JSONObject?, handler: CompletionHandler?) {
            val buy: FunctionInnerBuy? = AppInitializer.getInnerBuy()
            if (buy != null) {
                buy.updateDeviceId(DeviceIdProvider.getDeviceId(AppContextHolder.getContext()))
            }
            var token: String? = ""
            val config2 = ConfigStore.getConfig()
            if (config2 == null) {
                token = null
            } else token = config2.token

            val request = DeviceInfoHelper.createTypeTwoEntry(DeviceInfoHelper.formatUserAgent(AppGlobals.defaultKey))
            request.setAuthToken(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), token)
            request.putParam(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), OrderType.typeCode())
            request.sendRequest(JsCompletionAdapter(null))
        }

        @JvmStatic
        @JavascriptInterface
        fun openSysCamera(jsonObject: JSONObject?, handler: CompletionHandler) {
            val bitmapResultHandler = BitmapResultHandler(handler)
            BitmapListenerHolder.listener = bitmapResultHandler
            ARouter.getInstance().build(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                    .withInt(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), 2).navigation()
        }

        @JvmStatic
        @JavascriptInterface
        fun openSysPhoto(jsonObject: JSONObject?, handler: CompletionHandler) {
            val bitmapResultHandler = PhotoPickerCallback(handler)
            BitmapListenerHolder.listener = bitmapResultHandler
            ARouter.getInstance().build(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                    .withInt(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), 1).navigation()
        }

        @JvmStatic
        private fun postAdMsg(key: String?, firstValue: String?, secondValue: String?, cs: CompletionHandler) {
            try {
                val data = JSONObject()
                data.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), firstValue)
                data.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), secondValue)
                cs.complete(data.toString())
                val activity = ActivityTracker3.getTopActivity()
                if (activity != null && activity.getLocalClassName().contains(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))) {
                    MessageBus.getDefault().post(NotifyWebPageMessageEvent(key, data.toString()))
                } else {
                    MessageBus.getDefault().post(PageEvent(0, WebPageMessage(key, data.toString())))
                }
            } catch (e2: JSONException) {
                e2.printStackTrace()
            }
        }
    }
}
