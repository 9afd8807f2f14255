/*
 * Forwards a boolean result to the response's success callback, and does nothing when the response
 * is null.
 */
package unnamed

import com.velvitra.pemgn.network.response.IResponse

class BooleanResultLambda(private val networkResultHelper: IResponse<Boolean>?) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        networkResultHelper?.onSuccess(checked)
    }
}
