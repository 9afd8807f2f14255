package com.ixdevan.xgwlq.web

import android.app.Application
import android.app.DownloadManager
import android.net.Uri
import android.opengl.GLSurfaceView
import android.os.Environment
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.ixdevan.xgwlq.utils.ScreenInfoUtil
import com.velvitra.pemgn.network.request.ApiEncryptRequest
import java.nio.charset.StandardCharsets
import java.text.MessageFormat
import java.util.UUID
import org.json.JSONException
import org.json.JSONObject
import unnamed.ActivityTracker3
import unnamed.AppContextHolder
import unnamed.DeviceIdProvider
import unnamed.DeviceInfoHelper
import unnamed.DigestHexUtil
import unnamed.EncryptUtils
import unnamed.HandlerUtils
import unnamed.JsonUtils
import unnamed.MemoryStatsTask
import unnamed.MobileTrafficCollector
import unnamed.PermissionChecker
import unnamed.PermissionRequest2
import unnamed.ProviderRouter
import unnamed.ScreenInfoCallback
import unnamed.ScreenInfoCollector
import unnamed.StringAppender
import unnamed.StringDecoder2
import wendu.dsbridge.CompletionHandler

@Keep
class CustomWebInterface {
    @JavascriptInterface
    fun downloadImageInPhoto(params: JSONObject, handler: CompletionHandler<String?>) {
        if (PermissionRequest2.isPermissionGranted(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))) {
            val imgUrl = params.optString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), "")
            val timeStamp = System.currentTimeMillis()
            val imgName = StringAppender.appendDecoded(byteArrayOf(), byteArrayOf(), StringBuilder().append(timeStamp))
            try {
                val request = DownloadManager.Request(Uri.parse(imgUrl))
                request.setTitle(imgName)
                request.setDescription(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, imgName)
                val downloadManager = AppContextHolder.getApplication().getSystemService(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) as DownloadManager?
                if (downloadManager != null) {
                    downloadManager.enqueue(request)
                    ToastUtils.朞貉哳秌莬棑(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                } else {
                    ToastUtils.朞貉哳秌莬棑(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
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
        val application: Application = AppContextHolder.getApplication()
        var result = JSONObject()
        try {
            val base64EncryptData = EncryptUtils.encryptToBase64(params, StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            val apiEncryptRequest = ApiEncryptRequest()
            apiEncryptRequest.data = base64EncryptData
            apiEncryptRequest.timestamp = System.currentTimeMillis()
            val uuid = UUID.randomUUID().toString()
            apiEncryptRequest.uuid = Regex(StringDecoder2.decode(byteArrayOf(), byteArrayOf())).replace(uuid, "")
            apiEncryptRequest.ver = 1
            val signatureFormat = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            val deviceId = DeviceIdProvider.deviceId(application)
            val userToken = (ProviderRouter.getInstance().getUserService())!!.userToken
            val timestampStr = apiEncryptRequest.timestamp.toString()
            val uuidStr = apiEncryptRequest.uuid
            val verStr = apiEncryptRequest.ver.toString()
            val messageFormat = MessageFormat.format(signatureFormat, deviceId, userToken, timestampStr, uuidStr, verStr, base64EncryptData)
            val encryptData = EncryptUtils.encryptAes(messageFormat, StandardCharsets.UTF_8.name(), StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            apiEncryptRequest.signature = DigestHexUtil.digestToHex(encryptData)
            result = JSONObject(JsonUtils.toJson(apiEncryptRequest))
        } catch (e: java.lang.Exception) {
        }
        handler.complete(result.toString())
    }

    @JavascriptInterface
    fun executePromoteDownload(params: JSONObject, handler: CompletionHandler<String?>) {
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
                ToastUtils.朞貉哳秌莬棑(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            } else {
                ToastUtils.朞貉哳秌莬棑(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    @JavascriptInterface
    fun getDeviceInfo(params: JSONObject, handler: CompletionHandler<String?>) {
        try {
            val data = JSONObject()
            data.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), AppContextHolder.getAppVersion())
            data.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), DeviceIdProvider.deviceId(AppContextHolder.getApplication()))
            handler.complete(data.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun getMarkId(params: JSONObject, handler: CompletionHandler<String?>): String? {
        val markId = DeviceInfoHelper.getMarkId()
        val data = JSONObject()
        data.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), markId)
        handler.complete(data.toString())
        return markId
    }

    @JavascriptInterface
    fun getMemoryAndStorageInfo(params: JSONObject, handler: CompletionHandler<String?>?) {
        HandlerUtils.execute(MemoryStatsTask(handler))
    }

    @JavascriptInterface
    fun getMobileTrafficByTimestamp(params: JSONObject, handler: CompletionHandler<String?>) {
        HandlerUtils.execute(MobileTrafficCollector(params, handler))
    }

    @JavascriptInterface
    fun getPermissionStatus(params: JSONObject, handler: CompletionHandler<String?>?) {
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        val isGranted: Boolean = PermissionChecker.isGranted()
        if (isGranted) handler!!.complete(JSON.toJSONString(true)) else handler!!.complete(JSON.toJSONString(false))
    }

    @JavascriptInterface
    fun getScreenInfo(params: JSONObject, handler: CompletionHandler<String?>) {
        if (ActivityTracker3.getCurrentActivity() != null) {
            val util = ScreenInfoUtil(ActivityTracker3.getCurrentActivity())
            val callback = ScreenInfoCallback(handler)
            val view = GLSurfaceView(util.context)
            view.setEGLContextClientVersion(1)
            view.setEGLConfigChooser(8, 8, 8, 8, 0, 0)
            view.setRenderer(ScreenInfoUtil.InfoRenderer())
            // Collect the result after a short delay
            util.mainHandler.postDelayed(ScreenInfoCollector(callback, util), 100L)
        }
    }


}
