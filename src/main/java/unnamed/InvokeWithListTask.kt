/*
 * Defers calling callback with items until run() is executed, for example from a Handler.
 */
package unnamed

class InvokeWithListTask(val callback: (List<Any?>) -> Unit, val items: List<Any?>) : Runnable {
    override fun run() {
        callback.invoke(items)
    }
}
