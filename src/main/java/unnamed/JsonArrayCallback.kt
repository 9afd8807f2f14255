/*
 * Wraps a successful JSON array in a CommonData with code 200 and a decoded message, then passes
 * it to the function.
 */
package unnamed

import com.network.model.CommonData
import org.json.JSONArray

class JsonArrayCallback(private val function: (CommonData<JSONArray?>) -> Unit) :
    SuccessCallback<JSONArray> {
    override fun onSuccess(result: JSONArray) {
        val commonData = CommonData<JSONArray?>()
        commonData.code = 200
        commonData.data = result as JSONArray
        commonData.message = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        function(commonData)
    }
}
