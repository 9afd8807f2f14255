/*
 * Bridges an OSS put-object callback to a suspended coroutine: either callback resumes the
 * continuation with a string, which is the object key on success and an empty string on failure.
 */
package unnamed

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Ends a music upload: resumes with the uploaded object's key, or with "" when the upload failed. */
class UploadCompletedCallback(private val continuation: Continuation<String>) :
    OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

    override fun onSuccess(request: PutObjectRequest, result: PutObjectResult?) {
        // A success with no object key also gives an empty string, so the caller cannot tell it
        // apart from a failure.
        continuation.resume(request.objectKey ?: "")
    }

    override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
        // The client and service exceptions are dropped here.
        continuation.resume("")
    }
}
