package com.ixdevan.xgwlq.web

import android.content.pm.PackageInfo
import android.nfc.NfcAdapter
import android.text.TextUtils
import android.webkit.JavascriptInterface

import androidx.annotation.Keep

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.meldavia.wkdgv.base.services.function.FunctionInnerBuy
import org.json.JSONObject
import unnamed.AdManager2
import unnamed.AppContextHolder
import unnamed.AppInitializer
import unnamed.CacheStore
import unnamed.CommodityListCallback
import unnamed.DisplayUtil2
import unnamed.HandlerUtils
import unnamed.JsonArrayCallback
import unnamed.JsonSortTask
import unnamed.OrderCallback
import unnamed.OrderType
import unnamed.PayParamsHolder
import unnamed.ResultCallback3
import unnamed.ResultCallbackImpl
import unnamed.StringDecoder2
import unnamed.SuccessCallbackAdapter
import unnamed.ActivityTracker3
import unnamed.TimingLogger
import unnamed.hasValidProfile

import wendu.dsbridge.CompletionHandler

@Keep
class CustomWebInterface {

    /**
     * 通过内购服务发起支付, 结果经由 handler 返回给 web
     */
    @JavascriptInterface
    fun orderWithCommodity(`object`: JSONObject, handler: CompletionHandler<String>) {
        if (DisplayUtil2.isAvailable(AppContextHolder.getContext())) {
            val payChannel = `object`.optInt(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            var payMode = `object`.optInt(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), -1)
            if (payMode == -1) {
                payMode = `object`.optInt(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            }
            val orderInfo = `object`.optString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            val notifyUrl = `object`.optString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))

            val orderCallback = OrderCallback(handler)
            OrderType.INSTANCE.also {
                val activity = ActivityTracker3.getTopActivity()
                if (activity != null) {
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
                                ToastUtils.鸛鞣缄莗(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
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
                    buy?.cancel(it.getTag())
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
                    PayParamsHolder.update(payParams)
                    val buy1 = AppInitializer.getInnerBuy()
                    buy1?.pay(activity, payChannel, payParams, SuccessCallbackAdapter(orderCallback), ResultCallbackImpl(orderCallback))
                }
            }
        } else {
            ToastUtils.詄鹇聃挆(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        }
    }


    @JavascriptInterface
    fun passportNfc(`object`: JSONObject?, handler: CompletionHandler<String?>) {
        ARouter.getInstance().build(StringDecoder2.decode(byteArrayOf(), byteArrayOf())).navigation()
    }


    /**
     * 交给排序任务处理, 结果经由 handler 返回给 web
     */
    @JavascriptInterface
    fun pinyinSort(`object`: JSONObject, handler: CompletionHandler<String?>) {
        HandlerUtils.post(JsonSortTask(`object`, handler))
    }

    @JavascriptInterface
    fun playSound(`object`: JSONObject, handler: CompletionHandler<String?>) {
        // 只读取参数, 不做其他处理
        `object`.optString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), "")
    }

    @JavascriptInterface
    fun queryCommodityList(`object`: JSONObject, handler: CompletionHandler<String?>) {
        if (DisplayUtil2.isAvailable(AppContextHolder.getContext())) {
            val orderCallback = CommodityListCallback(handler)
            OrderType.INSTANCE.also {
                val buy = AppInitializer.getInnerBuy()
                buy?.cancel(it.getTag())
                val buy_queryCommodityList = AppInitializer.getInnerBuy()
                buy_queryCommodityList?.queryOrders(JsonArrayCallback(orderCallback), ResultCallback3(orderCallback))
            }
        } else {
            ToastUtils.詄鹇聃挆(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    @JavascriptInterface
    fun rekNFC(`object`: JSONObject?, handler: CompletionHandler<String?>) {
        // 检测 NFC 功能
        val adapter = NfcAdapter.getDefaultAdapter(AppContextHolder.getContext())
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
        aiServer?.clearCache()
    }

}
