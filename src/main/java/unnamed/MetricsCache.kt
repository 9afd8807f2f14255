/*
 * Keeps ItemEntry values in an in-memory HashMap keyed by group id. A repeated id replaces the
 * earlier entry, and getAll copies the values into a new list.
 */
package unnamed

internal class MetricsCache : MetricCache {
    private val cache = HashMap<String, ItemEntry>()

    override fun get(groupId: String): ItemEntry? = cache[groupId]

    override fun getAll(): List<ItemEntry> = cache.values.toList()

    override fun insert(groupId: String, metrics: ItemEntry) {
        cache[groupId] = metrics
    }

    override fun update(groupId: String, metrics: ItemEntry) {
        insert(groupId, metrics)
    }

    override fun clear() = cache.clear()
}
