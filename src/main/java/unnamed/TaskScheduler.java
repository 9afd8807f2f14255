package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Runs tasks on a background thread after a delay, a given number of times at a fixed interval. */
public final class TaskScheduler {
    private static final TaskScheduler INSTANCE = new TaskScheduler();
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "TaskScheduler");
        t.setDaemon(true);
        return t;
    });

    public static TaskScheduler getInstance() {
        return INSTANCE;
    }

    /** Runs task after delayMillis, then again every intervalMillis until it ran times times. */
    public void schedule(long delayMillis, Runnable task, int times, long intervalMillis) {
        if (times <= 0) {
            return;
        }
        executor.schedule(() -> {
            try {
                task.run();
            } finally {
                if (times > 1) {
                    schedule(intervalMillis, task, times - 1, intervalMillis);
                }
            }
        }, delayMillis, TimeUnit.MILLISECONDS);
    }

    /** A unit of work that a scheduled runnable carries out. */
    public interface Task {
        void execute();
    }

    /** Yields a task's result. */
    public interface Provider {
        Object get();
    }
}
