/*
 * Lazily creates one process-wide holder of a ContextStore, using double-checked locking on a
 * volatile field, and times each getInstance call.
 */
package unnamed;

import android.content.Context;

public class StoreSingleton {

    public static volatile StoreSingleton instance;

    public final ContextStore store;

    static {
        StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    public StoreSingleton(Context context) {
        // Only the application context is passed to the store, not the context the caller
        // supplied.
        this.store = new ContextStore(context.getApplicationContext());
    }

    public static StoreSingleton getInstance(Context context) {
        // The finally block times every call, including the return path, and logs only when
        // elapsed milliseconds exceed the constant.
        long st = System.currentTimeMillis();
        try {
            if (instance == null) {
                synchronized (StoreSingleton.class) {
                    if (instance == null) {
                        instance = new StoreSingleton(context);
                    }
                }
            }
            return instance;
        } finally {
            long ed = System.currentTimeMillis();
            if (ed - st > 1765441377520L) {
                TimingLogger.log(ed - st, "", System.out);
            }
        }
    }
}
