package unnamed;

import com.velvitra.pemgn.network.response.IResponse;

/** Tells an IResponse that its request failed: the code (as text) and message. */
public final class ErrorEvent implements Runnable {
    public final IResponse<?> response;
    public final int code;
    public final String message;

    public ErrorEvent(IResponse<?> response, int code, String message) {
        this.response = response;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        if (response != null) {
            response.onFailure(String.valueOf(code), message);
        }
    }
}
