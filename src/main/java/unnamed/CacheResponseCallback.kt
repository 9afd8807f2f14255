/*
 * Takes a network result of cache items and hands them to the callback. A non-empty list is also
 * saved as JSON, along with the time it was saved. A failure delivers an empty list instead.
 */
package unnamed

import com.alibaba.fastjson.JSON
import com.velvitra.pemgn.network.response.IResponse

class CacheResponseCallback(
    val callback: (List<CacheItem>) -> Unit
) : IResponse<Any?> {

    override fun onSuccess(data: Any?) {
        val items = data as List<CacheItem>?
        if (items.isNullOrEmpty()) return
        callback(items)
        val json = JSON.toJSONString(items)
        CacheStore.instance.encode(ModuleConstants.functionName, json)
        CacheStore.instance.encode(ModuleConstants.moduleName, System.currentTimeMillis())
    }

    override fun onFailure(code: String?, msg: String?) {
        callback(ArrayList())
    }
}
