package unnamed;

/** A message for a web page: which page handler, and its parameters. */
public class WebPageMessage {
    private final String page;
    private final String params;

    public WebPageMessage(String page, String params) {
        this.page = page;
        this.params = params;
    }

    public String getPage() {
        return page;
    }

    public String getParams() {
        return params;
    }
}
