/*
 * A lazily created singleton holding only the application context; create and getInstance return
 * the same object, and the contexts of later calls are ignored.
 */
package unnamed;

import android.content.Context;

/** The push token/status report request of the push module, one per process. */
public class PushTokenRequest {
    private static volatile PushTokenRequest instance;
    public final Context context;

    private PushTokenRequest(Context context) {
        this.context = context.getApplicationContext();
    }

    public static PushTokenRequest getInstance(Context context) {
        // Double-checked locking; the volatile field lets other threads see a fully built object.
        if (instance == null) {
            synchronized (PushTokenRequest.class) {
                if (instance == null) instance = new PushTokenRequest(context);
            }
        }
        return instance;
    }

    public static PushTokenRequest create(Context context) {
        return getInstance(context);
    }
}
