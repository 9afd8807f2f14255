package unnamed;

/** EventBus event for the web pages: a type (0 = message for a page) and its payload; flag names one page, null = all. */
public class PageEvent {
    private final int type;
    private final WebPageMessage payload;
    private final String flag;

    public PageEvent(int type, WebPageMessage payload) {
        this(type, payload, null);
    }

    public PageEvent(int type, WebPageMessage payload, String flag) {
        this.type = type;
        this.payload = payload;
        this.flag = flag;
    }

    public int getType() {
        return type;
    }

    public WebPageMessage getPayload() {
        return payload;
    }

    public String getFlag() {
        return flag;
    }
}
