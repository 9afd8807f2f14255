/*
 * Keeps table plaque configs in memory and refetches them only when the fetch time stored in
 * CacheStore is older than the given duration. The optional callback runs once per call, whether
 * on a cache hit, success or failure, and hasFunctionType then checks the current list.
 */
package unnamed

import com.lordavik.qeest.bean.TablePlaqueConfigBean
import com.velvitra.pemgn.network.response.IResponse

object TablePlaqueCache {

    /** The cache itself (what callers reach as PlaqueConfigCache.instance). */
    val instance: TablePlaqueCache get() = this

    @JvmField
    val cacheKey = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val plaqueConfigs = mutableListOf<TablePlaqueConfigBean>()

    fun refreshIfStale(callback: (() -> Unit)?, cacheDuration: Long) {
        val lastFetchTime = CacheStore.getLong(cacheKey)
        // With a 60000 ms duration, a fetch stamped 30 seconds ago is reused, while one stamped 90
        // seconds ago triggers a request.
        if (System.currentTimeMillis() - lastFetchTime < cacheDuration) {
            callback?.invoke()
            return
        }
        DeviceInfoHelper.createTypeTwoEntry(DeviceInfoHelper.formatUserAgent(StringDecoder2.decode(byteArrayOf(), byteArrayOf())))
            .request(object : IResponse<Any> {

                override fun onSuccess(t: Any?) {
                    val result = (t as List<*>?)?.map { GsonUtils.fromJson2(it.toString(), TablePlaqueConfigBean::class.java) }
                    if (result != null) {
                        plaqueConfigs.clear()
                        plaqueConfigs.addAll(result)
                    }
                    // The timestamp is written even when the result is null, so no refetch happens
                    // until the duration passes again.
                    CacheStore.instance.encode(cacheKey, System.currentTimeMillis())
                    callback?.invoke()
                }

                override fun onFailure(code: String, msg: String) {
                    callback?.invoke()
                }

            })
    }

    fun hasFunctionType(functionType: Int): Boolean {
        return plaqueConfigs.any { it.functionType == functionType }
    }
}
