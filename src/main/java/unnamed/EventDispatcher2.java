/*
 * Lazily created process-wide dispatcher that forwards each event notification, unchanged, to
 * every element of its listener set, treating those elements as EventDispatcher2 instances.
 * Creation uses double-checked locking on a volatile field.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

public class EventDispatcher2 {

    public static volatile EventDispatcher2 instance;

    public final CopyOnWriteArraySet<?> listeners = new CopyOnWriteArraySet<>();

    public static EventDispatcher2 getInstance() {
        EventDispatcher2 currentInstance = instance;
        if (currentInstance == null) {
            synchronized (EventDispatcher2.class) {
                // Re-read under the lock so a thread that lost the race reuses the instance
                // already built.
                currentInstance = instance;
                if (currentInstance == null) {
                    instance = currentInstance = new EventDispatcher2();
                }
            }
        }
        return currentInstance;
    }

    public void notifyEvent(final long id, final String event) {
        // Iterates a snapshot of the set, so listeners added or removed mid-loop do not affect
        // this pass.
        for (EventDispatcher2 listener : (CopyOnWriteArraySet<EventDispatcher2>) (CopyOnWriteArraySet) listeners) {
            listener.notifyEvent(id, event);
        }
    }

    public void notifyEventWithData(final long id, final String event, final JSONObject data) {
        for (EventDispatcher2 listener : (CopyOnWriteArraySet<EventDispatcher2>) (CopyOnWriteArraySet) listeners) {
            listener.notifyEventWithData(id, event, data);
        }
    }
}
