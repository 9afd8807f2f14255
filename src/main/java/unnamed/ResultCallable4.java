/*
 * Callable that, when executed, returns whatever the wrapped NativeAdWrapper's getResult gives,
 * deferring that call until then.
 */
package unnamed;

import java.util.concurrent.Callable;

public class ResultCallable4 implements Callable {

    public final NativeAdWrapper source;

    public ResultCallable4(NativeAdWrapper source) {
        this.source = source;
    }

    public Object call() {
        return source.getResult();
    }
}
