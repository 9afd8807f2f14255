/*
 * Stores Long values in CacheStore under keyPrefix plus an index; isStored treats a stored 0 the
 * same as a missing entry.
 */
package unnamed

class KeyedStore : BaseViewModel() {
    companion object {
        val keyPrefix = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    fun writeEntry(value: Long, index: Int) {
        val s = keyPrefix + index
        CacheStore.instance.encode(s, value)
    }

    fun isStored(index: Int): Boolean {
        return CacheStore.getLong(keyPrefix + index) != 0L
    }
}
