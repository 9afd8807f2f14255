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

    public static void trackEvent(String event, String... keyValues) {
        track(event, keyValues);
    }

    /** Sends the event only the first time on this install (a flag per event in CacheStore). */
    public static void trackEventOnce(String event, String... keyValues) {
        String key = "event_once_" + event;
        if (CacheStore.kv.decodeBool(key, false)) {
            return;
        }
        CacheStore.kv.encode(key, true);
        track(event, keyValues);
    }
}
