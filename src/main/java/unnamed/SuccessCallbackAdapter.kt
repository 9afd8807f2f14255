/*
 * Wraps a success result in a CommonData envelope and passes it to the given function.
 */
package unnamed

import com.network.model.CommonData
import com.meldavia.wkdgv.base.services.function.FunctionInnerBuy

class SuccessCallbackAdapter(
    private val callback: (CommonData<FunctionInnerBuy.PayResult?>) -> Unit
) : SuccessCallback<FunctionInnerBuy.PayResult?> {

    override fun onSuccess(payResult: FunctionInnerBuy.PayResult?) {
        val commonData = CommonData<FunctionInnerBuy.PayResult?>()
        // The code is always 200 here; a null payResult is stored as it is.
        commonData.code = 200
        commonData.data = payResult
        commonData.message = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        callback(commonData)
    }
}
