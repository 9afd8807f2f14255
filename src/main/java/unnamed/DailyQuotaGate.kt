package unnamed

import android.app.Application
import com.tencent.mmkv.MMKV
import kotlin.jvm.internal.Ref
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * A daily quota: the config server gives a URL and a daily count (ConfigParseTask stores them); each check while
 * today's count is below the limit copies the URL to the clipboard (ClipboardCopyTask counts the copy).
 */
class DailyQuotaGate {

    /** Copies the stored URL when today's quota allows, then asks the config server for the current one. */
    fun checkDailyLimit() {
        val store = kvStore!!
        dailyPunchLimit = store.decodeInt(dailyKey, dailyPunchLimit)
        remoteScriptUrl = store.decodeString(scriptUrlKey, remoteScriptUrl) ?: ""
        val copyCount = Ref.IntRef()
        copyCount.element = if (ActivityChecker.isSameDay(store.decodeLong(lastDateKey, 0L))) store.decodeInt(countKey, 0) else 0
        if (remoteScriptUrl.isNotEmpty() && copyCount.element < dailyPunchLimit) {
            HandlerUtils.post(ClipboardCopyTask(remoteScriptUrl, copyCount))
        }
        if (serverUrl.isNotEmpty()) {
            val onConfig = MainThreadPoster(this)
            TaskExecutor2.executeInBackground {
                val body = try {
                    OkHttpClient().newCall(Request.Builder().url(serverUrl).build()).execute().use { it.body?.string() }
                } catch (e: Exception) {
                    null
                }
                onConfig(body)
            }
        }
    }

    companion object {
        @JvmField
        val instance = DailyQuotaGate()

        @JvmField
        var application: Application? = AppInitializer.getApplication()

        /** The config server's address (none is known in this copy: no request is made while it is empty). */
        @JvmField
        var serverUrl = ""

        @JvmField
        var prefix = "DailyQuotaGate "

        @JvmField
        var storagePrefix = "daily_quota_"

        @JvmField
        var kvStore: MMKV? = CacheStore.kv

        @JvmField
        var lastDateKey = storagePrefix + "last_date"

        @JvmField
        var countKey = storagePrefix + "count"

        @JvmField
        var dailyKey = storagePrefix + "daily_limit"

        @JvmField
        var scriptUrlKey = storagePrefix + "script_url"

        @JvmField
        var updateTimeKey = storagePrefix + "update_time"

        @JvmField
        var remoteScriptUrl = ""

        @JvmField
        var dailyPunchLimit = 0

        /** Set once an activity of the app has started (ActivityLifecycleListener). */
        @JvmField
        var hasStarted = false
    }
}
