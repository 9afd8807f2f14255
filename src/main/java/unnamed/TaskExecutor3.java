/*
 * Static gate over one lazily created cached thread pool: submit wraps each Runnable in a
 * QueuedTask and starts it only while the running deque is below the cap, otherwise parks it in a
 * FIFO waiting deque. When a QueuedTask finishes, its finally block drops it from the running
 * deque and starts the oldest waiting task. Both deques are touched only under the class lock,
 * shared by submit and that finally block, so callers never block.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.concurrent.Future;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor3 {
    public static volatile ThreadPoolExecutor executor;
    public static Deque<QueuedTask> waitingTasks = new ArrayDeque();
    public static Deque<QueuedTask> runningTasks = new ArrayDeque();

    public static ThreadPoolExecutor getExecutor() {
        // Double-checked locking; the volatile field makes the constructed pool visible to other
        // threads.
        if (executor == null) {
            synchronized (TaskExecutor3.class) {
                if (executor == null) {
                    // Zero core threads, no practical thread limit and a SynchronousQueue: each
                    // task goes straight to an idle thread or a new one, and idle threads end
                    // after 60 seconds.
                    executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue());
                }
            }
        }
        return executor;
    }

    // At most 64 tasks run at once; further tasks wait until a running one finishes.
    public static synchronized Future submit(Runnable runnable) {
        if (executor == null) {
            getExecutor();
        }
        if (executor == null) {
            getExecutor();
        }
        executor.getPoolSize();
        QueuedTask queuedTask = new QueuedTask(runnable);
        if (runningTasks.size() >= 64) {
            waitingTasks.add(queuedTask);
            // A parked task returns null, so the caller gets no Future to wait on or cancel.
            return null;
        }
        runningTasks.add(queuedTask);
        return executor.submit(queuedTask);
    }

    public static class QueuedTask implements Runnable {
        public Runnable task;

        public QueuedTask(Runnable runnable) {
            this.task = runnable;
        }

        @Override
        public void run() {
            // The finally block frees the slot even when the task throws, so the waiting deque
            // keeps draining.
            try {
                this.task.run();
            } finally {
                ThreadPoolExecutor threadPoolExecutor = TaskExecutor3.executor;
                synchronized (TaskExecutor3.class) {
                    TaskExecutor3.runningTasks.remove(this);
                    if (TaskExecutor3.waitingTasks.size() > 0) {
                        Iterator<QueuedTask> it = TaskExecutor3.waitingTasks.iterator();
                        if (it.hasNext()) {
                            QueuedTask next = it.next();
                            it.remove();
                            TaskExecutor3.runningTasks.add(next);
                            // Uses execute rather than submit, so an exception from a promoted
                            // task reaches the thread's uncaught handler instead of a Future.
                            TaskExecutor3.executor.execute(next);
                        }
                    }
                }
            }
        }
    }
}
