package unnamed

import java.util.Calendar

/**
 * 累计次数是否已达上限。
 *
 * 上限为 -1 时不限制; 记录时间早于 [DateUtilsKt.startOfDayMillis] 时累计按 0 计。
 */
fun isCountLimitReached(): Boolean {
    val limit = CacheStore.getInt(PlaqueManager.limitKey, -1)
    // log text that is built but not written anywhere
    StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + limit
    if (limit == -1) return false
    val crossed     = CacheStore.getLong(PlaqueManager.timeKey, 0L)
    val currentIdx  = CacheStore.getInt(PlaqueManager.countKey, 0)
    val todayZero   = DateUtilsKt.startOfDayMillis(Calendar.getInstance())
    val effectiveIdx = if (crossed < todayZero) 0 else currentIdx
    StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + effectiveIdx
    return effectiveIdx >= limit
}
