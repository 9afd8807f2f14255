/*
 * Adapts an ErrorCallback to a function. Each onResult wraps the ErrorResult2 in a CommonData with
 * code 0 and passes it to callback.
 */
package unnamed

import com.network.model.CommonData

class ResultCallbackImpl(val callback: Function1<CommonData<ErrorResult2>, Unit>) : ErrorCallback {

    override fun onResult(data: ErrorResult2) {
        val result = CommonData<ErrorResult2>()
        result.code = 0
        result.data = data
        result.message = StringDecoder2.decode(ByteArray(0), ByteArray(0))
        callback.invoke(result)
    }
}
