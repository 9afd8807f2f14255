/*
 * Suspending extension that hands the given collector to this operator's flowCollect.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <S, T> ChannelFlowOperator<S, T>.checkScroll(scope: FlowCollector<T>) {
    this.flowCollect(scope)
}
