/*
 * Wraps a callback so that only the first onResult reaches the delegate; later results are
 * dropped.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class OnceCallback<T> implements Callback2<T> {
    public final Callback2<T> delegate;
    public final AtomicBoolean called;

    public OnceCallback(Callback2<T> delegate) {
        this.delegate = delegate;
        this.called = new AtomicBoolean(false);
    }

    @Override
    public void onResult(T t) {
        long start = System.currentTimeMillis();
        // compareAndSet lets only one caller win, even across threads; with a null delegate the
        // first call still uses up the single allowed call.
        if (called.compareAndSet(false, true) && delegate != null) {
            delegate.onResult(t);
        }

        long duration = System.currentTimeMillis() - start;
        if (duration > 1765441377809L) TimingLogger.log(duration, "", System.out);
    }

}
