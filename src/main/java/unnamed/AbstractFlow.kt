package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

abstract class AbstractFlow<T> : Flow<T> {
    final override suspend fun collect(collector: FlowCollector<T>) {
        val wrapper =
            ContinuationWrapper(collector, coroutineContext)
        try {
            collectSafely(wrapper)
        } finally {
            wrapper.releaseIntercepted()
        }
    }

    /**
     * This function can be implemented by the library user to perform custom upstream collect safely
     */
    abstract suspend fun collectSafely(collector: FlowCollector<T>)
}
