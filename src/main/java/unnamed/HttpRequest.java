package unnamed;

import android.os.Handler;

/** A request for a url, tagged with it, with its timeout. */
public class HttpRequest extends RequestHolder {
    public final String url;
    public final int timeout;

    public HttpRequest(String url, Listener3 listener, int timeout, Handler handler) {
        super(url, listener, handler);
        this.url = url;
        this.timeout = timeout;
    }
}
