/*
 * Supplies `INetConfig` values from SDK state. The host can be overridden by a system property.
 * The site ID and debug flag come from `PaiConfig`, and the request parameters and HTTP client
 * come from `c`. Retry settings are rebuilt from `SdkSettings`.
 */
package unnamed

import okhttp3.OkHttpClient
import com.bytedance.sdk.pai.proguard.af.c
import com.bytedance.sdk.pai.core.PaiConfig
import com.bytedance.sdk.pai.proguard.settings.SdkSettings
import com.bytedance.sdk.pai.utils.k
import com.alralin.sdk.ai_common.api.INetAppLog
import com.alralin.sdk.ai_common.api.INetConfig
import com.alralin.sdk.ai_common.api.model.RetryCfg
import com.alralin.sdk.ai_common.api.model.RetryDefaultCfg

class PaiNetConfig : INetConfig {

    override fun getHost(): String {
        // The `pai.host` system property, when set, takes precedence over the built-in host.
        return System.getProperty("pai.host", "https://csj-sp.csjdeveloper.com")
    }

    override fun getSiteId(): String {
        return PaiConfig.siteId
    }

    override fun isDebugMode(): Boolean {
        return PaiConfig.debugMode
    }

    override fun getNetAppLog(): INetAppLog {
        return PaiNetAppLog.instance
    }

    override fun getCommonParams(): Map<String, String> {
        return c.f()
    }

    override fun getWSCommonParams(): Map<String, String> {
        return c.g()
    }

    override fun getRetryCfg(): RetryCfg {
        // Settings are read again on every call, so later changes to the config are picked up.
        val cfg = SdkSettings.getInstance().getConfig().retryCfg
        val retryDefaultCfgMap: HashMap<String, RetryDefaultCfg> = HashMap()
        // Each default entry is copied into the API's `RetryDefaultCfg`, keeping only the retry
        // count and the timeout. The code lists and the interval map are passed through unchanged.
        for ((key, value) in cfg.defaultCfgMap) {
            retryDefaultCfgMap[key] =
                RetryDefaultCfg(
                    value.defaultRetryTimes,
                    value.defaultTimeout
                )
        }
        return RetryCfg(
            retryDefaultCfgMap,
            cfg.retryErrorCodeList,
            cfg.retrySubRetList,
            cfg.retryEventCodeList,
            cfg.retryIntervalMap
        )
    }

    override fun getOkhttpClient(): OkHttpClient {
        return c.a().okHttpClient
    }

    override fun getSecureKey(): String {
        return k.a
    }

    override fun getSdkName(): String {
        return ""
    }

}
