package unnamed

object AppInfo {
    @JvmField
    val authKey: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    fun getKey(): String {
        return CacheStore.getString(authKey, "")
    }
}
