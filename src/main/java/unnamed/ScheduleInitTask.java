package unnamed;

/**
 * TaskDispatcher's start, run on the main thread 500 ms after scheduleInit(): from then on posts run at once,
 * and the ones queued before run now, in the order they came.
 */
public final class ScheduleInitTask implements Runnable {
    public final TaskDispatcher dispatcher;

    public ScheduleInitTask(TaskDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        if (dispatcher.ready.getAndSet(true)) {
            return;
        }
        for (Runnable task : dispatcher.pendingTasks) {
            task.run();
        }
        dispatcher.pendingTasks.clear();
    }
}
