package com.ixdevan.xgwlq.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.webkit.JavascriptInterface

import androidx.annotation.Keep

import com.alibaba.android.arouter.launcher.ARouter
import org.json.JSONException
import org.json.JSONObject

import unnamed.ActivityHolder
import unnamed.AdListener2
import unnamed.AdLoader3
import unnamed.AppContext
import unnamed.CoordinateTransform
import unnamed.JsonCompletionCallback
import unnamed.PendingWidgetQueue
import unnamed.StringDecoder
import unnamed.openUrlWithArgs
import unnamed.openUrlWithParams

import wendu.dsbridge.CompletionHandler

@Keep
class CustomWebInterface {

    companion object {
        @JvmField
        val buildFlag: Int = 0
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun launchThirdApp(params: JSONObject, handler: CompletionHandler<String>) {
        val uri = params.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        if (!TextUtils.isEmpty(uri) && AppContext.isInstalled(uri) && !PendingWidgetQueue.isPending(uri)) {
            val intent = AppContext.resolveIntent(uri)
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
        val lbs = params.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        val keyword = params.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        val type = params.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), -1)
        val activity: Activity? = ActivityHolder.getTopActivity()

        activity?.apply {
            val lbss: Array<String> = lbs.split(StringDecoder.decode(byteArrayOf(), byteArrayOf()).toRegex())
                .dropLastWhile { it.isEmpty() }.toTypedArray()

            when (type) {
                -1 -> if (
                    !AppContext.isInstalled(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    &&
                    !AppContext.isInstalled(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    &&
                    !AppContext.isInstalled(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                ) {
                    try {
                        val obj = JSONObject()
                        obj.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                        handler.complete(obj.toString())
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                } else {
                    val lat = lbss[0].toDouble() // 纬度
                    val lng = lbss[1].toDouble() // 经度
                    // Offset of the given point; the point itself when the transform does not apply
                    val offset: DoubleArray
                    if (CoordinateTransform.isOutOfRange(lat, lng)) {
                        offset = doubleArrayOf(lat, lng)
                    } else {
                        val dLng = lng - 105.0
                        val dLat = lat - 35.0
                        val latShift = CoordinateTransform.transformLat(dLng, dLat)
                        val lngShift = CoordinateTransform.transformLng(dLng, dLat)
                        val radLat = lat / 180.0 * 3.141592653589793
                        val sin = Math.sin(radLat)
                        val magic = 1.0 - 0.006693421622965943 * sin * sin
                        val sqrtMagic = Math.sqrt(magic)
                        offset = doubleArrayOf(
                            latShift * 180.0 / (6.335552717000426E06 / (magic * sqrtMagic) * 3.141592653589793) + lat,
                            lngShift * 180.0 / (Math.cos(radLat) * (6.378245E06 / sqrtMagic) * 3.141592653589793) + lng
                        )
                    }
                    val newPoint = doubleArrayOf(lat * 2.0 - offset[0], lng * 2.0 - offset[1])
                    val uri = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + newPoint[0] +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + newPoint[1]
                    val intent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Uri.parse(uri))
                    startActivity(intent)
                }
                0 -> {
                    var lat = ""
                    var lng = ""
                    if (lbss.size >= 2) {
                        lat = lbss[0]
                        lng = lbss[1]
                    }
                    val callback = JsonCompletionCallback(handler)
                    when {
                        AppContext.isInstalled(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ->
                            openUrlWithArgs(keyword, lat, lng)
                        AppContext.isInstalled(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ->
                            openUrlWithParams(keyword, lat, lng)
                        AppContext.isInstalled(StringDecoder.decode(byteArrayOf(), byteArrayOf())) -> {
                            try {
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
                                ActivityHolder.startActivity(intent)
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
        val slotId = params.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        val activity: Activity? = ActivityHolder.getTopActivity()

        activity?.apply {
            AdLoader3.showBannerAd(this, slotId, null, null, object : AdListener2 {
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
}
