/*
 * Updates a shared TaskState2 when run. A pending reset is consumed and sets lastRunTime to 0;
 * otherwise lastRunTime becomes the current time. accumulatedTime is zeroed in both cases.
 */
package unnamed;

import java.util.Objects;

public final class DeferredTaskRunnable implements Runnable {
    public final TaskState2 task;

    public DeferredTaskRunnable(TaskState2 taskState2) {
        this.task = taskState2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TaskState2 taskState2 = this.task;
        // Fails with NullPointerException before any state changes if this was built with a null
        // task.
        Objects.requireNonNull(taskState2);
        long currentTimeMillis = System.currentTimeMillis();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        long currentTimeMillis1 = System.currentTimeMillis();
        // The flag is cleared here, so only the first run after it is set records 0; the next run
        // stamps the clock again.
        if (taskState2.resetPending) {
            taskState2.resetPending = false;
            taskState2.lastRunTime = 0L;
        } else {
            taskState2.lastRunTime = System.currentTimeMillis();
        }
        taskState2.accumulatedTime = 0L;
        long l = System.currentTimeMillis() - currentTimeMillis1;
        if (l > 1765441377510L) {
            TimingLogger.logElapsed(l, "", System.out);
        }
        // This outer span also includes the decode call; each span is logged only above the fixed
        // threshold.
        long l1 = System.currentTimeMillis() - currentTimeMillis;
        if (l1 > 1765441377510L) {
            TimingLogger.logElapsed(l1, "", System.out);
        }
    }
}
