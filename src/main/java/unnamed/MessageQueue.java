package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** Weakly held messages: once one's referent is collected, QueueDrainer's thread hands it to handle. */
public class MessageQueue {
    public final ReferenceQueue<Object> sceneCallbacks = new ReferenceQueue<>();

    /** A weak reference with the work to run once its referent is gone. */
    public static class Message extends WeakReference<Object> {
        public final Runnable onCleared;

        public Message(Object referent, MessageQueue queue, Runnable onCleared) {
            super(referent, queue.sceneCallbacks);
            this.onCleared = onCleared;
        }
    }

    public void handle(Message message) {
        if (message.onCleared != null) {
            message.onCleared.run();
        }
    }
}
