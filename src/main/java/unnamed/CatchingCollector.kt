package unnamed

import kotlin.jvm.internal.Ref

class CatchingCollector<T>(
    val upstream: FlowCollector<T>,
    val failure: Ref.ObjectRef<Throwable?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        try {
            upstream.emit(value)
        } catch (e: Throwable) {
            // remember the failure for the caller, then rethrow
            failure.element = e
            throw e
        }
    }
}
