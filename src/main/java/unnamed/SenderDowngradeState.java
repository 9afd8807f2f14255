/*
 * Restores a persisted downgrade index from preferences only while its timestamp is less than
 * 10800000 ms (3 hours) old. For example, a value saved 2 hours ago is kept, while one saved 4
 * hours ago is deleted and the index stays 0.
 */
package unnamed;

import java.util.Objects;

public class SenderDowngradeState {
    public AppSettings2 settings;
    public long deadline;
    public long timestamp;
    public int attempts;
    public int limit;
    public int downgradeIndex;
    public static final long[][] EMPTY = new long[][]{};

    public SenderDowngradeState(String string, AppSettings2 appSettings) {
        this.settings = appSettings;
        this.downgradeIndex = 0;
        long downgradeTime = appSettings.prefs.getLong("sender_downgrade_time", 0L);
        if (System.currentTimeMillis() - downgradeTime < 10800000L) {
            this.downgradeIndex = this.settings.prefs.getInt("sender_downgrade_index", 0);
        } else {
            // Both keys are removed together, so a stale index cannot be read later without its
            // timestamp.
            this.settings.prefs.edit().remove("sender_downgrade_time").remove("sender_downgrade_index").apply();
        }
    }

    public final boolean isEnabled() {
        // Throws when settings.config is null; otherwise always returns true.
        Objects.requireNonNull(settings.config);
        return true;
    }
}
