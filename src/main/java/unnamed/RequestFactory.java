package unnamed;

import android.os.Handler;

/** Makes the request holder for a url. */
public interface RequestFactory {
    RequestHolder createRequest(String url, Listener3 listener, int timeout, Handler handler);
}
