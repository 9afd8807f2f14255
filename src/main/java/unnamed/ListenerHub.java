/*
 * Gives one shared hub that forwards each event to every element of its listeners set. Dispatch
 * loops over a snapshot of the set, so the set can change during a dispatch without an exception.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

/**
 * 事件从这里分发给所有监听者
 */
public class ListenerHub {

    public final CopyOnWriteArraySet<?> listeners;

    public ListenerHub() {
        listeners = new CopyOnWriteArraySet<>();
    }

    public static volatile ListenerHub instance = null;

    /**
     * Creates the hub lazily under a class lock. Because the field is volatile, other threads see
     * it fully built.
     */
    public static ListenerHub getInstance() {
        if (instance == null) { //Double-Check idiom
            synchronized (ListenerHub.class) {
                if (instance == null) {
                    instance = new ListenerHub();
                }
            }
        }
        return instance;
    }

    public void dispatchEvent(@NonNull String type, @NonNull String eventName, String traceId, long beginTime, long endTime, String params) {
        // Each listener is cast to ListenerHub and given the same six arguments, in set order.
        for (Object listener : listeners) {
            ((ListenerHub) listener).dispatchEvent(type, eventName, traceId, beginTime, endTime, params);
        }
    }

    /**
     * Passes the event name and the possibly null JSON object to each listener.
     */
    public void dispatchEventData(@NonNull String eventName, @Nullable JSONObject jsonObject) {
        for (Object listener : listeners) {
            ((ListenerHub) listener).dispatchEventData(eventName, jsonObject);
        }
    }

}
