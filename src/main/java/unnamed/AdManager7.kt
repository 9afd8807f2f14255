/*
 * Holds ad state in one process-wide object: three string prefixes computed once at load, a shared
 * list of AdItem2 entries, and two strings that only this object can set. saveCache and
 * currentAdId derive the same day value.
 */
package unnamed

object AdManager7 {
    val enabledFlag: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    val pendingKeys: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    val sceneCallbacks: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    val sceneListeners: ArrayList<AdItem2> = arrayListOf()

    init {
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    }

    var lastValue: String = ""
        private set

    var cacheKey: String = ""
        private set

    // Stores a flag under the key prefix + cache key + ad id, only when a cache key is present
    fun saveCache(){
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        // Parsing and then formatting normalizes the day; currentAdId uses this exact expression,
        // so both produce the same suffix.
        val adId = ActivityChecker.formatDay(ActivityChecker.parseDay(StringDecoder2.decode(byteArrayOf(), byteArrayOf())))
        // An empty cacheKey skips the write entirely.
        if(cacheKey.length > 0){
            val keys = pendingKeys + cacheKey
            val localCacheKeys = keys + adId
            CacheStore.instance.encode(localCacheKeys, true)
        }
    }

    fun updateLastValue(value: String) {
        lastValue = value
    }

    fun currentAdId() =
        ActivityChecker.formatDay(ActivityChecker.parseDay(StringDecoder2.decode(byteArrayOf(), byteArrayOf())))

}
