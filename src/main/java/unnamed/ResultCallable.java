/*
 * Wraps an AdSlotLoader.Listener2 as a raw Callable whose call returns the listener's get()
 * result.
 */
package unnamed;

import java.util.concurrent.Callable;

public class ResultCallable implements Callable {
    public final AdSlotLoader.Listener2 task;

    @Override
    public Object call() {
        return this.task.get();
    }

    public ResultCallable(AdSlotLoader.Listener2 task) {
        this.task = task;
    }
}
