package unnamed

import kotlin.coroutines.coroutineContext

class SuspendWrapper(
    private val delegate: FlowEmitter,
    private val block: suspend (ContinuationWrapper<Any?>, Throwable?) -> Unit
) : FlowEmitter {

    override suspend fun emit(collector: ValueCollector<Any?>) {
        try {
            delegate.emit(collector)
        } catch (e: Throwable) {
            // The completion block sees the failure before it is rethrown.
            IdentityHashUtil.handleFailure(ThrowingEmitter(e), block, e)
            throw e
        }

        // Normal completion: the block runs with no error.
        val wrapper = ContinuationWrapper(collector, coroutineContext)
        try {
            block(wrapper, null)
        } finally {
            wrapper.releaseIntercepted()
        }
    }
}
