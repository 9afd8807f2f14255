/*
 * Keeps at most one buffered element behind `lock`, and each new send replaces the old one rather
 * than waiting. When the slot is empty, a send first tries to hand the element straight to a
 * waiting receiver. Otherwise it stores the element, and any element it displaces goes to
 * `onUndeliveredElement`. A poll takes the element and empties the slot.
 */
package unnamed

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

open class ConflatedChannel<E>(onUndeliveredElement: ((E) -> Unit)?) :
    ChannelBase<E>(onUndeliveredElement) {
    @JvmField
    val lock = ReentrantLock()

    // the single buffered element, or EMPTY
    @Suppress("PropertyName")
    @JvmField
    var _value: Any? = EMPTY

    // replaces the buffered element; a replaced element is handed to onUndeliveredElement
    @Suppress("UNCHECKED_CAST")
    fun swapValue(element: Any?): UndeliveredElementException? {
        val old = _value
        val exception = if (old !== EMPTY) {
            onUndeliveredElement?.callUndeliveredCatching(old as E)
        } else null
        _value = element
        return exception
    }

    override fun offerElement(element: E): Any {
        var receive: PendingReceive<E>? = null
        lock.withLock {
            // A closed channel rejects the send before the slot or any receiver is touched.
            findClosedForSend()?.let { return it }
            if (_value === EMPTY) {
                // hand the element straight to a waiting receiver if there is one
                while (true) {
                    receive = takeFirstReceiver() ?: break
                    if (receive is ClosedChannel<*>) return receive!!
                    // A successful `tryResume` leaves the lock with `receive` set, so
                    // `completeResume` runs outside the lock.
                    if (receive!!.tryResume(element, null) != null) return@withLock
                }
            }
            // `swapValue` has already stored the element before any callback failure is thrown
            // here.
            swapValue(element)?.let { throw it }
            return OFFER_SUCCESS
        }
        receive!!.completeResume(element)
        return receive!!.offerResult()
    }

    override fun pollElement(): Any? {
        val result = lock.withLock {
            val current = _value
            // An empty slot reports the closed marker, if there is one, before it reports
            // `POLL_FAILED`.
            if (current === EMPTY) return findClosedForSend() ?: POLL_FAILED
            _value = EMPTY
            current
        }
        return result
    }

    // ------ state ------

    final override fun isBufferAlwaysEmpty(): Boolean = false
    final override fun isBufferFull(): Boolean = false
    final override fun isBufferAlwaysFull(): Boolean = false
    final override fun isBufferEmpty(): Boolean = _value === EMPTY

    override fun enqueueReceive(receive: AbstractCancellableTask<in E>): Boolean =
        lock.withLock {
            super.enqueueReceive(receive)
        }

    override fun onCancelled(wasClosed: Boolean) {
        // The slot is cleared under the lock, but a callback failure is thrown only after
        // `super.onCancelled` has run.
        val exception = lock.withLock { swapValue(EMPTY) }
        super.onCancelled(wasClosed)
        exception?.let { throw it }
    }

    override fun bufferDebugString(): String = "(value=$_value)"
}
