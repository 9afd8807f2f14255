/*
 * Process-wide singleton holding boolean callbacks. On creation it registers itself as the shared
 * StrategyCache's loader and builds a FileDownloader over that cache. Listener additions and
 * removals lock on the list itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ListenerRegistry4 {
    public final List<Callback2<Boolean>> listeners = new ArrayList<>();
    public final StrategyCache state;
    public final TimedStringProvider lock;
    public final FileDownloader handler;

    public ListenerRegistry4() {
        lock = new TimedStringProvider(AppInitializer.getApplication());
        state = StrategyCache.getInstance();
        Objects.requireNonNull(state);
        // The shared cache keeps a back-reference to this registry, set during construction.
        state.loader = this;
        handler = new FileDownloader(state);
    }

    public void addListener(Callback2<Boolean> cb) {
        synchronized (listeners) {
            listeners.add(cb);
        }
    }

    public void removeListener(Callback2<Boolean> cb) {
        synchronized (listeners) {
            // Removes only the first equal entry, so a callback added twice stays registered once.
            listeners.remove(cb);
        }
    }

    public static ListenerRegistry4 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static final class SingletonHolder {
        // 依据java的机制，INSTANCE会在用到的时候被初始化
        public static final ListenerRegistry4 INSTANCE = new ListenerRegistry4();
    }
}
