package com.ixdevan.xgwlq.web

import android.app.Application
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import com.alibaba.android.arouter.launcher.ARouter
import org.json.JSONException
import org.json.JSONObject
import unnamed.AdListener2
import unnamed.AdManager
import unnamed.AdManager2
import unnamed.AppContextHolder
import unnamed.CompletionHandlerWrapper
import unnamed.DeviceInfoUtil
import unnamed.DisplayUtil2
import unnamed.EventDispatcher
import unnamed.HomeInfoToweb
import unnamed.HttpRequestCallBack2
import unnamed.LocationInfo
import unnamed.OkHttpRequestHelper
import unnamed.ResultCallbackResponse
import unnamed.StringDecoder2
import unnamed.TextAssembler
import unnamed.TimingLogger
import wendu.dsbridge.CompletionHandler

@Keep
class CustomWebInterface {
    // ========= 广告相关 =========
    companion object {
        @JvmField
        val BUILD_FLAG: Int
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun loadYangWang(obj: JSONObject, handler: CompletionHandler<Any?>) {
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
        val lng = json.optDouble(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        val lat = json.optDouble(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        val radius = json.optInt(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        val handlerWrapper = CompletionHandlerWrapper(callback)
        val params = JSONObject()
        params.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), lng)
        params.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), lat)
        params.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), radius)
        OkHttpRequestHelper.newRequestOne(
            OkHttpRequestHelper.buildRequest(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        )
            .post(HttpRequestCallBack2(params), ResultCallbackResponse(handlerWrapper))
    }

    // ========= 微信相关 =========
    @JavascriptInterface
    @Throws(JSONException::class)
    fun loginByWechat(obj: JSONObject, handler: CompletionHandler<Any?>) {
        EventDispatcher.register(HomeInfoToweb(handler))
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun nyWechatLogin(obj: JSONObject, handler: CompletionHandler<Any?>) {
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
        val activityPath = obj!!.optString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), "")
        ARouter.getInstance().build(activityPath).navigation()
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun openFile(obj: JSONObject?, handler: CompletionHandler<Any?>?) {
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
        DisplayUtil2.showPrivacy(AppContextHolder.getApplication())
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun openPrivacySecurityPage(obj: JSONObject?, handler: CompletionHandler<Any?>?) {
        val application: Application = AppContextHolder.getApplication()
        val currentTimeMillis = System.currentTimeMillis()
        val builder = StringBuilder().append(DeviceInfoUtil.getAccessToken())
        val prefix = TextAssembler.buildString(byteArrayOf(), byteArrayOf(), builder)
        val builder1 = StringBuilder()
        TextAssembler.appendDecoded(byteArrayOf(), byteArrayOf(), builder1, prefix)
        TimingLogger.dispatchUrl(
            application,
            builder1.append(StringDecoder2.decode(byteArrayOf(), byteArrayOf())).toString()
        )
        val elapsed = System.currentTimeMillis() - currentTimeMillis
        // Prints the elapsed time only above the threshold
        if (elapsed > 1765441371396L) {
            TextAssembler.printElapsed(elapsed, "", System.out)
        }
    }

    @JavascriptInterface
    fun openRouteShowActivity(obj: JSONObject?, handler: CompletionHandler<Any?>?) {
        try {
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
        DisplayUtil2.showUserAgreement(AppContextHolder.getApplication())
    }
}
