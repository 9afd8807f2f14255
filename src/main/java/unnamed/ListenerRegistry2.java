package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The listeners told when a loader's load goes on after its ad source's start ({@link Listener4}). */
public final class ListenerRegistry2 {
    public static final ListenerRegistry2 INSTANCE = new ListenerRegistry2();

    public final List<Listener4> listeners = new CopyOnWriteArrayList<>();

    public static ListenerRegistry2 instance() {
        return INSTANCE;
    }
}
