package unnamed;

import android.util.Log;

/** Sends an analytics event given as name and key/value pairs. */
public final class EventTracker {
    private EventTracker() {
    }

    public static void track(String event, String... keyValues) {
        StringBuilder sb = new StringBuilder(event);
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            sb.append(' ').append(keyValues[i]).append('=').append(keyValues[i + 1]);
        }
        Log.i("EventTracker", sb.toString());
    }
}
