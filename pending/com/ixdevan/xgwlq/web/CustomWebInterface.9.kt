package com.ixdevan.xgwlq.web

import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import android.widget.Toast
import androidx.annotation.Keep
import androidx.appcompat.app.AlertDialog
import com.alibaba.fastjson.JSON
import com.alipay.sdk.app.AuthTask
import com.blankj.utilcode.util.ToastUtils
import java.util.Arrays
import org.json.JSONException
import org.json.JSONObject
import unnamed.ActivityTracker3
import unnamed.AppContextHolder
import unnamed.AuthResultCallback
import unnamed.DeviceInfoHelper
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
import unnamed.StringDecoder2
import unnamed.WifiTimeTracker
import wendu.dsbridge.CompletionHandler

@Keep
class CustomWebInterface {


    @JavascriptInterface
    fun wifiStartScan(args: JSONObject, handler: CompletionHandler?) {
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        val wifiType = args.optInt(
            StringDecoder2.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        val wifiScanManager: WifiTimeTracker = WifiTimeTracker
        val scanManager = wifiScanManager.instanceHolder.value
        val callback = PermissionState(handler)
        val finalWifiType = wifiType == 1
        if (!finalWifiType && !PermissionCallbackBase.hasLocationPermission()) {
            handler!!.complete(JSON.toJSONString(ArrayList<Any>()))
        } else if (PermissionCallbackBase.hasLocationPermission()) {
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
                if (!store.openStore().contains(key)) {
                    for (permission in permissionList) {
                        // Asked within the last two days: do not ask again
                        if (PermissionCallbackBase.isRecentlyRequested(permission, 2L * 24 * 60 * 60 * 1000L)) {
                            config.resultCallback.onFinish()
                            ToastUtils.詄鹇聃挆(
                                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                            )
                            return
                        }
                    }
                    val topActivity = ActivityTracker3.getTopActivity()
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
                ToastUtils.詄鹇聃挆(
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                )
            } else {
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
    fun withdrawAlipay(jsonObject: JSONObject, completionHandler: CompletionHandler) {
        val handleAlipayResult = ModuleHolder.instance
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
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
            val resolveActivity = intent1.resolveActivity(packageManager)
            val second = resolveActivity != null
            if (!second) {
                ToastUtils.蛑哨馾蜣拨嗫莰檊(
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                )
                resultCallback.invoke(StatusResult(-1, StringDecoder2.decode(byteArrayOf(), byteArrayOf())))
            } else {
                val activity = ActivityTracker3.getTopActivity()
                val alipay = AuthTask(activity)
                val key =
                    DeviceInfoHelper.formatUserAgent(
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                    )


                val createTypeTwoEntry = DeviceInfoHelper.createTypeTwoEntry(key)
                val authCallback = AuthResultCallback(resultCallback, alipay)

                createTypeTwoEntry.sceneCallbacks(authCallback)
            }
        }
    }


    @JavascriptInterface
    @Throws(JSONException::class)
    fun jumpLogin(jsonObject: JSONObject, completionHandler: CompletionHandler) {

    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun closeAudio(jsonObject: JSONObject, completionHandler: CompletionHandler) {


    }
}
