package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

/** Failure handling of flows: what a catch operator may handle and what it must let through. */
object FlowErrors {
    /**
     * Collects the upstream into the collector. Answers the exception the upstream ended with, or null when it
     * completed. A failure of the downstream collector, and the cancellation of the collecting coroutine, are
     * rethrown: a catch operator only handles the upstream's own failures.
     */
    suspend fun <T> catchImpl(upstream: Flow<T>, collector: FlowCollector<T>): Throwable? {
        var fromDownstream: Throwable? = null
        try {
            upstream.collect { value ->
                try {
                    collector.emit(value)
                } catch (e: Throwable) {
                    fromDownstream = e
                    throw e
                }
            }
        } catch (e: Throwable) {
            if (e === fromDownstream || !currentCoroutineContext().isActive) {
                throw e
            }
            return e
        }
        return null
    }
}
