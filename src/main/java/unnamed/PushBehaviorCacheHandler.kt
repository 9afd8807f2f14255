package unnamed

import com.lordavik.qeest.bean.PushBehaviorCache

/**
 * Shows a push-protect item (PushProtectTask.handleItem): counts the show in the item's behaviour record
 * (the key handleItem reads: its hidden prefix + the item id) and posts the notification on the main thread.
 */
class PushBehaviorCacheHandler(
    private val item: CacheItem,
    private val task: PushProtectTask
) : (PushBehaviorCache) -> Unit {

    override fun invoke(cache: PushBehaviorCache) {
        val key = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + item.id
        CacheStore.kv.encode(key, PushBehaviorCache(item.id, cache.showTimes + 1, System.currentTimeMillis()))
        HandlerUtils.post(ShareRunnable(item, task))
    }
}
