package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CatchingFlowCollector(
    val upstream: Flow<Any?>,
    val catchAction: suspend (FlowCollector<Any?>, Throwable) -> Any?
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Collects the upstream and returns the failure it ended with, if any
        val failure = FlowErrors.catchImpl(upstream, collector)
        if (failure != null) {
            catchAction(collector, failure)
        }
    }
}
