package unnamed;

import android.text.TextUtils;

import com.app.sdk.major.activity.LGSdkWebInterface$3;

/**
 * The web page's request service (bound as AgreementDialog): the listeners of its requests (WebCallbackTask,
 * WebResponseListener, ErrorListenerAdapter, JsonResponseListener4) answer the page through its result callback
 * and report each request's outcome here (status 0 done, 3 failed).
 */
public class RequestSender extends BaseAdapter implements AgreementDialog {
    public static final int STATUS_OK = 0;
    public static final int STATUS_FAILED = 3;

    public int lastStatus = -1;
    public String lastMessage;

    public static void send(RequestSender sender, int status, String message, String tag, String source) {
        sender.reportStatus(status, message, tag, source);
    }

    /** A request failed: the page gets the error, the failure is reported. */
    public void send(String message, AdMarker2 callback) {
        ((LGSdkWebInterface$3) callback).onError(message);
        reportStatus(STATUS_FAILED, message, null, null);
    }

    /** The server's answer: a result goes to the page, none is a failure with the server's message. */
    public void handleResult(String result, String message, AdMarker2 callback) {
        if (TextUtils.isEmpty(result)) {
            send(message, callback);
            return;
        }
        ((LGSdkWebInterface$3) callback).onResult(result);
        reportStatus(STATUS_OK, message, null, null);
    }

    public void deliverResult(boolean success, String message, String tag, String source) {
        reportStatus(success ? STATUS_OK : STATUS_FAILED, message, tag, source);
    }

    public void reportStatus(int status, String message, String tag, String source) {
        lastStatus = status;
        lastMessage = message;
        EventTracker.track("web_request", "status", String.valueOf(status), "message", String.valueOf(message),
                "tag", String.valueOf(tag), "source", String.valueOf(source));
    }
}
