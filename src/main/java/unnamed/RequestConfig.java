/*
 * Request that hands the client and result items to BaseRequest and keeps final enabled, limit,
 * offset and flags values set once at construction.
 */
package unnamed;

public final class RequestConfig extends BaseRequest {

    public final boolean enabled;

    public final int limit;

    public final int offset;

    public final int flags;

    public RequestConfig(RequestClient client, RequestItem[] results, boolean enabled, int limit, int offset, int flags) {
        super(client, results);
        this.enabled = enabled;
        this.limit = limit;
        this.offset = offset;
        this.flags = flags;
    }

}
