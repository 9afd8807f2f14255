/*
 * Turns an ErrorResult2 into a CommonData with code 0, null data and the error's message, then
 * hands it to the supplied function.
 */
package unnamed

import com.network.model.CommonData

class ResultCallback3(private val function: (CommonData<Any?>) -> Unit) :
    ErrorCallback {
    override fun onResult(errorResult: ErrorResult2) {
        val data = CommonData<Any?>()
        data.code = 0
        data.data = null
        data.message = errorResult.message
        function.invoke(data)
    }
}
