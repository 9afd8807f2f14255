package unnamed;

import android.content.Context;

/** Receives the result of a network availability check and keeps it. */
public class NetworkCallback {
    public static volatile boolean available;
    public final Context context;

    public NetworkCallback(Context context) {
        this.context = context;
    }

    public void onResult(boolean available) {
        NetworkCallback.available = available;
    }
}
