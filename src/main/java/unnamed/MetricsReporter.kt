package unnamed

/** Runs metric work on the reporter's thread. */
interface MetricsReporter {
    fun post(block: () -> Unit)
}
