package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Where a widget's refresh records are kept: the last refresh time under
 * `widgetName + key + extra + timestamp` (the app's install time), and the day of the last refresh that the
 * app's return to the foreground asked for.
 */
class SitePathResolver(@JvmField val widgetName: String) {

    @JvmField
    val extra: String = AppUtils.getSourceName()

    /** The app's install time: the refresh records of an earlier install are not read. */
    fun getTimestamp(): Long {
        val context = AppContextHolder.getApplication()
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
        } catch (e: Exception) {
            0L
        }
    }

    /** Records now as the widget's last refresh. */
    fun reportWithTimestamp() {
        CacheStore.putString(widgetName + key + extra + getTimestamp(), System.currentTimeMillis().toString())
    }

    /** Whether the foreground refresh has not been done today. */
    fun resolveMatch(): Boolean = CacheStore.getString(widgetName + resumeKey + extra, "") != today()

    /** Records today as the day of the foreground refresh. */
    fun reportSimple() {
        CacheStore.putString(widgetName + resumeKey + extra, today())
    }

    private fun today(): String = SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(Date())

    companion object {
        @JvmField
        val key = "_widget_refresh_"

        private const val resumeKey = "_widget_resume_"
    }
}
