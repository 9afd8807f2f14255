package unnamed

import com.velvitra.pemgn.network.response.IResponse

/**
 * Forwards the response (or null on failure) to the supplied [callback].
 *
 * @param callback Invoked with the response data,
 *                 or null if the request failed.
 */
class ResultCallbackResponse(
    @JvmField val callback: (ResultData?) -> Unit
) : IResponse<Any?> {

    
    override fun onFailure(errorCode: String?, errorMessage: String?) {
        callback(null)
    }

    
    override fun onSuccess(responseObj: Any?) {
        callback(responseObj as ResultData?)
    }

}
