/*
 * Volley JSON-object request that carries caller headers and a body, and turns a reply whose
 * success flag is not true into an ApiError3. deliverResponse checks that flag and either hands
 * the object to the success listener or builds the error and routes it through deliverError.
 * getHeaders folds the caller's headers into a device-info JSON object that is sent as one header
 * value.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 返回是JsonObject的请求类
 */
public class ApiRequest3 extends JsonObjectRequest {
    /**
     * Caller headers merged into the device-info object in getHeaders; when null, only device info
     * is sent.
     */
    public final HashMap<String, String> headers;
    public JSONObject body;
    public String url;

    public ApiRequest3(int i, String str, JSONObject jSONObject, HashMap<String, String> hashMap, RetryPolicy retryPolicy, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(i, str, jSONObject, listener, errorListener);
        this.headers = hashMap;
        this.url = str;
        this.body = jSONObject;
        if (retryPolicy == null) {
            // Without a caller policy there is one attempt with a 10000 ms timeout: zero retries
            // and a 0.0 backoff multiplier.
            retryPolicy = new DefaultRetryPolicy(10000, 0, 0.0f);
        }
        setRetryPolicy(retryPolicy);
    }

    @Override
    public void cancel() {
        super.cancel();
    }

    @Override
    public void deliverError(VolleyError volleyError) {
        super.deliverError(volleyError);
        String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), this.url, this.headers, volleyError.toString());
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void deliverResponse(JSONObject obj) {
        JSONObject jSONObject = (JSONObject) obj;
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        if (this.body != null) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            this.body.toString();
        }
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        jSONObject.toString();
        // A true success flag ends here; any other reply, including one lacking the key, since
        // optBoolean then yields false, becomes an error below.
        if (jSONObject.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            super.deliverResponse(jSONObject);
            return;
        }
        int optInt = jSONObject.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        int optInt2 = jSONObject.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        String optString = jSONObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        ApiError3 apiError3 = new ApiError3(jSONObject.toString());
        apiError3.setCode(optInt);
        // The second code wins when it is nonzero: 500 with 0 gives errorCode 500, and 500 with
        // 1001 gives 1001, while setCode always keeps the first.
        if (optInt2 != 0) {
            optInt = optInt2;
        }
        apiError3.setErrorCode(optInt);
        apiError3.setToastMsg(optString);
        // Routed through deliverError so the caller sees the failure on the error listener instead
        // of the success listener.
        deliverError(apiError3);
    }

    @Override
    public Map<String, String> getHeaders() {
        // Device info is built first, so a caller header with the same key replaces that field.
        JSONObject buildDeviceInfo = DeviceInfoHelper.buildDeviceInfo(AppContext.getContext());
        HashMap<String, String> hashMap = this.headers;
        if (hashMap != null) {
            for (String next : hashMap.keySet()) {
                try {
                    buildDeviceInfo.put(next, this.headers.get(next));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        HashMap<String, String> hashMap2 = new HashMap<>();
        String jSONObject = buildDeviceInfo.toString();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // The whole merged object travels as one serialized JSON string under a single header; the
        // returned map holds only that entry.
        hashMap2.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), jSONObject);
        return hashMap2;
    }
}
