package unnamed;

/**
 * The app's server-side settings as held by {@link AppInitializer#getConfig()} (the global ad strategy the
 * reports carry among them).
 */
public class AppConfig extends AppSettings {
    /** Cloud-controlled fully automatic ad strategy type (0: none). */
    public int autoStrategyType;

    public int getAutoStrategyType() {
        return autoStrategyType;
    }

    /** Notification switches of the app config (set when the config is read; defaults until then). */
    public static volatile boolean reminderEnabled = true;
    public static volatile boolean groupSummaryEnabled;
    public static volatile boolean groupingAllowed;
    public static volatile boolean channelEnabled;

    /** Whether the daily reminder notifications may be shown. */
    public static boolean isReminderEnabled() {
        return reminderEnabled;
    }

    /** Whether reminders are left out of a group summary (false: each is posted as its own summary). */
    public static boolean isGroupSummaryEnabled() {
        return groupSummaryEnabled;
    }

    public static boolean isGroupingAllowed() {
        return groupingAllowed;
    }

    /** Whether a notification falls back to another enabled channel when its own is switched off. */
    public static boolean isChannelEnabled() {
        return channelEnabled;
    }

    public static boolean isEnabled() {
        return channelEnabled;
    }
}
