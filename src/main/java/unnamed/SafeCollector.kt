/*
 * Wraps a downstream FlowCollector so each emit goes through updateContextAndCollect. Every call
 * reuses three things fixed at construction: the collect context, the thread-element count taken
 * from that context once, and a block that forwards the value to the wrapped collector.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

class SafeCollector<T>(
    collector: FlowCollector<in T>,
    collectContext: CoroutineContext
) : FlowCollector<T> {
    private val collectContext: CoroutineContext
    private val threadMarker: Any
    private val collectBlock: suspend (T) -> Unit

    init {
        this.collectContext = collectContext
        this.threadMarker = collectContext.countThreadElements()
        // Forwards each value to the downstream collector
        this.collectBlock = { collector.emit(it) }
    }

    override suspend fun emit(value: T) {
        updateContextAndCollect(collectContext, value, threadMarker, collectBlock)
    }
}
