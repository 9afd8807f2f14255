/*
 * Reads a boolean flag from a successful JSON response. It applies the flag to
 * AnalyticsBootstrap.enabled for the running process and also stores it in CacheStore so the value
 * persists.
 */
package unnamed

import com.alibaba.fastjson.JSONObject
import com.velvitra.pemgn.network.response.IResponse

class JsonResponseHandler2 : IResponse<Any> {
    override fun onSuccess(data: Any?) {
        // Null data is skipped, but non-null data that is not a JSONObject throws
        // ClassCastException here.
        val jsonObject:JSONObject? = data as JSONObject?
        if(null != jsonObject){
            val preference: Boolean = jsonObject.getBoolean(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            AnalyticsBootstrap.enabled = preference
            CacheStore.instance.encode(StringDecoder2.decode(byteArrayOf(), byteArrayOf()),preference)
        }
    }

    /**
     * Failures are ignored, so earlier flag values stay in place.
     */
    override fun onFailure(code: String, msg: String) {
    }

}
