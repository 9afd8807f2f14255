package unnamed

import android.util.Log

/**
 * The ad code's debug log line (called as checkNotNullArgs(message[, tag, mask])): written only in debug builds,
 * under the given tag or the ads tag.
 */
object ArgsChecker {
    const val TAG = "AdLog"

    @JvmStatic
    fun checkNotNullArgs(message: String, tag: String?, mask: Int) {
        if (AppInitializer.isDebugEnabled()) {
            Log.d(tag ?: TAG, message)
        }
    }
}

fun checkNotNullArgs(message: String) = ArgsChecker.checkNotNullArgs(message, null, 0)
