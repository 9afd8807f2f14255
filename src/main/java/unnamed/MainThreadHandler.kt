/*
 * Builds an Android Handler on a given Looper, optionally asynchronous, and keeps a coroutine
 * dispatcher over an asynchronous main-thread handler.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper

import androidx.annotation.VisibleForTesting

import kotlinx.coroutines.android.asCoroutineDispatcher

object MainThreadHandler {
    /**
     * Null if any step throws, because runCatching swallows the failure.
     */
    private val dispatcher = runCatching {
        createHandler(Looper.getMainLooper(), async = true).asCoroutineDispatcher(null)
    }.getOrNull()

    @VisibleForTesting
    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler {
        return if (!async) {
            Handler(looper)
        } else if (Build.VERSION.SDK_INT >= 28) {
            // On API 28 and above, the static Handler.createAsync is looked up and invoked
            // reflectively with a null receiver.
            val createAsync = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            createAsync.invoke(null, looper) as Handler
        } else try {
            // Older releases reach the hidden three-argument constructor, whose last argument
            // marks the handler asynchronous.
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
            ).newInstance(looper, null, true)
        } catch (e: NoSuchMethodException) {
            // Hidden constructor absent. Fall back to non-async constructor.
            Handler(looper)
        }
    }
}
