/*
 * Returns the configured news item's author, or an empty string when there is no item or author,
 * and times the read.
 */
package unnamed

object TextUtils {
    @JvmStatic
    fun readText(): String {
        val appConfig = AdSettings.getInstance()
        val startTime = System.currentTimeMillis()
        val newsItem = appConfig.newsItem
        val elapsed = System.currentTimeMillis() - startTime
        // Logs only when the elapsed time exceeds this threshold.
        if (elapsed > 1765441377849L) {
            TimingLogger.logElapsed(elapsed, "", System.out)
        }
        return newsItem?.author ?: ""
    }
}
