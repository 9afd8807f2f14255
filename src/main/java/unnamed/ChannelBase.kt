package unnamed

/** Exception thrown by a channel's undelivered-element handler (see SpanUtils2.invokeSafely). */
typealias UndeliveredElementException = ReportException

/** A receiver waiting in a channel's queue (or the closed marker standing at its end). */
typealias PendingReceive<E> = AdCallback7<in E>

fun <E> PendingReceive<E>.tryResume(element: E, handler: AbstractTaskBase.UndeliveredHandler?): AdResult2? = process(element, handler)

fun <E> PendingReceive<E>.completeResume(element: E) = consume(element)

fun <E> PendingReceive<E>.offerResult(): Any = payload

fun <E> ((E) -> Unit).callUndeliveredCatching(element: E): UndeliveredElementException? =
    SpanUtils2.invokeSafely(this, element, null)

/** A channel with a buffer: offers go to a waiting receiver or into the buffer, polls take from the buffer. */
abstract class ChannelBase<E>(onUndeliveredElement: ((E) -> Unit)?) : AbstractChannelBase<E>(onUndeliveredElement) {

    abstract fun offerElement(element: E): Any

    abstract fun pollElement(): Any?

    abstract fun isBufferAlwaysEmpty(): Boolean

    abstract fun isBufferEmpty(): Boolean

    fun findClosedForSend(): ClosedChannel<*>? = closed

    @Suppress("UNCHECKED_CAST")
    fun takeFirstReceiver(): PendingReceive<E>? = receivers.pollFirst() ?: closed as PendingReceive<E>?

    open fun enqueueReceive(receive: AbstractCancellableTask<in E>): Boolean {
        if (closed != null) return false
        receivers.addLast(receive)
        return true
    }

    /** The channel was cancelled: waiting receivers are told it is closed. */
    open fun onCancelled(wasClosed: Boolean) {
        val closedNode = closed ?: ClosedChannel<E>(null).also { closed = it }
        while (true) {
            val receive = receivers.pollFirst() ?: break
            (receive as? AbstractCancellableTask<*>)?.dispatch(closedNode)
        }
    }

    open fun bufferDebugString(): String = ""

    companion object {
        @JvmField
        val EMPTY: Any = AdResult2("EMPTY")

        @JvmField
        val OFFER_SUCCESS: Any = ClosedSentinel.enabledFlag

        @JvmField
        val POLL_FAILED: Any = AdResult2("POLL_FAILED")
    }
}
