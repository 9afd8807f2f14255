package unnamed;

/** What a barcode detector found: the sampled symbol and the points it was located by. */
public class BaseRequest {

    public final RequestClient client;
    public final RequestItem[] items;

    public BaseRequest(RequestClient client, RequestItem[] items) {
        this.client = client;
        this.items = items;
    }
}
