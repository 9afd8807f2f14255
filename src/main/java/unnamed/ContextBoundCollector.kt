package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

/** Passes each value to [downstream] inside [emitContext] (its thread context elements installed), without dispatching. */
internal class ContextBoundCollector<T>(
    private val downstream: FlowCollector<T>,
    private val emitContext: CoroutineContext
) : FlowCollector<T> {
    private val countOrElement = emitContext.countThreadElements()
    private val emitRef: suspend (T) -> Unit = { downstream.emit(it) }

    override suspend fun emit(value: T) = updateContextAndCollect(emitContext, value, countOrElement, emitRef)
}
