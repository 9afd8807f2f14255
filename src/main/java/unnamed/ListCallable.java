/*
 * Defers a call to the delegate's sceneListeners() until call() runs, returning its result
 * unchanged.
 */
package unnamed;

import java.util.concurrent.Callable;

public class ListCallable implements Callable {
    public final InitToken delegate;

    public ListCallable(InitToken delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object call() {
        return delegate.sceneListeners();
    }
}
