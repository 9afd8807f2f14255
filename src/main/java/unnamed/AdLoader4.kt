package unnamed

import android.content.Context

object AdLoader4 {
    @JvmField
    val primaryToken: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val secondaryToken: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    // Advances the stored style index, wrapping back to the first style past the end
    fun rotateIndex() {
        CacheStore.putInt(primaryToken, (CacheStore.getInt(primaryToken, 0) + 1).let { if (it >= AppConfigLoader.altStyles.size) 0 else it })
    }

    fun recordTimestamp() {
        CacheStore.kv.encode(secondaryToken, System.currentTimeMillis())
    }

    fun loadAd(context: Context, firstTime: Boolean) {
        if (!EnvironmentChecker.isBlocked() && AppConfigLoader.altStyles.isNotEmpty()) {
            if (!TablePlaqueCache.hasFunctionType(4703)) {
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                AppContextHolder.setTimeout(90000)
                return
            }
            if (!AppConfigLoader.isEnabled) {
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            }
            if (firstTime) {
                rotateIndex()
            } else {
                var snapshotInterval = lastSavedTime()
                if (snapshotInterval > 0L && !ActivityChecker.isExpired(snapshotInterval)) {
                    rotateIndex()
                }
            }
            val notification: NotificationHelper
            var pos = currentIndex()
            var n = ""
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + pos
            val entry = AppConfigLoader.altStyles[pos]
            var clazz = entry.clazz
            if (clazz != null) {
                notification = clazz.newInstance() as NotificationHelper
            } else {
                notification = NotificationViewFactory(entry.layoutId!!, entry.imageResId!!)
            }
            notification.tag = entry.tag ?: n
            notification.sourceId = 0
            notification.showNotification(context)
            recordTimestamp()
            AnalyticsTracker3.trackEvent(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()), entry.tag ?: n, StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    }

    fun currentIndex(): Int {
        return CacheStore.getInt(primaryToken, 0).let { if (it >= AppConfigLoader.altStyles.size) 0 else it }
    }

    fun lastSavedTime(): Long {
        return CacheStore.getLong(secondaryToken)
    }
}
