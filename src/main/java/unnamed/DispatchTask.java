package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Runs a {@link CompletableTask} with its completer on the executor CompleterDispatcher hands it to. */
public final class DispatchTask implements Runnable {
    public final CompletableTask task;
    public final CallbackToFutureAdapter.Completer completer;
    public final long startTime;

    public DispatchTask(CompletableTask task, CallbackToFutureAdapter.Completer completer, long startTime) {
        this.task = task;
        this.completer = completer;
        this.startTime = startTime;
    }

    @Override
    public void run() {
        task.run(completer, startTime);
    }
}
