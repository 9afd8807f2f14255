/*
 * Builds the shared OSS client from a short-lived STS token. initOssClient launches a coroutine on
 * scope that suspends in fetchToken until the token callback resumes it. When a token comes back,
 * it sets timeouts and retries, wraps the three key fields in a credential provider, and stores
 * the new client and the token bean. ossClient and tokenBean stay null until a run succeeds, and a
 * null token leaves both unchanged.
 */
package unnamed

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.ixdevan.xgwlq.utils.audiorecorder.OssTokenBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlin.coroutines.suspendCoroutine

object OssClientHolder {

    val scope = SpanUtils2.createScope()

    /**
     * Only initOssClient assigns this, and each successful run replaces the earlier client.
     */
    var ossClient: OSSClient? = null
        private set
    var endpoint: String = ""

    var tokenBean: OssTokenBean? = null

    // Requests the STS token used to build the OSS client
    suspend fun fetchToken(): OssTokenBean? = suspendCoroutine { cont ->
        val ua = DeviceInfoHelper.formatUserAgent(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        // suspendCoroutine returns only when OssTokenResponseCallback resumes cont, so the caller
        // stays suspended until the token request answers.
        DeviceInfoHelper.createTypeOneEntry(ua)
            .send(JsonApiCaller(JSONObject()), OssTokenResponseCallback(cont))
    }

    fun initOssClient():Job = scope.launch(ChatConfig.enabledFlag) {
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        val token = fetchToken()
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        token?.accessKeyId
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        token?.accessKeySecret
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        token?.securityToken
        // A null token skips all setup, so any earlier client and token are kept.
        token?.let { bean ->
            val endpoint = bean.endpoint
            val accessKey = bean.accessKeyId
            val secretKey = bean.accessKeySecret
            val securityToken = bean.securityToken
            // Connect and socket timeouts are 15000 ms each, with at most 5 concurrent requests
            // and 2 retries after a failed request.
            val config = ClientConfiguration().apply {
                connectionTimeout = 15000
                socketTimeout = 15000
                maxConcurrentRequest = 5
                maxErrorRetry = 2
            }

            val credentialProvider = OSSStsTokenCredentialProvider(
                accessKey,
                secretKey,
                securityToken
            )

            ossClient= OSSClient(
                AppContextHolder.context,
                endpoint,
                credentialProvider,
                config
            )
            // Stored after the client is built, so tokenBean always matches the credentials of the
            // client just created.
            this@OssClientHolder.tokenBean = bean
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        }

    }

    // Empty marker interface
    interface Marker {
        fun onResult(result: String)
    }
}
