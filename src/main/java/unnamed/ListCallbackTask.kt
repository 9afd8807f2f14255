package unnamed

class ListCallbackTask(
    @JvmField val callback: (List<Any>) -> Unit,
    @JvmField val items: List<Any>,
) : Runnable {
    override fun run() {
        callback.invoke(items)
    }
}
