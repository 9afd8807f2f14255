/*
 * Runnable that gives one id string to every ResultCallback in a DeviceIdManager's listeners, then
 * empties that collection so each callback is called only once. Run time is printed only when it
 * exceeds a fixed threshold.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

public final class NotifyListenersTask implements Runnable {
    public final DeviceIdManager listenerHolder;
    public final String adId;

    public NotifyListenersTask(DeviceIdManager listenerHolder, String adId) {
        this.listenerHolder = listenerHolder;
        this.adId = adId;
    }

    @Override
    public final void run() {
        DeviceIdManager holder = this.listenerHolder;
        String callbackValue = this.adId;
        String debugTag = "";
        Objects.requireNonNull(holder);

        long startTime = System.currentTimeMillis();
        if (holder.listeners.size() > 0) {
            Iterator<ResultCallback<String>> iterator = holder.listeners.iterator();

            // Callbacks run in iteration order on the thread running this task; if one throws, the
            // rest are not called and the clear below is skipped.
            while (iterator.hasNext()) {
                ResultCallback<String> callback = iterator.next();
                callback.onSuccess(callbackValue);
            }

            // Clearing after the loop keeps later runs from calling the same callbacks again.
            holder.listeners.clear();
        }
        long elapsed = System.currentTimeMillis() - startTime;

        // Timing is logged only when the elapsed time exceeds this fixed threshold.
        if (elapsed > 1765441377922L) {
            TimingLogger.logTiming(elapsed, debugTag, System.out);
        }

    }
}
