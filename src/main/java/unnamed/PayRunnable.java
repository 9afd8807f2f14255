/*
 * Runnable that checks a class is present and, if so, runs a payV2 call on the given activity with
 * the order string. It then posts the raw result map, the sender, the callback and the scheme
 * string to the main thread as a PayResultTask. If the class is missing, the callback gets a
 * failure with code 501 instead. The time spent on the attempt is measured afterwards.
 */
package unnamed;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;
import java.util.Objects;

public final class PayRunnable implements Runnable {
    public final RequestSender params;
    public final Activity activity;
    public final String orderInfo;
    public final ResultCallback2 callback;
    public final String scheme;

	public PayRunnable(RequestSender sender, Activity activity, String orderInfo, ResultCallback2 callback, String scheme) {
		this.params = sender;
		this.activity = activity;
		this.orderInfo = orderInfo;
		this.callback = callback;
		this.scheme = scheme;
	}

	@Override
    public final void run() {
        RequestSender handler = this.params;
        Activity act = this.activity;
        String orderString = this.orderInfo;
        ResultCallback2 onResult = this.callback;
        String payPayload = this.scheme;
        
        // The sender is checked before timing starts, so a null sender fails before any payment
        // call.
        Objects.requireNonNull(handler);
        long startTime = System.currentTimeMillis();

        try {
            // A missing class is reported to the callback with code 501
            Class.forName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            
            // Instantiate payment client and execute order
            PayTask payClient = new PayTask(act);
            // The result map is passed on unchanged; PayResultTask interprets it on the main
            // thread.
            Map<String, String> rawResult = payClient.payV2(orderString, true);
            
            // Post the payment result task
            ThreadUtils.postOnMainThread(new PayResultTask(handler, rawResult, onResult, payPayload));
            
        } catch (ClassNotFoundException ex) {
            // Only ClassNotFoundException is handled; any other exception from the payment call
            // leaves run without a callback.
            String fallbackError = StringDecoder2.decode(new byte[]{}, new byte[]{});
            onResult.onFailure(501, fallbackError);
        }

        // Elapsed time covers the success path and the failure path alike.
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1765441371405L) {
            TimingLogger.logElapsed(elapsedTime, "", System.out);
        }
    }
}
