/*
 * Callback interface that receives Event2 objects and is marked callable from any thread.
 */
package unnamed;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

public interface EventListener {
    @AnyThread
    void onEvent(@NonNull Event2 event2);

    final class Event2 {
    }
}
