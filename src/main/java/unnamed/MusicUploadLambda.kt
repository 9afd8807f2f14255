/*
 * Uploads the local audio file at musicFilePath to OSS and suspends until UploadCompletedCallback
 * resumes the coroutine, returning that result. It starts a token refresh, builds an object key
 * from the token's objectKey prefix, a formatted date, the current milliseconds and a
 * Settings.Secure value, and stores the formatted key in OssClientHolder.endpoint. It then sends a
 * public-read PutObjectRequest to the token's bucket under that key.
 */
package unnamed

import android.provider.Settings
import com.alibaba.sdk.android.oss.model.CannedAccessControlList
import com.alibaba.sdk.android.oss.model.ObjectMetadata
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.coroutines.suspendCoroutine

class MusicUploadLambda(
    private val musicFilePath: String,
) {
    suspend operator fun invoke(): String {
        var audioPath = ""

        // The refresh is launched, not awaited, so the key and bucket below use whatever tokenBean
        // holds when this line returns.
        OssClientHolder.scope.launch(ChatConfig.coroutineContext) {
            TokenRefreshLambda()()
        }

        // 构建上传路径
        val basePath = StringBuilder().apply {
            // If tokenBean is null, StringBuilder appends the text "null" here.
            append(OssClientHolder.tokenBean?.objectKey)
            append(SimpleDateFormat(StringDecoder2.decode(byteArrayOf(), byteArrayOf())).format(Date())).append("/")
            append(System.currentTimeMillis())
            // With no app context, let yields null, which is also appended as "null".
            append(AppContextHolder.appContext()?.let {
                Settings.Secure.getString(it.contentResolver, StringDecoder2.decode(byteArrayOf(), byteArrayOf())) }
            )
        }

        // 生成上传路径
        OssClientHolder.endpoint = TimingLogger.formatArg(
            byteArrayOf(),
            byteArrayOf(),
            basePath,
        )

        // 创建上传请求
        val uploadRequest =
            PutObjectRequest(OssClientHolder.tokenBean?.bucket, OssClientHolder.endpoint, musicFilePath).apply {
                    // 设置上传进度回调
                progressCallback = UploadProgressCallback.instance

                    // 设置元数据
                metadata = ObjectMetadata().apply {
                    setHeader(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), CannedAccessControlList.PublicRead)
                    setHeader(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                }
            }

        // 发送上传请求
        audioPath = suspendCoroutine { continuation ->
            OssClientHolder.ossClient?.asyncPutObject(
                uploadRequest,
                UploadCompletedCallback(continuation)
            )
        }

        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + audioPath

        return audioPath
    }

}
