/*
 * When run, removes one callback from the per-activity listener list kept by a ListenerRegistry3.
 */
package unnamed;

import android.app.Activity;

import java.util.List;

/** Removes a listener registered for an activity. */
public class ActivityListRemover implements Runnable {
  public final ListenerRegistry3 cache;
  public final Activity activity;
  public final ActivityCallback listener;

  public ActivityListRemover(ListenerRegistry3 cache, Activity activity, ActivityCallback listener) {
    this.cache = cache;
    this.activity = activity;
    this.listener = listener;
  }

  @Override
  public void run() {
    ListenerRegistry3 registry = cache;
    Activity target = activity;
    ActivityCallback callback = listener;
    List<ActivityCallback> list = registry.activityListeners.get(target);
    // A missing or empty list means there is nothing to remove. List.remove drops only the first
    // equal entry, so duplicate registrations need one run each.
    if (list != null && !list.isEmpty()) {
      list.remove(callback);
    }
  }
}
