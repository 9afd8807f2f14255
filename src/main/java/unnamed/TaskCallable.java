/*
 * Callable whose call() returns the result of instance() on the AdItem it was built with.
 */
package unnamed;

import java.util.concurrent.Callable;

public class TaskCallable implements Callable {

    public final AdItem source;

    @Override
    public Object call() {
        return source.instance();
    }

    public TaskCallable(AdItem source) {
        this.source = source;
    }

}
