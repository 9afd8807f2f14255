package unnamed;

import android.app.Activity;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Per-activity lifecycle listeners. */
public class ListenerRegistry3 {
    public final Map<Activity, List<ActivityCallback>> listenerMap = new ConcurrentHashMap<>();
    /** The same map, under the name the remover uses. */
    public final Map<Activity, List<ActivityCallback>> activityListeners = listenerMap;
}
