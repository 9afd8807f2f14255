package unnamed;

/** A task's state: FlagSyncTask marks its record ready and runs its step. */
public abstract class TaskState {

    public static class TaskRecord {
        public boolean ready;
    }

    public final TaskRecord taskRecord = new TaskRecord();

    public abstract void execute();
}
