package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector handed to a flow's body: passes each value on to the downstream collector, but only from the
 * coroutine that collects (a flow must not emit from another coroutine) and while that coroutine is active.
 */
class ContinuationWrapper<T>(
    @JvmField val collector: FlowCollector<T>,
    @JvmField val collectContext: CoroutineContext
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val emitContext = currentCoroutineContext()
        check(emitContext[Job] === collectContext[Job]) {
            "Flow invariant is violated: emission from another coroutine is detected ($emitContext, expected $collectContext)"
        }
        emitContext.ensureActive()
        collector.emit(value)
    }

    /** Called when the body is done; this collector holds no intercepted continuation, so nothing is left to release. */
    fun releaseIntercepted() {
    }
}
