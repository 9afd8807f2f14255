/*
 * Runs Runnables on the main thread or on a background HandlerThread through lazily created static
 * Handlers, and passes plain background work to TaskExecutor2. Each entry point measures its own
 * wall-clock duration and prints it through TimingLogger only when it exceeds a fixed threshold.
 * mainHandler is created by runOnMainThread or postDelayedOnMainThread, and removeCallbacks does
 * nothing while it is still null.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class ThreadUtils {
    public static Handler mainHandler;
    /**
     * Started on the first postDelayedOnBackground call; its Looper backs backgroundHandler.
     */
    public static HandlerThread backgroundThread;
    public static Handler backgroundHandler;

    public static void runOnBackground(Runnable r) {
        long startTime = System.currentTimeMillis();

        // The measured time covers only this call, not necessarily the run of r.
        TaskExecutor2.executeInBackground(r);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1765441371291L) {
            TimingLogger.printElapsed(elapsedTime, "", System.out);
        }
    }

    /**
     * Remove the post object from the message queue
     */
    public static void removeCallbacks(Runnable r) {
        long startTime = System.currentTimeMillis();

        // Only callbacks queued on mainHandler are removed; anything posted to backgroundHandler
        // stays queued.
        if (mainHandler != null && r != null) {
            mainHandler.removeCallbacks(r);
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1765441371291L) {
            TimingLogger.printElapsed(elapsedTime, "", System.out);
        }
    }

    public static void runOnMainThread(Runnable r, boolean post) {
        long startTime = System.currentTimeMillis();

        // A null Runnable returns before any Handler is created.
        if (r == null) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441371291L) {
                TimingLogger.printElapsed(elapsedTime, "", System.out);
            }
            return;
        }
        if (mainHandler == null) {
            try {
                synchronized (ThreadUtils.class) {
                    // Checking again inside the lock means two threads that both passed the first
                    // check still create only one Handler.
                    if (mainHandler == null) {
                        mainHandler = new Handler(Looper.getMainLooper());
                    }
                }
            } catch (Throwable e) {
                // The time is logged before rethrowing, so a failed Handler creation is still
                // measured.
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1765441371291L) {
                    TimingLogger.printElapsed(elapsedTime, "", System.out);
                }
                throw e;
            }
        }
        // Runs inline only on the main thread with post false; for example post false from a
        // worker thread still goes through the queue.
        if (Looper.myLooper() == Looper.getMainLooper() && !post) {
            r.run();
        } else {
            mainHandler.post(r);
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1765441371291L) {
            TimingLogger.printElapsed(elapsedTime, "", System.out);
        }
    }

    public static void postOnMainThread(Runnable r) {
        long startTime = System.currentTimeMillis();

        // Passing true always queues r, even when called on the main thread, so it runs after the
        // current message finishes.
        runOnMainThread(r, true);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1765441371291L) {
            TimingLogger.printElapsed(elapsedTime, "", System.out);
        }
    }

    public static void postDelayedOnMainThread(Runnable r, long delay) {
        long startTime = System.currentTimeMillis();

        if (r == null) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441371291L) {
                TimingLogger.printElapsed(elapsedTime, "", System.out);
            }
            return;
        }
        // Unlike runOnMainThread, this takes the lock on every call instead of checking
        // mainHandler first.
        synchronized (ThreadUtils.class) {
            long startTime2 = System.currentTimeMillis();
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            long elapsedTime2 = System.currentTimeMillis() - startTime2;
            if (elapsedTime2 > 1765441371291L) {
                // This inner timing prints only the number through System.out, not through
                // TimingLogger.
                System.out.println(elapsedTime2 + "");
            }
        }
        // delay is in milliseconds, as Handler.postDelayed expects.
        mainHandler.postDelayed(r, delay);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1765441371291L) {
            TimingLogger.printElapsed(elapsedTime, "", System.out);
        }
    }

    public static void postDelayedOnBackground(Runnable r, long delay) {
        long startTime = System.currentTimeMillis();
        // startTime2 times only the Handler setup; startTime covers setup plus posting.
        long startTime2 = System.currentTimeMillis();
        if (backgroundHandler == null) {
            try {
                synchronized (ThreadUtils.class) {
                    if (backgroundHandler == null) {
                        backgroundThread = new HandlerThread(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        // The thread must be started before getLooper, which blocks until the
                        // thread has prepared its Looper and returns null for an unstarted thread.
                        backgroundThread.start();
                        backgroundHandler = new Handler(backgroundThread.getLooper());
                    }
                }
            } catch (Throwable e) {
                long elapsedTime2 = System.currentTimeMillis() - startTime2;
                if (elapsedTime2 > 1765441371291L) {
                    TimingLogger.printElapsed(elapsedTime2, "", System.out);
                }
                throw e;
            }
        }
        long elapsedTime2 = System.currentTimeMillis() - startTime2;
        if (elapsedTime2 > 1765441371291L) {
            TimingLogger.printElapsed(elapsedTime2, "", System.out);
        }
        // Tasks posted here run one at a time, in order, on the single background thread.
        backgroundHandler.postDelayed(r, delay);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1765441371291L) {
            TimingLogger.printElapsed(elapsedTime, "", System.out);
        }
    }
}
