/*
 * Runnable that marks the record held by a TaskState as ready and then calls execute on the same
 * state, timing the whole run.
 */
package unnamed;

public final class FlagSyncTask implements Runnable {

    public final TaskState state;

    public FlagSyncTask(TaskState state) {
        this.state = state;
    }

    @Override
    public final void run() {
        TaskState taskStateManager = state;
        long currentTimeMillis = System.currentTimeMillis();
        // The flag is set before execute is called, so the record is already marked ready when
        // execute runs.
        taskStateManager.taskRecord.ready = true;
        // The returned string is discarded here.
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        taskStateManager.execute();
        // reports runs that took longer than the threshold
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441377694L) {
            TimingLogger.reportSlow(l, "", System.out);
        }
    }
}
