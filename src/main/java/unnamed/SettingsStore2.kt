/*
 * Holds the keys for a few cached settings and reads the int and long ones from CacheStore,
 * returning 0 when nothing is stored. The instance property returns the object itself.
 */
package unnamed

object SettingsStore2 {
    val instance: SettingsStore2 get() = this
    val longKey = StringDecoder2.decode(ByteArray(0), ByteArray(0))
    val stringKeyB = StringDecoder2.decode(ByteArray(0), ByteArray(0))
    val stringKeyA = StringDecoder2.decode(ByteArray(0), ByteArray(0))
    val intKey = StringDecoder2.decode(ByteArray(0), ByteArray(0))
    /** When an activity was last created (AppLifecycleCallbacks). */
    val lastActiveTimeKey = "last_active_time"

    fun readIntSetting(): Int {
        return CacheStore.getInt(SettingsStore2.intKey, 0)
    }

    fun readLongSetting(): Long {
        return CacheStore.getLong(SettingsStore2.longKey, 0L)
    }
}
