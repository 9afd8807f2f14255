/*
 * Tracks activity lifecycle callbacks to find when the app comes back after more than 30 seconds
 * away, and reports that return as an event. Each pause writes the current time to timeStore, both
 * to its prefs and to its in-memory lastSyncTime. Each start then asks isSessionStale whether that
 * time is more than 30 seconds from now. If it is, the start stores a formatted date in
 * deviceCache when none is stored, clears the sessionCache flag and sends a JSON event through the
 * AnalyticsTracker2 singleton. Every callback times its own body and passes the elapsed
 * milliseconds to TimingLogger.log only when they exceed a fixed constant.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityLifecycleTracker2 implements Application.ActivityLifecycleCallbacks {

    /**
     * Decoded once, when the class is initialized, and shared by all instances.
     */
    public static final String prefKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Stays false until the first stale-session event is sent, then stays true for this instance;
     * its value before the send goes into the event, so only the first event carries false.
     */
    public boolean reported = false;
    public DateStamp deviceCache;
    public FlagPreference sessionCache;
    public PreferenceHolder timeStore;

    /**
     * Each tracker builds its own three store objects; none is passed in.
     */
    public ActivityLifecycleTracker2() {
        deviceCache = new DateStamp();
        sessionCache = new FlagPreference();
        timeStore = new PreferenceHolder();
    }

    /**
     * Does only the timing check and no tracking work; the resumed, stopped, save-state and
     * destroyed callbacks do the same.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        long currentTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1765441377923L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        long currentTime = System.currentTimeMillis();
        try {
            // A start counts as a return only when the recorded time is more than 30 seconds away,
            // so quick switches between activities within that window send nothing.
            if (isSessionStale()) {
                ensureDeviceId();
                // The flag is written only when it is set, so a flag that is already clear is not
                // written again.
                if (sessionCache.isEnabled()) {
                    sessionCache.setEnabled(false);
                }
                JSONObject event = new JSONObject();
                // Records whether this tracker already sent an event; it is read here, before
                // reported is set to true below.
                event.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), reported);

                // A failure to add the class name is swallowed, so the event still goes out
                // without it.
                try {
                    event.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), activity.getClass().getName());
                } catch (Exception ignored) {
                }

                AnalyticsTracker2.getInstance().sendToTag(
                        StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        event);
                // Set only after the send call returns; a JSONException from the first put skips
                // the send and leaves this false.
                reported = true;
            }
        } catch (JSONException e) {
            // Logged and dropped, so the lifecycle callback never rethrows.
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1765441377923L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        long currentTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1765441377923L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        long currentTime = System.currentTimeMillis();
        PreferenceHolder holder = this.timeStore;
        long now = System.currentTimeMillis();
        long storeStart = System.currentTimeMillis();
        // Persisting the pause time lets isSessionStale reload it from prefs; updating
        // lastSyncTime as well means a start within 30 seconds reads the in-memory copy.
        holder.prefs.putLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), now);
        holder.lastSyncTime = now;
        long storeElapsed = System.currentTimeMillis() - storeStart;
        if (storeElapsed > 1765441377927L) {
            TimingLogger.log(storeElapsed, "", System.out);
        }
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1765441377923L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        long currentTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1765441377923L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        long currentTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1765441377923L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        long currentTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1765441377923L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }

    /**
     * Returns true when the last-active time is more than 30 seconds from now in either direction.
     * Example: a pause at 100,000 ms and a start at 125,000 ms give diff 25,000, so not stale; a
     * start at 140,000 ms gives 40,000, so stale.
     */
    public final boolean isSessionStale() {
        long currentTime = System.currentTimeMillis();
        // now is never below the fixed floor 946656000000, even when the device clock reads
        // earlier.
        long now = Math.max(System.currentTimeMillis(), 946656000000L);
        PreferenceHolder holder = this.timeStore;
        long readStart = System.currentTimeMillis();
        // Reload the stored timestamp when the cached one is older than 30 seconds
        if (System.currentTimeMillis() - holder.lastSyncTime > 30000L) {
            holder.lastSyncTime = holder.prefs.getLong(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        long lastActive = holder.lastSyncTime;
        long readElapsed = System.currentTimeMillis() - readStart;
        if (readElapsed > 1765441377927L) {
            TimingLogger.log(readElapsed, "", System.out);
        }
        // abs makes a stored time that lies in the future count as a gap too.
        long diff = Math.abs(now - lastActive);
        long checkStart = System.currentTimeMillis();
        long checkElapsed = System.currentTimeMillis() - checkStart;
        if (checkElapsed > 1765441377927L) {
            TimingLogger.log(checkElapsed, "", System.out);
        }
        boolean stale = diff > 30000L;
        // Unlike the other timings, this one is computed by TimingLogger.elapsedSince from the
        // start time.
        long elapsed = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, currentTime);
        if (elapsed > 1765441377923L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return stale;
    }

    public final void ensureDeviceId() {
        long currentTime = System.currentTimeMillis();
        // TextUtils.isEmpty treats null and the empty string alike, so a missing value and a blank
        // one both lead to a write.
        if (TextUtils.isEmpty(this.deviceCache.getStoredDate())) {
            DateStamp cache = deviceCache;
            // What gets stored is the current time formatted with a decoded pattern, not an
            // identifier.
            String date = DateFormatUtils.format(
                    System.currentTimeMillis(),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long storeStart = System.currentTimeMillis();
            cache.prefs.putString(StringDecoder2.decode(new byte[]{}, new byte[]{}), date);
            long storeElapsed = System.currentTimeMillis() - storeStart;
            if (storeElapsed > 1765441377927L) {
                TimingLogger.log(storeElapsed, "", System.out);
            }
        }
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1765441377923L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }
}
