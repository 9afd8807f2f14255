package unnamed;

import java.util.concurrent.Callable;

/**
 * Simple wrapper to convert {@link DelegateTarget} to {@link Callable}.
 */
public class DelegatingCallable2 implements Callable {
    public final DelegateTarget target;

    public DelegatingCallable2(DelegateTarget target) {
        this.target = target;
    }

    @Override
    public Object call() {
        return target.get();
    }
}
