/*
 * Background job that uploads a payload, then records a timestamp and completion state. Run adds
 * the key set to the payload as a JSON array and starts a request whose success path goes through
 * ResponseHandler3. If the captured timestamp differs from the one on the SyncContext, it stores
 * it and sends an analytics event. It ends by reporting the shared completion flag and last
 * result, logging durations above fixed thresholds.
 */
package unnamed;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class UploadTask2 implements Runnable {
    /**
     * Used as the request URL in run, not as a tag.
     */
    public final String requestTag;

    /**
     * Each element is cast to String when the key array is built.
     */
    public final Set val$keys;

    /**
     * Mutated in place: run adds the key array to this object before sending it.
     */
    public final JSONObject val$payload;

    public final boolean val$forceSync;

    public final Response.Listener val$successListener;

    public final Response.ErrorListener val$errorListener;

    public final SyncContext syncContext;

    public final boolean val$allowRetry;

    /**
     * Compared with the SyncContext's stored value to decide whether to persist and report a
     * change.
     */
    public final long lastTimestamp;

    /**
     * Shared with the caller; only its value at the end of run is reported.
     */
    public final AtomicBoolean completedFlag;

    /**
     * Must hold a String or null, since run casts it outside any catch.
     */
    public final AtomicReference lastResult;

    @Override
    public void run() {
        SyncContext ctx = this.syncContext;
        Set keySet = this.val$keys;
        JSONObject data = this.val$payload;
        String tag = this.requestTag;
        boolean sync = this.val$forceSync;
        Response.Listener success = this.val$successListener;
        Response.ErrorListener error = this.val$errorListener;
        boolean retry = this.val$allowRetry;
        long timestamp = this.lastTimestamp;
        AtomicBoolean done = this.completedFlag;
        AtomicReference result = this.lastResult;
        // Fails with NullPointerException before any payload change or request if no context was
        // given.
        Objects.requireNonNull(ctx);
        long updateStartMs = System.currentTimeMillis();

        // Add the keys to the payload as a JSON array.
        try {
            JSONArray keyArray = new JSONArray();
            int index = 0;
            for (Object key : keySet) {
                // A non-String key throws ClassCastException here, which the catch below swallows,
                // so the payload is sent without the array.
                keyArray.put(index++, (String) key);
            }
            data.put(StringDecoder.decode(
                    new byte[]{-63, 53, 120, 100, 125, -1, 107, 17, -108, 83, -23, 21, 126, 64, -123, -25,
                            -100, -67, 9, -120, -3, -111, -70, 97, -101, 95, -20, 14, -59, -89, 32, -85},
                    new byte[]{50, 43}), keyArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (AppInitializer.isDebugEnabled()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            data.toString();
        }
        JsonApiRequest.Builder builder = JsonApiRequest.newBuilder(ctx.sceneCallbacks);
        builder.setUrl(tag);
        builder.setParams(data);
        // Only success responses pass through ResponseHandler3, which also receives the error
        // listener and retry flag; failures go straight to the error listener.
        builder.setSuccessListener(new ResponseHandler3(ctx, sync, success, error, retry));
        builder.setErrorListener(error);
        builder.setMethod(1);
        ((OkJsonRequest) builder.build2()).startRequest();

        // Store the new timestamp and report it when it changed.
        long syncStartMs = System.currentTimeMillis();
        // Example: captured 5000 against stored 4000 updates the context, persists 5000 and sends
        // the event; equal values skip the whole block.
        if (timestamp != ctx.sceneListeners) {
            ctx.sceneListeners = timestamp;
            ctx.pendingTasks.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), timestamp);
            try {
                JSONObject json = new JSONObject();
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInitializer.getUserId());
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        DateFormatUtils.format(ctx.sceneListeners, null));
                // Negated, so the field is true when the named package is not installed.
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        !AppUtils2.isPackageInstalled(ctx.sceneCallbacks,
                                StringDecoder.decode(new byte[]{}, new byte[]{})));
                AnalyticsTracker2 tracker = AnalyticsTracker2.getInstance();
                tracker.sendToTag(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Measures just the timestamp block, not the request setup.
        long systemMs = System.currentTimeMillis() - syncStartMs;
        // Log the elapsed time when it exceeds the threshold.
        if (systemMs > 1765441377855L) {
            TimingLogger.log(systemMs, "", System.out);
        }

        // Create a data map with the completed flag.
        HashMap<String, Boolean> callbackFlag = new HashMap<String, Boolean>();

        // Reads the flag once; later changes by other threads are not reflected in the report.
        callbackFlag.put(StringDecoder.decode(new byte[]{}, new byte[]{}), done.get());
        // Create a data map with the latest execution result.
        HashMap<String, String> callbackResult = new HashMap<String, String>();

        callbackResult.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (String) result.get());
        DisplayUtil2.reportStates(callbackFlag, callbackResult);

        // Log the total execution time when it exceeds the threshold.
        long totalSystemMs = System.currentTimeMillis() - updateStartMs;
        // Spans the whole run, including payload building and request start.
        if (totalSystemMs > 1765441377856L) {
            TimingLogger.log(totalSystemMs, "", System.out);
        }
    }

    /**
     * Stores the given references as is; run reads them all when executed.
     */
    public UploadTask2(SyncContext syncContext, Set keys, JSONObject payload, String requestTag, boolean forceSync, Response.Listener successListener, Response.ErrorListener errorListener, boolean allowRetry, long lastTimestamp, AtomicBoolean completedFlag, AtomicReference lastResult) {
        this.syncContext = syncContext;
        this.val$keys = keys;
        this.val$payload = payload;
        this.requestTag = requestTag;
        this.val$forceSync = forceSync;
        this.val$successListener = successListener;
        this.val$errorListener = errorListener;
        this.val$allowRetry = allowRetry;
        this.lastTimestamp = lastTimestamp;
        this.completedFlag = completedFlag;
        this.lastResult = lastResult;
    }
}
