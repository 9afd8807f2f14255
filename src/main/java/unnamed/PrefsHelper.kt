package unnamed

/** Counts of reminder taps: at most one counted per day (the day of the last count is kept beside the count). */
object PrefsHelper {
    @JvmStatic
    fun recordEvent(countKey: String, dayKey: String) {
        val last = CacheStore.getLong(dayKey, 0L)
        if (last > 0 && ActivityChecker.isSameDay(last)) return
        CacheStore.putInt(countKey, CacheStore.getInt(countKey, 0) + 1)
        CacheStore.putLong(dayKey, System.currentTimeMillis())
    }

    @JvmStatic
    fun readCount(countKey: String, dayKey: String): Int =
        if (CacheStore.getLong(dayKey, 0L) > 0) CacheStore.getInt(countKey, 0) else 0
}
