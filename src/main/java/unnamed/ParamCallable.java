/*
 * Callable wrapper that runs InitToken.execute on the stored map when called and returns its
 * result unchanged.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.Callable;

public class ParamCallable implements Callable {
    public final InitToken processor;
    public final Map params;

    public ParamCallable(InitToken processor, Map params) {
        this.processor = processor;
        this.params = params;
    }

    @Override
    public Object call() {
        return this.processor.execute(params);
    }
}
