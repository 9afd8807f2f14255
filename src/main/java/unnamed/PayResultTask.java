package unnamed;

import java.util.Map;

/**
 * The answer of an Alipay payment, on the main thread: status 9000 is paid, any other status is a failure with that
 * status as its code and the memo as its message. The request's sender reports the outcome either way.
 */
public final class PayResultTask implements Runnable {
    private final RequestSender sender;
    private final Map<String, String> result;
    private final ResultCallback2 callback;
    private final String scheme;

    public PayResultTask(RequestSender sender, Map<String, String> result, ResultCallback2 callback, String scheme) {
        this.sender = sender;
        this.result = result;
        this.callback = callback;
        this.scheme = scheme;
    }

    @Override
    public void run() {
        String status = result == null ? null : result.get("resultStatus");
        String memo = result == null ? null : result.get("memo");
        boolean paid = "9000".equals(status);
        sender.deliverResult(paid, memo, scheme, status);
        if (paid) {
            callback.onSuccess();
            return;
        }
        int code;
        try {
            code = Integer.parseInt(status);
        } catch (NumberFormatException e) {
            code = -1;
        }
        callback.onFailure(code, memo);
    }
}
