package unnamed

import com.ixdevan.xgwlq.utils.audiorecorder.OssTokenBean
import com.velvitra.pemgn.network.response.IResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Resumes the token fetch with the server's token, or with null when the request fails. */
class OssTokenResponseCallback(private val cont: Continuation<OssTokenBean?>) : IResponse<OssTokenBean> {
    override fun onSuccess(data: OssTokenBean?) = cont.resume(data)

    override fun onFailure(code: String?, msg: String?) = cont.resume(null)
}
