package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs [block] with [value] in [newContext] without dispatching (SafeCollector's emit): the thread context elements of
 * [newContext] ([countOrElement] = its countThreadElements()) are installed while the block runs on this thread.
 */
internal suspend fun <T, V> updateContextAndCollect(
    newContext: CoroutineContext, value: V, countOrElement: Any, block: suspend (V) -> T
): T = suspendCoroutineUninterceptedOrReturn { uCont ->
    val oldState = newContext.updateThreadContext(countOrElement)
    try {
        block.startCoroutineUninterceptedOrReturn(value, ContextContinuation(uCont, newContext))
    } finally {
        newContext.restoreThreadContext(oldState)
    }
}

/** Resumes the caller, while the block it runs sees [context]. */
private class ContextContinuation<T>(val uCont: Continuation<T>, override val context: CoroutineContext) : Continuation<T> {
    override fun resumeWith(result: Result<T>) = uCont.resumeWith(result)
}
