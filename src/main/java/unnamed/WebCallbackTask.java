/*
 * Passes a decoded string to the web callback's onResult, then sends the same string with code 3
 * through RequestSender. Elapsed time is logged only above a fixed threshold.
 */
package unnamed;

import com.app.sdk.major.activity.LGSdkWebInterface$3;

public class WebCallbackTask implements Runnable {
    public final RequestSender client;
    public final AdMarker2 callback;

    public WebCallbackTask(RequestSender sender, AdMarker2 callback) {
        this.client = sender;
        this.callback = callback;
    }

    @Override
    public void run() {
        long startTime = System.currentTimeMillis();
        // The callback must be an LGSdkWebInterface$3, because it is cast to that type before
        // onResult is called.
        String result2 = StringDecoder2.decode(new byte[] {}, new byte[] {});

        ((LGSdkWebInterface$3) callback).onResult(result2);
        // Runs after the callback returns, so an exception thrown by onResult skips the send.
        RequestSender.send(client, 3, result2, null, null);

        long execCost = System.currentTimeMillis() - startTime;
        long taskStartTime1 = 1765441371404L;
        if (execCost > taskStartTime1) {
            TimingLogger.log(execCost, "", System.out);
        }
    }
}
