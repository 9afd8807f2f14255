/*
 * Tracks requests in a weakly held set plus a strongly held pending list. It removes and clears a
 * request from both.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Request 追踪器
 */
public class RequestTracker {
    /**
     * Request set
     */
    public final Set<Request2> trackedRequests = Collections.newSetFromMap(new WeakHashMap<>());

    /**
     * Request list
     */
    public final List<Request2> pendingRequests = new ArrayList<>();

    /**
     * 暂停标志
     */
    public boolean paused;

    @Override
    public String toString() {
        // numRequests counts only the weak set, so requests held only in the pending list are not
        // included.
        return super.toString() + "{numRequests=" + this.trackedRequests.size() + ", isPaused=" + this.paused + "}";
    }

    public boolean removeRequest(@Nullable Request2 request) {
        if (request == null) {
            return true;
        } else {
            boolean removed = this.trackedRequests.remove(request);
            // The list removal sits left of ||, so it always runs, even when the set already held
            // the request.
            removed = this.pendingRequests.remove(request) || removed;
            // clear runs only when the request was found in at least one collection, and a null
            // request returns true without clearing.
            if (removed) {
                request.clear();
            }
            return removed;
        }
    }
}
