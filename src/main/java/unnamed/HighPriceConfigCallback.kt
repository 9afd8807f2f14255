/*
 * Turns a network result into a list for callback: a non-empty highPriceShowConfigDto is passed
 * on, while a null response, an empty list or a failure passes an empty list.
 */
package unnamed

import com.velvitra.pemgn.network.response.IResponse

class HighPriceConfigCallback(
    val callback: (List<AdConfigResponse.PlatformConfig2>) -> Unit
) : IResponse<Any?> {
    override fun onSuccess(response: Any?) {
        val resp = response as AdConfigResponse?
        if (!resp?.highPriceShowConfigDto.isNullOrEmpty()) {
            // The !! cannot fail here, because a null resp makes the check above choose the else
            // branch.
            callback(resp!!.highPriceShowConfigDto)
        } else {
            callback(emptyList())
        }
    }

    override fun onFailure(
        errorCode: String?,
        errorMsg: String?
    ) {
        callback(emptyList())
    }
}
