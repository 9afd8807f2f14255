/*
 * Answers a dsbridge call from web content. It reads a key from the argument JSON and resolves it
 * through the network service obtained from ProviderRouter. It then completes the handler with a
 * JSON object holding the resolved value.
 */
package unnamed;

import com.ixdevan.xgwlq.web.CustomWebInterface;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

public final class EncodedCallTask implements Runnable {
    public final JSONObject args;
    public final CompletionHandler completion;

    @Override
    public final void run() {
        JSONObject json = this.args;
        CompletionHandler completionHandler = this.completion;
        int buildFlag = CustomWebInterface.BUILD_FLAG;
        String encodedKey = json.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        try {
            // Exceptions from resolve other than JSONException are not caught and propagate out of
            // run.
            String decodedData = ProviderRouter.getInstance().getNetworkService().resolve(encodedKey);
            JSONObject resultJson = new JSONObject();
            resultJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), decodedData);
            // If building the result JSON throws, this line is skipped, so the handler is never
            // completed for that call.
            completionHandler.complete(resultJson.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public EncodedCallTask(JSONObject args, CompletionHandler completion) {
        this.args = args;
        this.completion = completion;
    }
}
