/*
 * Wraps a caller's continuation as a coroutine and hands the finished result back to it, either by
 * resuming it in place or through its dispatcher. As a stack frame it has no entry of its own and
 * names the wrapped continuation as its caller.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

open class ContinuationWrapper2<in T>(
    context: CoroutineContext,
    uCont: Continuation<T>
) : AbstractCoroutine2<T>(context, true), CoroutineStackFrame {
    
    @JvmField
    val continuation: Continuation<T> = uCont

    final override val callerFrame: CoroutineStackFrame? get() = continuation as? CoroutineStackFrame
    final override fun getStackTraceElement(): StackTraceElement? = null

    override fun handleResult(state: Any?): Unit = continuation.resumeWith(state.recoverResult(continuation))

    /**
     * Unlike handleResult, this resumes through intercepted(), so the continuation's own
     * dispatcher runs it instead of the completing thread.
     */
    public override fun resumeCancellably(state: Any?) = DispatchUtil.resumeCancellable(continuation.intercepted(), state.recoverResult(continuation))

    // this wrapper always reports itself as scoped
    final override fun isScoped(): Boolean = true
}
