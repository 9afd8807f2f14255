/*
 * Gives static helpers that run work on the main thread or on a shared cached thread pool.
 * Immediate main-thread work goes through post, which runs inline when the caller is already on
 * the main looper and otherwise queues on mainHandler. Delayed work and its removal always go
 * through mainHandler, and background work goes to executor. The remaining methods only forward to
 * these paths.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Main-thread handler and a background pool: the posting helpers the app calls under several names. */
public final class HandlerUtils {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A cached pool makes threads as needed and reuses idle ones, so background tasks do not wait
     * for a fixed number of workers.
     */
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    private HandlerUtils() {
    }

    /** Runs on the main thread (at once when already there). */
    public static void post(Runnable task) {
        // Comparing loopers tells whether the caller is on the main thread; running inline there
        // keeps the task in step with the caller's own code instead of waiting behind the queue.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }

    public static void dispatch(Runnable task) {
        post(task);
    }

    public static void sceneCallbacks(Runnable task) {
        post(task);
    }

    public static void sceneListeners(Runnable task) {
        post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        // This always queues, even on the main thread, so removeCallbacks can still cancel the
        // task before delayMillis has passed.
        mainHandler.postDelayed(task, delayMillis);
    }

    public static void runDelayed(Runnable task, long delayMillis) {
        postDelayed(task, delayMillis);
    }

    public static void schedule(Runnable task, long delayMillis) {
        postDelayed(task, delayMillis);
    }

    public static void removeCallbacks(Runnable task) {
        // Removes only pending posts of this same Runnable instance; a task that post ran inline,
        // or one handed to executor, is not affected.
        mainHandler.removeCallbacks(task);
    }

    public static void remove(Runnable task) {
        removeCallbacks(task);
    }

    public static void cancel(Runnable task) {
        removeCallbacks(task);
    }

    /** Runs off the main thread. */
    public static void execute(Runnable task) {
        executor.execute(task);
    }

    public static void submit(Runnable task) {
        executor.execute(task);
    }
}
