/*
 * Sends JSON POST requests through one lazily created shared instance, whose service, built once
 * from the application object, supplies both the URL and the request builder. Each posting method
 * swaps in default listeners for null ones, wraps the caller's JSON under a key in a fresh
 * payload, logs it, and hands the built request to TimingMonitor with a start time. Durations for
 * the instance lookup, the submission and the whole call go to TimingLogger only when they exceed
 * a fixed threshold.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiRequester {

    /**
     * Set once by the constructor; both posting methods copy it into a local before building the
     * URL and the request.
     */
    public BaseBiddingSdk service;

    /**
     * Volatile so that a thread seeing a non-null value in the unlocked first check also sees a
     * fully built object.
     */
    public static volatile ApiRequester instance;

    public ApiRequester() {
        this.service = new SdkIdProvider(AppInitializer.getApplication());
    }

    public static ApiRequester getInstance() {
        long startTime = System.currentTimeMillis();
        try {
            // Double-checked locking: the outer test skips the lock once the instance exists, and
            // the inner test stops a thread that waited on the lock from building a second one.
            if (instance == null) {
                synchronized (ApiRequester.class) {
                    if (instance == null) {
                        instance = new ApiRequester();
                    }
                }
            }

            return instance;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765441377924L) {
                TimingLogger.report(elapsed, "", System.out);
            }
        }
    }

    public void post(JSONObject data, Response.Listener<JSONObject> conn, Response.ErrorListener err) {
        long startTime = System.currentTimeMillis();
        // Null listeners are replaced by shared defaults so the builder never receives a null
        // callback.
        Response.Listener onResponse = conn != null ? conn : TimingResponseListener.INSTANCE;
        Response.ErrorListener onError = err != null ? err : TimingErrorListener.instance;
        BaseBiddingSdk client = service;
        long requestStartTime = System.currentTimeMillis();
        String url = client.buildUrl(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        JSONObject payload = new JSONObject();
        // If put throws, the exception is only printed and the request is still sent with that
        // entry missing from the payload.
        try {
            payload.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DisplayUtil2.log(payload.toString());
        // Volley reads this as a 15000 ms timeout, one retry and a multiplier of 1, so the retry's
        // timeout grows to 15000 + 15000 × 1 = 30000 ms.
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(15000,1,1f);
        JsonApiRequest.Builder builder = client.createBuilder();
        builder.setUrl(url);
        builder.setParams(payload);
        builder.setRetryPolicy(retryPolicy);
        builder.setSuccessListener(onResponse);
        builder.setErrorListener(onError);
        builder.setMethod(Request.Method.POST);
        // The returned value is checked against the same threshold as the whole-call duration
        // below.
        long elapsed = TimingMonitor.submit((JsonApiRequest) builder.build2(), requestStartTime);
        if (elapsed > 1765441377924L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        long totalElapsed = System.currentTimeMillis() - startTime;
        if (totalElapsed > 1765441377924L) {
            TimingLogger.report(totalElapsed, "", System.out);
        }
    }

    public void postWithFlag(JSONObject data, Response.Listener<JSONObject> conn, Response.ErrorListener err) {
        long startTime = System.currentTimeMillis();
        Response.Listener onResponse = conn != null ? conn : TimingResponseListener.INSTANCE;
        Response.ErrorListener onError = err != null ? err : TimingErrorListener.instance;
        BaseBiddingSdk client = service;
        long requestStartTime = System.currentTimeMillis();
        String url = client.buildUrl(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        JSONObject payload = new JSONObject();
        try {
            // Unlike post, the payload gets an extra entry set to true, added before the caller's
            // data.
            payload.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
            payload.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DisplayUtil2.log(payload.toString());
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(15000,1,1f);
        JsonApiRequest.Builder builder = client.createBuilder();
        builder.setUrl(url);
        builder.setParams(payload);
        builder.setRetryPolicy(retryPolicy);
        builder.setSuccessListener(onResponse);
        builder.setErrorListener(onError);
        builder.setMethod(Request.Method.POST);
        long elapsed = TimingMonitor.submit((JsonApiRequest) builder.build2(), requestStartTime);
        if (elapsed > 1765441377925L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        long totalElapsed = System.currentTimeMillis() - startTime;
        if (totalElapsed > 1765441377924L) {
            TimingLogger.report(totalElapsed, "", System.out);
        }
    }
}
