/*
 * Builds HttpRequest objects from URL, timeout and handler; if construction throws, the stack
 * trace is printed and null is returned.
 */
package unnamed;

import android.os.Handler;

public class DefaultRequestFactory implements RequestFactory {
    @Override
    public RequestHolder createRequest(String url, Listener3 listener, int timeout, Handler handler) {
        HttpRequest request = null;
        try {
            request = new HttpRequest(url, null, timeout, handler);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return request;
    }
}
