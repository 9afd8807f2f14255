/*
 * Wraps a BidNotifier so that calling this Callable returns that notifier's instance() result.
 */
package unnamed;

import java.util.concurrent.Callable;

public class FetchTask2 implements Callable<Object> {

    public final BidNotifier target;

    public FetchTask2(BidNotifier target) {
        this.target = target;
    }

    @Override
    public Object call() {
        return target.instance();
    }
}
