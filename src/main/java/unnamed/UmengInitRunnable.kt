/*
 * Sets up Umeng analytics and sharing: the debug branch only pre-initialises and toggles logging,
 * while the other fully initialises analytics, requires auth for user info and registers WeChat
 * credentials. Keys and channel come from ProviderRouter services and ChannelUtils; those services
 * are force-unwrapped, so run() throws if one is null.
 */
package unnamed

import android.app.Application
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig

class UmengInitRunnable(
    val debug: Boolean,
    val application: Application?
) : Runnable {

    override fun run() {
        if (debug) {
            // 调试模式下只做预初始化
            UMConfigure.preInit(
                application,
                ProviderRouter.getInstance().analyticsService!!.bannerPath,
                ChannelUtils.getChannelName(application)
            )
            UMConfigure.setLogEnabled(DebugConfig.instance)
        } else {
            UMConfigure.setLogEnabled(DebugConfig.instance)
            UMConfigure.init(
                application,
                ProviderRouter.getInstance().analyticsService!!.bannerPath,
                ChannelUtils.getChannelName(application),
                UMConfigure.DEVICE_TYPE_PHONE,
                ProviderRouter.getInstance().analyticsService!!.platform
            )
            val umShareConfig = UMShareConfig()
            // Makes the share API require authorization before fetching user info.
            umShareConfig.isNeedAuthOnGetUserInfo(true)
            UMShareAPI.get(application).setShareConfig(umShareConfig)

            PlatformConfig.setWeixin(
                ProviderRouter.getInstance().userService!!.wxAppId,
                ProviderRouter.getInstance().userService!!.wxAppSecret
            )
            // Builds the WeChat file-provider authority from the package name plus a decoded
            // suffix; a null application throws here.
            PlatformConfig.setWXFileProvider("${application!!.packageName}${StringDecoder2.decode(byteArrayOf(), byteArrayOf())}")
        }
    }
}
