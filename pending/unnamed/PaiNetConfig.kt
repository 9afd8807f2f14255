package unnamed

import com.bytedance.sdk.djx.net.k3.OkHttpClient
import com.bytedance.sdk.pai.proguard.af.c
import com.bytedance.sdk.pai.proguard.u.a_2
import com.bytedance.sdk.pai.utils.k
import com.alralin.sdk.ai_common.api.INetAppLog
import com.alralin.sdk.ai_common.api.INetConfig
import com.alralin.sdk.ai_common.api.model.RetryCfg
import com.alralin.sdk.ai_common.api.model.RetryDefaultCfg

class PaiNetConfig : INetConfig {

    override fun getHost(): String {
        return "https://csj-sp.csjdeveloper.com"
    }

    override fun getSiteId(): String {
        return com.bytedance.sdk.pai.core.a_2.e
    }

    override fun isDebugMode(): Boolean {
        return com.bytedance.sdk.pai.core.a_2.a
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
        val cfg = a_2.b().a().retryCfg
        val retryDefaultCfgMap: HashMap<String, RetryDefaultCfg> = HashMap()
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
