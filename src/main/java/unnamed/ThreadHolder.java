package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.locks.LockSupport;

import kotlin.coroutines.CoroutineContext;

/** The event loop of one thread (ThreadLocalStore keeps one per thread): dispatched blocks wait in its queue until that thread runs them. */
public final class ThreadHolder extends TimedTaskQueue {
    public final Thread thread;

    public ThreadHolder(Thread thread) {
        this.thread = thread;
    }

    @Override
    public void dispatch(@NonNull CoroutineContext context, @NonNull Runnable block) {
        synchronized (this) {
            enqueue(new QueuedTask<Object>() {
                @Override
                public void run() {
                    block.run();
                }
            });
        }
        if (Thread.currentThread() != thread) {
            LockSupport.unpark(thread);
        }
    }
}
