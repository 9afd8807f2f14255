/*
 * Adapts a BidResponse to Callable so an executor can compute its getResult value.
 */
package unnamed;

import java.util.concurrent.Callable;

public class BidResultCallable implements Callable {
    public final BidResponse target;

    public BidResultCallable(BidResponse executor) {
        this.target = executor;
    }

    @Override
    public Object call() {
        return target.getResult();
    }
}
