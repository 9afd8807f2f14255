package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** A collector that drops every value (nothing to collect into, so no context switch is ever needed for it). */
internal object DirectCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = Unit
}
