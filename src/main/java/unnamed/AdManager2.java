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
}
