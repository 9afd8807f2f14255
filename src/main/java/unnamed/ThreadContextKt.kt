/*
 * Installs and later restores thread-local state for each ThreadContextElement in a coroutine
 * context. updateThreadContext returns NO_VALUE for no elements, the element's own saved value for
 * one, or a ThreadState filled in fold order for several. restoreThreadContext must get that
 * returned value and replays it in the same order.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal val NO_VALUE: AdResult2 = AdResult2("ZERO")

// Yields the only thread context element itself, or the element count when there are several
private val COUNT_FOLD: Function2<Any?, CoroutineContext.Element, Any?> = { countAny, element ->
    if (element is ThreadContextElement<*>) {
        // Trace from 0: the first element is returned itself; on the second the accumulator isn't
        // an Int, so count is 1 and the result 2; each later element adds one.
        val count = countAny as? Int ?: 1
        if (count == 0) element else count + 1
    } else {
        countAny
    }
}

internal fun CoroutineContext.countThreadElements(): Any = fold(0, COUNT_FOLD)!!

private val FIND_ELEMENT: Function2<ThreadContextElement<*>?, CoroutineContext.Element, ThreadContextElement<*>?> =
    { found, element ->
        found ?: (element as? ThreadContextElement<*>)
    }

private val UPDATE_FOLD: Function2<ThreadState, CoroutineContext.Element, ThreadState> =
    { state, element ->
        if (element is ThreadContextElement<*>) {
            // Stores each element's previous value at the next index, in fold order.
            state.values[state.index++] = element.updateThreadContext(state.context)
        }

        state
    }

private val RESTORE_FOLD: Function2<ThreadState, CoroutineContext.Element, ThreadState> =
    { state, element ->
        if (element is ThreadContextElement<*>) {
            (element as ThreadContextElement<Any?>).restoreThreadContext(state.context, state.values[state.index++])
        }

        state
    }

internal fun CoroutineContext.restoreThreadContext(oldState: Any?) {
    if (oldState === NO_VALUE) return
    if (oldState is ThreadState) {
        // Index restarts at zero so values are read back in the order they were stored.
        oldState.index = 0
        fold(oldState, RESTORE_FOLD)
    } else {
        // With one element, oldState is its saved value, so the element is found again as the
        // first match in the fold.
        val element = fold(null, FIND_ELEMENT) as ThreadContextElement<Any?>
        element.restoreThreadContext(this, oldState)
    }
}

internal fun CoroutineContext.updateThreadContext(oldState: Any?): Any? {
    // A non-null oldState is taken as a precomputed count or element, skipping the counting fold.
    val countOrElement = oldState ?: countThreadElements()
    return if (countOrElement == 0) NO_VALUE
    else if (countOrElement is Int) fold(
        ThreadState(
            this,
            countOrElement
        ), UPDATE_FOLD
    )
    else (countOrElement as ThreadContextElement<Any?>).updateThreadContext(this)
}
