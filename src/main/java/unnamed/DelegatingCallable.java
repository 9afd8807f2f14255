/*
 * Adapts a Job to Callable, so that call simply returns whatever Job.execute returns.
 */
package unnamed;

import java.util.concurrent.Callable;

public class DelegatingCallable implements Callable {
    public final Job task;

    @Override
    public Object call() {
        return this.task.execute();
    }

    public DelegatingCallable(Job task) {
        this.task = task;
    }
}
