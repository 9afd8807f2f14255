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
}
