/*
 * Ad bidding requests built on BaseBiddingSdk. pendingKeys returns a decoded path. postRequest
 * builds the URL through buildUrl, puts the caller's ad parameters under a single decoded key in a
 * new JSON body, and sends it through a JsonApiRequest builder with method code 1. The caller's
 * success and error listeners receive the response. Both methods time themselves and log through
 * TimingLogger only when the elapsed milliseconds exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiRequest extends BaseBiddingSdk {
    public final String endpoint = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public ApiRequest(Context context) {
        super(context);
    }

    @Override
    public String pendingKeys() {
        long startTime = System.currentTimeMillis();
        String path = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377532L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return path;
    }

    public void postRequest(JSONObject adParams, Response.Listener<JSONObject> adReqHandler, Response.ErrorListener errHandler) {
        long startTime = System.currentTimeMillis();
        String url = buildUrl(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject body = new JSONObject();
            body.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adParams);
            JsonApiRequest.Builder builder = createBuilder();
            builder.setUrl(url);
            builder.setParams(body);
            builder.setSuccessListener(adReqHandler);
            builder.setErrorListener(errHandler);
            builder.setMethod(1);
            ((OkJsonRequest) builder.build2()).startRequest();
        } catch (JSONException e) {
            // If the body cannot be built, the request is never sent and neither listener is
            // called.
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377532L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }
}
