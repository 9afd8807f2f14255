/*
 * Adapts an upstream Flow of S into a ChannelFlow producing T, with subclasses writing the
 * transformation in flowCollect. The collect override tries to avoid a channel. When capacity is
 * -3 and the merged context either equals the caller's or keeps the same interceptor, it runs
 * flowCollect in the current coroutine. Otherwise the base channel-based collect runs, and
 * collectTo feeds the producer scope.
 */
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlow as FlowProducerBase
import kotlinx.coroutines.flow.internal.SendingCollector as CollectorWrapper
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
        // Only capacity -3 allows in-place collection; any other capacity goes straight to the
        // base path at the end.
        if (this.capacity == -3) {
            val context = coroutineContext
            val newContext = context + this.context // compute resulting context
            if (newContext == context) { // context does not change: collect directly
                return flowCollect(collector)
            }
            // same interceptor: run in the new context without dispatching
            if (newContext[ContinuationInterceptor] == context[ContinuationInterceptor]) {
                val emitContext = coroutineContext
                // Collectors already of type CollectorWrapper or DirectCollector are passed
                // through unchanged; any other collector is wrapped with the caller's context.
                val wrappedCollector =
                    if (collector is CollectorWrapper<*> || collector is DirectCollector) collector
                    else ContextBoundCollector(collector, emitContext)
                updateContextAndCollect(newContext, wrappedCollector, newContext.countThreadElements()) { flowCollect(it) }
                return
            }
        }

        return super.collect(collector) // context has changed: defer to the base implementation
    }

    abstract suspend fun flowCollect(collector: FlowCollector<T>)

    /**
     * Wraps the producer scope so every emission from flowCollect is sent into the channel.
     */
    override suspend fun collectTo(scope: ProducerScope<T>) = flowCollect( CollectorWrapper(scope) )
}
