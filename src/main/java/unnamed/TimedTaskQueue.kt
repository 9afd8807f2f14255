/*
 * Coroutine dispatcher base that keeps a ring-buffer task queue and a packed use counter.
 * Finished-style units add 2^32 and others add 1, so both counts share one Long. Calls to addTime
 * and consumeTime should pair with the same flag. After a non-finished add sets stopped, shutdown
 * runs once the counter drops to zero or below.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher as Dispatcher

abstract class TimedTaskQueue : Dispatcher() {
    var stopped = false
    var remainingMillis = 0L
    var queue: ArrayQueue<QueuedTask<*>>? = null

    fun addTime(justFinished: Boolean) {
        remainingMillis += unitFor(justFinished)
        if (!justFinished) {
            stopped = true
        }
    }

    open fun shutdown() {}

    fun isExpired(): Boolean {
        // Example: one unit of each kind gives 4294967297, so this returns true, while five plain
        // units return false.
        return remainingMillis >= unitFor(true)
    }

    fun enqueue(task: QueuedTask<*>) {
        var queue: ArrayQueue<QueuedTask<*>>? = this.queue
        if (queue == null) {
            queue = ArrayQueue()
            this.queue = queue
        }
        // The mask only works for a power-of-two array length, for example length 4 wraps tail
        // from 3 to 0.
        val sizeMask = queue.elements.size - 1
        queue.elements[queue.tail] = task
        queue.tail = (queue.tail + 1) and sizeMask
        // Ring buffer is full: double it and unwrap the contents
        if (queue.head == queue.tail) {
            val oldSize = queue.elements.size
            val newArray = Array<Any?>(oldSize shl 1) { null }
            // Example with size 4 and head 2: old slots 2..3 move to 0..1 and slots 0..1 move to
            // 2..3, so the new tail is 4.
            queue.elements.copyInto(newArray, 0, queue.head, oldSize)
            queue.elements.copyInto(newArray, oldSize - queue.head, 0, queue.head)
            queue.elements = newArray
            queue.head = 0
            queue.tail = oldSize
        }
    }

    fun consumeTime(justFinished: Boolean) {
        remainingMillis -= unitFor(justFinished)
        if (remainingMillis <= 0L && stopped) {
            shutdown()
        }
    }

    fun unitFor(justFinished: Boolean): Long {
        return if (justFinished) 1L shl 32 else 1L
    }

    fun runNext(): Boolean {
        val queue = this.queue ?: return false
        var next: QueuedTask<*>? = null
        val head = queue.head
        // Head equal to tail means the queue is empty, because enqueue grows the buffer as soon as
        // they meet.
        if (head != queue.tail) {
            val elements = queue.elements
            val element = elements[head]
            // Clearing the slot drops the queue's reference to the task.
            elements[head] = null
            queue.head = (head + 1) and (elements.size - 1)
            next = element as QueuedTask<*>
        }
        return if (next != null) {
            next.run()
            true
        } else {
            false
        }
    }
}
