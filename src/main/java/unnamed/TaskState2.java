package unnamed;

/** Run state of a deferred task. */
public class TaskState2 {
    public boolean resetPending;
    public long lastRunTime;
    public long accumulatedTime;
}
