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

    /** Seconds between the slides of a carousel banner ad (0: the ad SDK's default). */
    public int slideInterval;

    public int getSlideInterval() {
        return slideInterval;
    }

    /** The group packages the app supports, sent with the global-config request (nothing in the first commit sets it:
     * empty, as protobuf's string setter takes no null). */
    public String supportGroupPackages = "";

    public String getSupportGroupPackages() {
        return supportGroupPackages;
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

    /** Whether the system's HTTP proxy is set. */
    public static boolean isProxyEnabled() {
        String host = System.getProperty("http.proxyHost");
        return host != null && !host.isEmpty();
    }

    /** Whether the active network goes through a VPN. */
    public static boolean isVpnActive() {
        android.app.Application app = AppInitializer.getApplication();
        if (app == null) {
            return false;
        }
        android.net.ConnectivityManager cm = app.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasTransport(android.net.NetworkCapabilities.TRANSPORT_VPN);
    }

    /** Whether the app runs on an emulator (its build names the emulator's board or a generic build). */
    public static boolean isEmulatorRunning() {
        return android.os.Build.FINGERPRINT.startsWith("generic") || android.os.Build.HARDWARE.contains("goldfish")
                || android.os.Build.HARDWARE.contains("ranchu") || android.os.Build.PRODUCT.contains("sdk");
    }

    /** Looks at a scene config before AdSettings takes it (null: AdSettings takes it at once). */
    public AdLoadCallback3 sceneInterceptor;
    /** The scene type that AdSettings holds (empty until one is known). */
    public String configValue;

    public AdLoadCallback3 getSceneInterceptor() {
        return sceneInterceptor;
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }

    /** Ad sources that the app config names besides the built-in networks. */
    public final java.util.List<AdItem2> items = new java.util.ArrayList<>();

    public java.util.List<AdItem2> getItems() {
        return items;
    }

    /** Server switches the ad core reads: the config has been read (ready), the bid state may be reported (ready2),
     * ad loads start off the main thread (configReady), position state is tracked (secureMode), the rewarded-ad
     * config URL is asked for (showRewarded). Set when the app config is read; off until then. */
    public volatile boolean ready;
    public volatile boolean ready2;
    public volatile boolean configReady;
    public volatile boolean secureMode;
    public volatile boolean showRewarded;
    /** Set once the app has been active with this config. */
    public volatile boolean activated;

    /** Whether the app's config has been read. */
    public static boolean isLoaded() {
        AppConfig config = AppInitializer.getConfig();
        return config != null && config.ready;
    }

    public boolean isReady() {
        return ready;
    }

    public boolean isReady2() {
        return ready2;
    }

    public boolean isConfigReady() {
        return configReady;
    }

    public boolean isSecureMode() {
        return secureMode;
    }

    public boolean canShowRewarded() {
        return showRewarded;
    }

    /** Read by AppConfigProvider (AppInfoProvider): the default page, the JSON callback class, the name override,
     * the second category, the request timeout, the config's name, the download folder; the policy screen's class. */
    public String defaultPage;
    public Class<? extends JsonCallback2> adapterClass;
    public String nameOverride;
    public String category2;
    public int timeoutMs;
    public String name;
    public String downloadDir;
    public Class<?> policyActivity;

    public String getDefaultPage() {
        return defaultPage;
    }

    public String getName() {
        return name;
    }

    /** The activity that DeepLinkLauncher opens when a payload asks for the policy page (null: none). */
    public Class<?> isPolicyAccepted() {
        return policyActivity;
    }
}
