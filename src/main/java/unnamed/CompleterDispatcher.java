/*
 * Defers work by one hop: running this object does not do the work itself but submits a new
 * DispatchTask with the same task, completer and start time to the stored executor, so the work
 * runs on a thread that executor picks.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public final class CompleterDispatcher implements Runnable {
    public final Executor executor;
    public final CompletableTask task;
    public final CallbackToFutureAdapter.Completer completer;
    public final long startTime;

    public CompleterDispatcher(Executor executor, CompletableTask task, CallbackToFutureAdapter.Completer completer, long startTime) {
        this.executor = executor;
        this.task = task;
        this.completer = completer;
        this.startTime = startTime;
    }

    @Override
    public final void run() {
        this.executor.execute(new DispatchTask(this.task, this.completer, this.startTime));
    }
}
