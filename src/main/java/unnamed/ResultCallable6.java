/*
 * Callable that returns the result of load() on the AdLoader5 given to its constructor.
 */
package unnamed;

import java.util.concurrent.Callable;

public class ResultCallable6 implements Callable {
    public final AdLoader5 target;

    @Override
    public Object call() {
        return this.target.load();
    }

    public ResultCallable6(AdLoader5 target) {
        this.target = target;
    }
}
