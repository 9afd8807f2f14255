package unnamed

/** A task waiting in an event loop's queue; running it delivers its result of type T. */
abstract class QueuedTask<in T> : Runnable
