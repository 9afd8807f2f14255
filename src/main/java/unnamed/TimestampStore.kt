package unnamed

/**
 * Singleton for reading a stored timestamp.
 */
object TimestampStore {
    @JvmField
    val prefsKey = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    init {
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    }

    fun getTimestamp(): Long = CacheStore.getLong(prefsKey, 0L)
}
