package unnamed

import kotlin.coroutines.CoroutineContext

class SafeCollector<T>(
    collector: FlowCollector<in T>,
    collectContext: CoroutineContext
) : FlowCollector<T> {
    private val collectContext: CoroutineContext
    private val threadMarker: Any
    private val collectBlock: suspend (T) -> Unit

    init {
        this.collectContext = collectContext
        this.threadMarker = countThreadElements(collectContext)
        // Forwards each value to the downstream collector
        this.collectBlock = { collector.emit(it) }
    }

    override suspend fun emit(value: T) {
        SpanUtils2.updateContextAndCollect(collectContext, value, threadMarker, collectBlock)
    }
}
