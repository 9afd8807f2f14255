package unnamed;

import com.velvitra.pemgn.network.response.IResponse;

/** An error with its code: run, it tells an IResponse that its request failed (the code as text, and message). */
public final class ErrorEvent implements Runnable {
    public final IResponse<?> response;
    public final int code;
    public final String message;

    /** An error of this kind posted on the event bus (nothing to tell: no response). */
    public ErrorEvent(int code) {
        this(null, code, null);
    }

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
