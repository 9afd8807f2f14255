/*
 * Adapts an AdBundle.BundleTask to Callable so an executor can run it and return whatever
 * execute() produces.
 */
package unnamed;

import java.util.concurrent.Callable;

public class DelegatingCallable3 implements Callable {
    public final AdBundle.BundleTask delegate;

    public DelegatingCallable3(AdBundle.BundleTask bundleTask) {
        this.delegate = bundleTask;
    }

    @Override
    public Object call() {
        return this.delegate.execute();
    }
}
