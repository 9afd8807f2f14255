/*
 * Checks two flow helpers against kotlinx coroutines behaviour: BlockFlow, built from a suspending
 * collector block, and CatchingFlowCollector, which wraps an upstream flow with a failure handler.
 * Both tests run inside runBlocking and gather results with toList or collect.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test

/** The flow copies behind the countdowns: a block flow emits in order; catch handles only upstream failures. */
class FlowCopiesTest {

    /**
     * Casts the typed receiver lambda to the raw Function2 type the BlockFlow constructor takes:
     * the collector receiver, the Continuation a suspending call receives, and an untyped result.
     * The cast cannot be checked at run time, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> blockFlow(block: suspend FlowCollector<T>.() -> Unit): BlockFlow<T> =
        BlockFlow(block as Function2<FlowCollector<in T>, Continuation<Unit>, Any?>)

    @Test
    fun blockFlowEmitsItsValuesInOrder() = runBlocking {
        val countdown = blockFlow<Int> { for (i in 3 downTo 1) emit(i) }
        assertEquals(listOf(3, 2, 1), countdown.toList())
    }

    @Test
    fun catchHandlesUpstreamFailureButNotDownstreamFailure() = runBlocking {
        val boom = IllegalStateException("upstream")
        val upstream = flow<Any?> { emit(1); throw boom }
        var handled: Throwable? = null
        // The handler records the exception and emits -1 in its place. The collected list is
        // therefore [1, -1], and the 1 emitted before the throw is kept.
        val caught = CatchingFlowCollector(upstream) { collector, e -> handled = e; collector.emit(-1) }
        assertEquals(listOf<Any?>(1, -1), caught.toList())
        assertSame(boom, handled)

        val downstream = IllegalArgumentException("downstream")
        try {
            // Here the failure comes from the collector, not the upstream block. The handler must
            // stay silent, and the IllegalArgumentException must surface from collect unchanged.
            CatchingFlowCollector(flow<Any?> { emit(1) }) { _, _ -> fail("must not handle a downstream failure") }
                .collect { throw downstream }
            fail("expected the downstream failure")
        } catch (e: IllegalArgumentException) {
            assertSame(downstream, e)
        }
    }
}
