/*
 * Keeps a downgrade level that lasts through restarts by saving it with a timestamp in
 * preferences. downgrade raises the level and recover lowers it, and each level change saves the
 * new level and time. recover allows a number of attempts per level, set by LEVEL_LIMITS, before
 * it steps down.
 */
package unnamed;

import java.util.Objects;

public class DowngradeTracker {

    public static final long[][] LEVEL_LIMITS = {};

    public AppSettings2 prefs;
    public int level;
    public int attempts;
    public long lastAttemptTime;
    public long downgradeTime;
    public int phase;

    public DowngradeTracker(String key, AppSettings2 store) {
        this.prefs = store;
        this.level = 0;
        long time = prefs.preferences.getLong("sender_downgrade_time", 0L);
        // A saved level is kept only if it is under 3 hours old. Saved 2 hours ago gives 7200000 <
        // 10800000, so the level is restored. At 4 hours both keys are removed and the level stays
        // 0.
        if (System.currentTimeMillis() - time < 10800000L) {
            this.level = prefs.preferences.getInt("sender_downgrade_index", 0);
        } else {
            prefs.preferences.edit().remove("sender_downgrade_time")
                    .remove("sender_downgrade_index").apply();
        }
    }

    /**
     * Throws NullPointerException when prefs.config is null. Callers ignore the result and use it
     * only as that check.
     */
    public final boolean isReady() {
            Objects.requireNonNull(prefs.config);
            return true;
    }

    public void downgrade() {
        isReady();
        // At the last row of LEVEL_LIMITS only attempts resets, and nothing is saved.
        if (level >= LEVEL_LIMITS.length - 1) { attempts = 0; return; }
        long now = System.currentTimeMillis();
        level++;
        phase = 1;
        attempts = 0;
        downgradeTime = now;
        lastAttemptTime = now;
        prefs.preferences.edit()
                .putLong("sender_downgrade_time", now).putInt("sender_downgrade_index", level)
                .apply();
    }

    public void recover() {
        isReady();
        long now = System.currentTimeMillis();
        // Column 1 of the current level's row is its attempt cap, so each row needs at least two
        // entries.
        boolean withinLimit = attempts < LEVEL_LIMITS[level][1];
        // lastAttemptTime changes only when the level changes, so the 30-minute window counts from
        // the last level change, not from the last attempt.
        boolean withinTime = (now - lastAttemptTime) <= 1800000L;

        if (withinLimit && withinTime) { attempts++; return; }

        // At level 0, going over the cap or the window leaves all state as it is.
        if (level > 0) {
            long t = System.currentTimeMillis();
            level--;
            phase = 1;
            // Attempts start at 1 after stepping down, so this call counts, whereas downgrade
            // resets them to 0.
            attempts = 1;
            downgradeTime = t;
            lastAttemptTime = t;
            prefs.preferences.edit()
                    .putLong("sender_downgrade_time", t).putInt("sender_downgrade_index", level)
                    .apply();
        }
    }
}
