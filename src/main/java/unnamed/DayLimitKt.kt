/*
 * Keeps a per-day usage count in CacheStore, using the last-use timestamp under startKey to tell
 * whether the count under today belongs to the current day.
 */
package unnamed

import java.util.Calendar

// 返回 today 键下记录的今日使用次数；上次记录早于今天零点时返回 0
fun daysBetween(startKey: String, today: String): Int {
    val firstWall = CacheStore.getStoredTime(startKey)
    val calendar = Calendar.getInstance()
    val todayStart = Calendar.getInstance().apply {
        timeInMillis = calendar.timeInMillis
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis
    // The check uses <=, so a timestamp exactly at midnight counts as yesterday; for example, last
    // use at 23:00 yesterday gives 0, and last use at 09:00 today with a stored 2 gives 2.
    return if (firstWall <= todayStart) 0 else CacheStore.getUsageCount(today)
}

// 判断今日使用次数是否小于 maxDays
fun isWithinDays(startKey: String, today: String, maxDays: Int): Boolean {
    return daysBetween(startKey, today) < maxDays
}

// 记录一次使用：更新时间戳并将今日次数加一
fun recordUsage(startKey: String, today: String) {
    // The count is read before the timestamp is rewritten, so the first use of a new day stores 0
    // + 1 = 1.
    val elapsedDays = daysBetween(startKey, today) + 1
    CacheStore.kv.encode(startKey, System.currentTimeMillis())
    CacheStore.setUsageCount(today, elapsedDays)
}
