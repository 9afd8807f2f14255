/*
 * Creates a value on the first get() call, then returns that same value to all callers.
 */
package unnamed;

public abstract class LazyValue3<T> {
    public volatile T value = null;

    final public T get(Object... params) {
        if(null == value ) {
            // double-checked locking
            synchronized(this) {
                if(null == value ) {
                    // Only the params of the first successful call are used. If create returns
                    // null, a later get() will call create again.
                    value = create(params);
                }
            }
        }
        return value;
    }

    public abstract T create(Object... params);
}
