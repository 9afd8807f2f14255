/*
 * Loads the schedule group list: stored JSON from CacheStore is first read into cachedGroups, then
 * ApiClient requests fresh data. A failed request hands the cached list to the callback. A
 * successful one is sorted, compared with the previous list, saved back, and then passed on.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velvitra.pemgn.network.response.IResponse

/**
 * 分组/样式列表的网络加载与缓存（纯逻辑，无 UI）。
 * 先读取本地缓存，再请求网络同步最新数据；通过回调返回结果。
 */
object GroupListRepository {
    @JvmField
    val cacheKey: String = StringDecoder.decode(ByteArray(0), ByteArray(0))
    /**
     * Holds the last list read from the cache or received from the network, and stays null until
     * one of those happens.
     */
    @JvmField
    var cachedGroups: List<ScheduleConfig.ScheduleGroup>? = null

    /**
     * 拉取分组列表。先读取本地缓存，再请求网络。
     * @param onResult 成功时为排序后的分组列表，失败时为缓存列表（可能为 null）。
     */
    @JvmStatic
    fun fetchGroups(onResult: (List<ScheduleConfig.ScheduleGroup>?) -> Unit) {
        val cacheData = CacheStore.getString(cacheKey, "")
        if (cacheData.isNotEmpty()) {
            val gson = Gson()
            val type = object : TypeToken<List<ScheduleConfig.ScheduleGroup>>() {}.type
            // This runs only when stored text is non-empty, so an empty cache keeps the earlier
            // in-memory value.
            cachedGroups = gson.fromJson(cacheData, type)
        }
        val requ = ApiClient.build(ApiClient.newBuilder(StringDecoder.decode(ByteArray(0), ByteArray(0))))
        requ.sceneCallbacks(object : IResponse<ScheduleConfig> {
            override fun onFailure(code: String?, msg: String?) {
                // The callback may receive null here.
                onResult(cachedGroups)
            }

            override fun onSuccess(o: ScheduleConfig?) {
                // A null response returns without ever calling onResult.
                val groups = o as ScheduleConfig? ?: return
                // apply runs sorting, comparison and saving first, so onResult gets the finished
                // list.
                onResult(groups.groupList.apply {
                    forEach { group ->
                        group.styleList = group.styleList.sortedWith(DayNumComparator())
                        group.styleList.forEach { day ->
                            day.styleList = day.styleList.sortedWith(SortComparator<Any>())
                        }
                    }
                    // This runs before cachedGroups is replaced below, so it still compares
                    // against the previous list.
                    if (cachedGroups != null) {
                        groups.groupList.forEach { new ->
                            cachedGroups!!.forEach { old ->
                                // 同一分组的类型发生变化时，重置该分组对应的缓存值
                                if (new.groupCode.equals(old.groupCode) && new.groupType != old.groupType) {
                                    StringDecoder.decode(ByteArray(0), ByteArray(0))
                                    StringDecoder.decode(ByteArray(0), ByteArray(0))
                                    val key = StringDecoder.decode(ByteArray(0), ByteArray(0)) + old.groupCode
                                    CacheStore.store.encode(key, 0L)
                                }
                            }
                        }
                    }
                    // Only lists of two or more groups are reordered.
                    if (size > 1) {
                        sortWith(SortKeyComparator())
                    }
                    cachedGroups = groups.groupList
                    // The saved JSON is what the next call reads back.
                    CacheStore.store.encode(cacheKey, Gson().toJson(cachedGroups))
                })
            }
        })
    }
}
