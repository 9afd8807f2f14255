/*
 * Keeps the OSS client's STS credentials current. The expiration of the cached token is parsed and
 * compared with DateUtil's skewed clock. A new token is fetched and installed only near expiry.
 * TokenRefreshLambda exposes this as an invoke call.
 */
package unnamed

import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.common.utils.DateUtil
import java.text.SimpleDateFormat
import java.util.TimeZone

// Fetches new STS credentials once the cached token is within 300 seconds of expiring
private suspend fun refreshToken() {
    // Without a client or a cached token there is nothing to refresh.
    if (OssClientHolder.ossClient == null || OssClientHolder.tokenBean == null) {
        StringDecoder2.decode(byteArrayOf(), byteArrayOf()); StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        return
    }
    val dateFormat = SimpleDateFormat(StringDecoder2.decode(byteArrayOf(), byteArrayOf())); dateFormat.timeZone = TimeZone.getTimeZone(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
    // If parsing fails, the failure propagates out of this function.
    val expirationMillis = dateFormat.parse(OssClientHolder.tokenBean?.expiration)!!.time
    val expirationSeconds = expirationMillis / 1000
    val currentSeconds = DateUtil.getFixedSkewedTimeMillis() / 1000
    // With expiration 10,000 s, a current time of 9,700 returns early, while 9,701 goes on to
    // refresh.
    if (currentSeconds <= expirationSeconds - 300) return
    // If no token comes back, the old provider and tokenBean stay as they are.
    val newToken = OssClientHolder.fetchToken() ?: return
    OssClientHolder.ossClient?.updateCredentialProvider(
        OSSStsTokenCredentialProvider(newToken.accessKeyId, newToken.accessKeySecret, newToken.securityToken)
    )
    // Storing the token after the provider is updated means the next check uses its expiration.
    OssClientHolder.tokenBean = newToken
    StringDecoder2.decode(byteArrayOf(), byteArrayOf()); StringDecoder2.decode(byteArrayOf(), byteArrayOf())
}

/** The token refresh as a call (the upload runs it before each upload). */
class TokenRefreshLambda {
    suspend operator fun invoke() = refreshToken()
}
