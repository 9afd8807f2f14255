package unnamed

import com.rennelix.yenku.CommonData
import org.json.JSONArray

class JsonArrayCallback(private val function: (CommonData<JSONArray?>) -> Unit) :
    SuccessCallback {
    override fun onSuccess(result: Any) {
        val commonData = CommonData<JSONArray?>()
        commonData.code = 200
        commonData.data = result as JSONArray
        commonData.message = AESUtils.AESDecrypt(byteArrayOf(), byteArrayOf())
        function(commonData)
    }
}
