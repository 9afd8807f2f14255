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

    /** The provider of the main screen's tabs (set by the part that offers one; null when none is registered). */
    public MainTabProvider mainTabProvider;

    public MainTabProvider getMainTabProvider() {
        return mainTabProvider;
    }
}
