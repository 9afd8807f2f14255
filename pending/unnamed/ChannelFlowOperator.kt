package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

internal abstract class ChannelFlowOperator<S, T>(
    @JvmField val flow: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : FlowProducerBase<T>(context, capacity, onBufferOverflow) {

    override fun toString(): String = "$flow -> ${super.toString()}"

    // Collect in the current coroutine if 'producer' is not used
    override suspend fun collect(collector: FlowCollector<T>) {
        if (this.capacity == -3) {
            val context = coroutineContext
            val newContext = context + this.context // compute resulting context
            if (newContext == context) { // context does not change: collect directly
                return flowCollect(collector)
            }
            // same interceptor: run in the new context without dispatching
            if (newContext[ContinuationInterceptor] == context[ContinuationInterceptor]) {
                val emitContext = coroutineContext
                val wrappedCollector =
                    if (collector is CollectorWrapper<*> || collector is DirectCollector) collector
                    else ContextBoundCollector(collector, emitContext)
                withContextUndispatched(newContext, wrappedCollector, newContext.threadStateToRecover()) { flowCollect(it) }
                return
            }
        }

        return super.collect(collector) // context has changed: defer to the base implementation
    }

    abstract suspend fun flowCollect(collector: FlowCollector<T>)

    override suspend fun produceImpl(scope: ProducerScope<T>) = flowCollect( CollectorWrapper(scope) )
}
