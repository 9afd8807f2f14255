package com.ixdevan.xgwlq.web

import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.Uri
import android.text.TextUtils
import android.webkit.JavascriptInterface

import androidx.annotation.Keep

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.json.JSONException
import org.json.JSONObject
import unnamed.BooleanCallback
import unnamed.AdManager2
import unnamed.ConfigStore
import unnamed.CallbackPayload
import unnamed.CacheStore
import unnamed.DeviceInfoHelper
import unnamed.HandlerUtils
import unnamed.ActivityTracker3
import unnamed.StringDecoder2
import unnamed.SensorRelay
import unnamed.AppContextHolder
import unnamed.PermissionChecker2
import unnamed.WebLauncher
import unnamed.NavigationRunnable
import unnamed.PermissionRequest2

import wendu.dsbridge.CompletionHandler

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
@Keep
class CustomWebInterface {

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
            val jSONObject2 = JSONObject()
            jSONObject2.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), -1)
            jSONObject2.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), "")
            jSONObject2
        }
        // 通过回调返回结果
        handle.complete(json.toString())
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
        if (userInfoBean == null) {
            // 无用户信息，返回空字符串
            handle.complete("")
        } else {
            // 将用户信息对象转换为 JSON 字符串返回
            handle.complete(Gson().toJson(userInfoBean))
        }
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
        try {
            // 检查两项权限中是否有任一已授权
            val isHasPermission = PermissionRequest2.isGranted(
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            ) || PermissionRequest2.isGranted(
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            )

            // 将权限状态封装到 JSONObject 并返回
            val json = JSONObject()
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
        val str = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        val json = JSONObject()

        // 获取应用上下文
        val mContext = AppContextHolder.getApplication()
        // 设置传感器变化时的回调处理
        SensorRelay.callback = CallbackPayload(json, handle, str)
        // 获取系统传感器管理器
        if (SensorRelay.sensorManager == null) {
            SensorRelay.sensorManager =
                mContext.getSystemService(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) as SensorManager
        }
        // 先取消之前的监听器注册
        SensorRelay.sensorManager?.unregisterListener(SensorRelay.listener)
        // 注册新的传感器监听器，获取方向传感器数据
        if (SensorRelay.sensorManager != null) {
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
                    PermissionChecker2.hasAccess(AppContextHolder.getApplication()) && PermissionChecker2.isEnabled()
                } else if (type == 2) {
                    PermissionRequest2.isGranted(
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                    )
                } else if (type != 3) {
                    false
                } else {
                    PermissionRequest2.isGranted(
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
        val mainTabProvider = AdManager2.getInstance().getMainTab()

        // 如果聊天 API 和主 Tab 提供者都不为空
        if (chatApi != null && mainTabProvider != null) {
            // 检查用户是否已登录
            if (chatApi.isLoggedIn()) {
                // 已登录则直接跳转到聊天页面
                HandlerUtils.post(
                    NavigationRunnable(
                        mainTabProvider
                    )
                )
            } else {
                // 未登录则请求登录
                chatApi.requestLogin(
                    BooleanCallback(
                        mainTabProvider
                    )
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
            topActivity.startActivity(intent)
        }
    }

    /**
     * 跳转到 WiFi 设置页面
     * @param data 未使用的参数
     */
    
    @JavascriptInterface
    fun jumpToWifiSettingPage(data: JSONObject) {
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
        customEventProvider?.call(data)
    }

    /**
     * 启动微信小程序
     * @param data 包含小程序用户名和路径的 JSONObject
     * @param handle 未使用的回调参数
     * @return 总是返回 true
     */
    
    @JavascriptInterface
    fun launchMiniApp(data: JSONObject, handle: CompletionHandler<String>): Boolean {
        data.optString(
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        )
        // 从 JSON 数据中获取用户名和路径
        val wxUserName = data.optString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), "")
        val wxPath = data.optString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), "")

        // 获取应用 ID（用于微信 API 注册）
        val appId = DeviceInfoHelper.configHolder.application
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
        return true
    }

}
