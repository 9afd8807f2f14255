package unnamed

/** Store of aggregated metric entries, keyed by group id. */
interface MetricCache {
    fun get(groupId: String): ItemEntry?

    fun getAll(): List<ItemEntry>

    fun insert(groupId: String, metrics: ItemEntry)

    fun update(groupId: String, metrics: ItemEntry)

    fun clear()
}
