package unnamed;

/**
 * The app's one registry of the services its pages reach through the ad framework's start (chat, host bridge, tabs,
 * ad bridges). The parts that own those services add their members here.
 */
public class AdManager2 {
    public static final AdManager2 instance = new AdManager2();

    public static AdManager2 getInstance() {
        return instance;
    }

    /** The AI chat service (InquiryServiceImpl, ARouter "/inquiry_service/IModuleInquiryService"). */
    public ChatApi chatApi;

    public ChatApi getChatApi() {
        return chatApi;
    }

    /** The user's session for the AI chat page (set by the app once it has one); the chat page waits for it. */
    public Object sessionInfo;

    /** The provider of the main screen's tabs (set by the part that offers one; null when none is registered). */
    public MainTabProvider mainTabProvider;

    public MainTabProvider getMainTabProvider() {
        return mainTabProvider;
    }

    /** The host app's bridge (set by the part that provides one; null when none is registered). */
    public AppHostBridge hostBridge;

    public AppHostBridge getHostBridge() {
        return hostBridge;
    }

    /** The usage-statistics service the web pages ask about (set by the part that offers one). */
    public ProviderBridge server;

    public ProviderBridge getServer() {
        return server;
    }

    /** Opens a file page for the web pages (set by the part that offers one). */
    public PageOpener provider;

    public interface PageOpener {
        void openPage(String url, String a, String b, String c, String d, String e);
    }

    /** The launch page's navigation service (an entry page before the splash; null when none is registered). */
    public AppNavigationProvider navigationProvider;

    public AppNavigationProvider getNavigationProvider() {
        return navigationProvider;
    }

    /** The consent state's holder in the ad SDKs (null when none is registered). */
    public AgreementProvider agreementProvider;

    /** The switch that sends the launch to its configured route instead of the main screen (null when none). */
    public FeatureToggle featureToggle;

    /** The interstitial bridge the launch offers its exit to (null when none is registered). */
    public JsonMatcherProvider interstitialMatcher;

    /** The pages the app's flows lead to. */
    public final PageConfig config = new PageConfig();

    public static class PageConfig {
        /** The page a finished flow goes back to: the main screen. */
        public Class<? extends android.app.Activity> target = com.zenlarix.akwer.MainActivity.class;
    }

    /** An ad loaded ahead for the main screen to show (set by the part that caches one; null when none). */
    public CachedAd cachedAd;

    public CachedAd getCachedAd() {
        return cachedAd;
    }

    public interface CachedAd {
        void show(android.app.Activity activity);
    }

    /** The ad adapters registered under their route keys. */
    public final java.util.Map<String, Object> adapters = new java.util.concurrent.ConcurrentHashMap<>();

    /** The adapter registered under the key, or null. */
    public Object getAdapter(String key) {
        return adapters.get(key);
    }

    /** The banner ad on screen (set by the part that shows one); released when the app goes to the background. */
    public Releasable bannerAd;

    public Releasable banner() {
        return bannerAd != null ? bannerAd : () -> { };
    }

    public interface Releasable {
        void release();
    }

    /** The pages on which the back-to-foreground route is not opened (set by the part that offers one; none when unset). */
    public PageChecker pageChecker;

    public PageChecker checker() {
        return pageChecker != null ? pageChecker : new PageChecker() { };
    }

    public interface PageChecker {
        default boolean isBlocked(android.app.Activity activity) { return false; }
        default boolean isExcluded(android.app.Activity activity) { return false; }
    }
}
