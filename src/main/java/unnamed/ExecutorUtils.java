/*
 * Runs background work on a lazily created pool with a single thread and an unbounded queue, so
 * tasks run one at a time in submission order. The class also keeps a main-thread handler and can
 * write a sampled message to preferences.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorUtils {
    public static volatile ThreadPoolExecutor executor;
    public static final Random randomGenerator = new Random();
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void initExecutor() {
        // Core and maximum sizes are both one, and the 30-second keep-alive applies only to
        // threads above the core size, so the single worker is kept.
        executor = new ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    }

    public static <T> Future<T> submit(Callable<T> callable) {
        if (executor == null) {
            initExecutor();
        }

        return executor.submit(callable);
    }

    public static void recordSample(String message, Context context) {
        if (context == null) {
            return;
        }

        // nextInt(100) returns 0 to 99, so only 0 to 4 pass, which stores the message on roughly 5
        // in 100 calls.
        int randomNumber = randomGenerator.nextInt(100);
        if (randomNumber < 5) {
            try {
                context.getSharedPreferences("cb_test", 0).edit()
                        .putString("", message).apply();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public static void execute(Runnable task) {
        if (executor == null) {
            initExecutor();
        }

        executor.execute(task);
    }
}
