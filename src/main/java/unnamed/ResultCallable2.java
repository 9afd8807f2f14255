/*
 * Wraps an AdBundle.AdHolder as a raw Callable, so an executor can run its build() and get the
 * result back typed as Object.
 */
package unnamed;

import java.util.concurrent.Callable;

public class ResultCallable2 implements Callable {

    public final AdBundle.AdHolder delegate;

    public ResultCallable2(AdBundle.AdHolder holder) {
        this.delegate = holder;
    }

    @Override
    public Object call() {
        return this.delegate.build();
    }
}
