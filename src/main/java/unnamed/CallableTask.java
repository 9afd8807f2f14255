/*
 * Adapts a ComputeSource to Callable so an executor can run it, returning whatever compute
 * produces.
 */
package unnamed;

import java.util.concurrent.Callable;

public class CallableTask implements Callable {
    public final ComputeSource source;

    public CallableTask(ComputeSource source){
        this.source = source;
    }

    @Override
    public Object call() {
        return this.source.compute();
    }
}
