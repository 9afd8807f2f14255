package unnamed

/** Ring buffer of tasks: a power-of-two array with head and tail indexes (the owner grows it when full). */
class ArrayQueue<T : Any> {
    @JvmField var elements = arrayOfNulls<Any?>(16)
    @JvmField var head = 0
    @JvmField var tail = 0
}
