/*
 * Pools PoolEntry nodes in a shared static list. obtain pops the most recently stored entry under
 * the list's lock and overwrites its value, state and next link. It allocates a new entry only
 * when the pool is empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PoolEntry {
    public static final List<PoolEntry> objsCache = new ArrayList<>();
    public PoolEntry next;
    public SlotKey mState;
    public Object mValue;

    public static PoolEntry obtain(SlotKey state, Object value) {
        PoolEntry item;
        synchronized (objsCache) {
            int cacheSize = objsCache.size();
            if (cacheSize > 0) {
                item = objsCache.remove(cacheSize - 1);
                item.mValue = value;
                item.mState = state;
                // Resetting next keeps a reused entry from keeping its old link.
                item.next = null;
            } else {
                item = new PoolEntry(value, state);
            }
        }
        return item;
    }

    public PoolEntry(Object value, SlotKey nested) {
        this.mValue = value;
        this.mState = nested;
    }
}
