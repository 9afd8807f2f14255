package unnamed

import kotlin.coroutines.CoroutineContext

/** The saved values of a context's thread elements while they are updated and restored in turn. */
internal class ThreadState(@JvmField val context: CoroutineContext, n: Int) {
    @JvmField val values = arrayOfNulls<Any>(n)
    @JvmField var index = 0
}
