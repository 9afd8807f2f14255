/*
 * A `Runnable` that passes the stored list to the callback.
 */
package unnamed

class ListCallbackTask<T>(
    @JvmField val callback: (List<T>) -> Unit,
    @JvmField val items: List<T>,
) : Runnable {
    override fun run() {
        callback.invoke(items)
    }
}
