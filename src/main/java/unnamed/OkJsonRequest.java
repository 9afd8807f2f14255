/*
 * Sends a signed JSON request through OkHttp and reports the outcome to Volley-style listeners.
 * The builder collects flags and listeners, validate fills in defaults, and the constructor copies
 * the flags into final fields. startRequest moves work off the main thread to performRequest.
 * performRequest signs the payload, makes timed listeners through createListeners, builds the
 * body, headers and retry tags, and enqueues the call. Its callbacks hand the body to
 * parseResponse or report errors through DisplayUtil2.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.liu.guang.framework.translate.Transform;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class OkJsonRequest<T> extends SignedRequest<OkJsonRequest<T>, T> {

    /**
     * Copied from the builder's responseListener; performRequest reports results through the timed
     * listener from createListeners instead.
     */
    public final Response.Listener<T> successListener2;
    /**
     * When set, the non-cached body is gzip-compressed and an extra header is added.
     */
    public final boolean gzipBody;
    /**
     * When set, the signed JSON is not added as a header.
     */
    public final boolean skipUnsafeHeader;
    /**
     * When set, params is sent unchanged instead of buildArrayBody(), skipping both translation
     * and gzip.
     */
    public final boolean useCachedJson;
    /**
     * When set, the non-cached body skips Transform.translate.
     */
    public final boolean useRawJson;

    /**
     * The superclass constructor runs first. Then the builder's flags and listener are copied into
     * final fields, so later assignments to the builder's fields do not change this request.
     */
    public OkJsonRequest(OkJsonRequestBuilder<T, ?> builder) {
        super(builder);
        // Each read sits inside a timing block that calls TimingLogger only when the elapsed
        // milliseconds exceed the fixed threshold; most methods here repeat the same pattern.
        long timingStart = System.currentTimeMillis();
        boolean useRawJson = builder.useRawJson;
        long timingElapsed = System.currentTimeMillis() - timingStart;
        if (timingElapsed > 1765441371264L) {
            TimingLogger.logElapsed(timingElapsed, "", System.out);
        }
        this.useRawJson = useRawJson;
        long timingStart1 = System.currentTimeMillis();
        boolean skipUnsafeHeader = builder.skipUnsafeHeader;
        long timingElapsed1 = System.currentTimeMillis() - timingStart1;
        if (timingElapsed1 > 1765441371264L) {
            TimingLogger.logElapsed(timingElapsed1, "", System.out);
        }
        this.skipUnsafeHeader = skipUnsafeHeader;
        long timingStart2 = System.currentTimeMillis();
        boolean useCachedJson = builder.useCachedJson;
        long timingElapsed2 = System.currentTimeMillis() - timingStart2;
        if (timingElapsed2 > 1765441371264L) {
            TimingLogger.logElapsed(timingElapsed2, "", System.out);
        }
        this.useCachedJson = useCachedJson;
        long timingStart3 = System.currentTimeMillis();
        boolean gzipBody = builder.gzipBody;
        long timingElapsed3 = System.currentTimeMillis() - timingStart3;
        if (timingElapsed3 > 1765441371264L) {
            TimingLogger.logElapsed(timingElapsed3, "", System.out);
        }
        this.gzipBody = gzipBody;
        long timingStart4 = System.currentTimeMillis();
        Response.Listener<T> listener = builder.responseListener;
        long timingElapsed4 = System.currentTimeMillis() - timingStart4;
        if (timingElapsed4 > 1765441371264L) {
            TimingLogger.logElapsed(timingElapsed4, "", System.out);
        }
        this.successListener2 = listener;
    }

    /**
     * On the main looper, performRequest runs on a background executor; on any other thread it
     * runs inline. That includes threads with no looper, where myLooper returns null. In both
     * cases the network call itself is enqueued asynchronously.
     */
    public void startRequest() {
        long timingStart = System.currentTimeMillis();
        Looper myLooper = Looper.myLooper();
        if (myLooper != null && myLooper == Looper.getMainLooper()) {
            TaskExecutor2.executeInBackground(this::performRequest);
        } else {
            performRequest();
        }
        long timingElapsed = System.currentTimeMillis() - timingStart;
        if (timingElapsed > 1765441371264L) {
            TimingLogger.logElapsed(timingElapsed, "", System.out);
        }
    }

    /**
     * Both listeners get the same elapsedRealtime start, a monotonic clock that wall-clock changes
     * do not affect. They also receive the method name and the signed JSON, in that order, even
     * though this method takes the signed JSON as its first parameter.
     */
    public Pair<Response.Listener<T>, Response.ErrorListener> createListeners(String str, String str2) {
        long timingStart = System.currentTimeMillis();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        TimedResponseListener listener2 = new TimedResponseListener(this, elapsedRealtime, str2, str);
        TimedErrorListener listener = new TimedErrorListener(this, elapsedRealtime, str2, str);
        if (FeatureFlags.isEnabled()) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            if (this.paramArray != null) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                this.paramArray.toString();
            } else {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                JSONObject jSONObject = this.params;
                if (jSONObject != null) {
                    jSONObject.toString();
                }
            }
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        Pair pair = new Pair(listener2, listener);
        long timingElapsed = System.currentTimeMillis() - timingStart;
        if (timingElapsed > 1765441371264L) {
            TimingLogger.logElapsed(timingElapsed, "", System.out);
        }
        return pair;
    }

    @WorkerThread
    public void performRequest() {
        long timingStart = System.currentTimeMillis();
        try {
            // Signed once up front because the same string feeds both the listeners and the
            // signature header.
            String buildSignedJson = buildSignedJson(false);
            String methodName = DisplayUtil2.methodName(this.method);
            Pair<Response.Listener<T>, Response.ErrorListener> createListeners = createListeners(buildSignedJson, methodName);
            final Response.Listener<T> listener = createListeners.first;
            final Response.ErrorListener errorListener = createListeners.second;
            // With useCachedJson, the builder's params is reused, and validate guarantees it is
            // non-null; otherwise buildArrayBody supplies the payload. The object chosen here is
            // also passed to parseResponse.
            final JSONObject jSONObject = this.useCachedJson ? this.params : buildArrayBody();
            Request.Builder url = new Request.Builder().url(this.url);
            int i = this.method;
            // Only method codes 1, 2 and 7 get a body; every other code is sent with a null body.
            if (i == 1 || i == 2 || i == 7) {
                MediaType parse = MediaType.parse(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (this.useCachedJson) {
                    url.method(methodName, RequestBody.create(parse, jSONObject.toString()));
                } else {
                    String jSONObject3 = jSONObject.toString();
                    // Translation runs before compression, so the gzipped bytes are the UTF-8
                    // encoding of the translated text.
                    if (!this.useRawJson) {
                        jSONObject3 = Transform.translate(jSONObject3);
                    }
                    url.method(methodName, this.gzipBody ? RequestBody.create(parse, FileUtils2.gzipCompress(jSONObject3.getBytes(StandardCharsets.UTF_8))) : RequestBody.create(parse, jSONObject3));
                }
            } else {
                url.method(methodName, null);
            }
            Headers.Builder add = new Headers.Builder().add(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{})).add(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (!this.skipUnsafeHeader) {
                // addUnsafeNonAscii lets the signed JSON contain non-ASCII characters, which the
                // plain add would reject.
                add.addUnsafeNonAscii(StringDecoder2.decode(new byte[]{}, new byte[]{}), buildSignedJson);
            }
            if (this.gzipBody) {
                add.add(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            DefaultRetryPolicy defaultRetryPolicy = this.retryPolicy;
            if (defaultRetryPolicy != null) {
                // The timeout and retry count travel as typed request tags, which code holding the
                // OkHttp Request can look up by class. A timeout of zero or less adds no tag.
                if (defaultRetryPolicy.getCurrentTimeout() > 0) {
                    url.tag(IntHolder.class, new IntHolder(this.retryPolicy.getCurrentTimeout()));
                }
                // The retry count defaults to 1 if the reflective field read throws. If the field
                // holds null or a count of zero or less, no retry tag is added.
                Integer num = 1;
                try {
                    num = (Integer) ReflectHelper.reflect(this.retryPolicy).getField(StringDecoder2.decode(new byte[]{}, new byte[]{})).value;
                } catch (Throwable unused) {
                }
                if (num != null && num.intValue() > 0) {
                    url.tag(RetryPolicy2.class, new RetryPolicy2(num.intValue(), this.retryPolicy.getBackoffMultiplier()));
                }
            }
            url.headers(add.build());
            // enqueue returns at once and the callbacks run later on OkHttp's threads, so the
            // timing in this method covers only setup.
            DisplayUtil2.getHttpClient().newCall(url.build()).enqueue(new Callback() {
                @Override // okhttp3.Callback
                public void onFailure(@NonNull Call call, @NonNull IOException iOException) {
                    long timingStart2 = System.currentTimeMillis();
                    DisplayUtil2.deliverError(errorListener, iOException);
                    long timingElapsed2 = System.currentTimeMillis() - timingStart2;
                    if (timingElapsed2 > 1765441371263L) {
                        TimingLogger.logElapsed(timingElapsed2, "", System.out);
                    }
                }

                @Override // okhttp3.Callback
                public void onResponse(@NonNull Call call, @NonNull okhttp3.Response response) throws IOException {
                    long timingStart2 = System.currentTimeMillis();
                    // A present body goes to parseResponse together with the sent JSON and both
                    // timed listeners; any Throwable from parsing is delivered to the request's
                    // errorListener field. A missing body is reported with code -1.
                    if (response.body() != null) {
                        try {
                            OkJsonRequest.this.parseResponse(response.body(), jSONObject, listener, errorListener);
                        } catch (Throwable th) {
                            DisplayUtil2.deliverError(OkJsonRequest.this.errorListener, th);
                        }
                    } else {
                        DisplayUtil2.deliverErrorWithCode(errorListener, -1, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    long timingElapsed2 = System.currentTimeMillis() - timingStart2;
                    if (timingElapsed2 > 1765441371263L) {
                        TimingLogger.logElapsed(timingElapsed2, "", System.out);
                    }
                }
            });
        } catch (Throwable th) {
            // Any Throwable raised while signing, building or enqueuing the call goes to the
            // request's errorListener, so performRequest never throws.
            DisplayUtil2.deliverError(this.errorListener, th);
        }
        long timingElapsed = System.currentTimeMillis() - timingStart;
        if (timingElapsed > 1765441371264L) {
            TimingLogger.logElapsed(timingElapsed, "", System.out);
        }
    }

    /**
     * Called from onResponse with the response body, the JSON that was sent and the timed
     * listeners; anything it throws is caught there.
     */
    public void parseResponse(@NonNull ResponseBody responseBody, JSONObject jSONObject, Response.Listener<T> listener, Response.ErrorListener errorListener) throws Throwable {
        long timingStart = System.currentTimeMillis();
        long timingElapsed = System.currentTimeMillis() - timingStart;
        if (timingElapsed > 1765441371264L) {
            TimingLogger.logElapsed(timingElapsed, "", System.out);
        }
    }

    /**
     * InstBuilder is the concrete builder's own type. All four flags default to false, which gives
     * a translated, uncompressed body from buildArrayBody plus the signature header.
     */
    public static abstract class OkJsonRequestBuilder<T, InstBuilder extends OkJsonRequestBuilder<T, InstBuilder>> extends Builder<OkJsonRequest<T>, T> {
        public boolean gzipBody = false;
        public boolean useRawJson = false;
        public Response.Listener<T> responseListener;
        public boolean useCachedJson = false;
        public boolean skipUnsafeHeader = false;


        public OkJsonRequestBuilder(Context context, RequestQueue requestQueue) {
            super(context, requestQueue);
        }

        /**
         * Replaces a null params with an empty object, so the cached-JSON path always has
         * something to send. A builder without a url is rejected with an IllegalArgumentException.
         */
        public void validate() {
            long timingStart = System.currentTimeMillis();
            if (this.params == null) {
                this.params = new JSONObject();
            }
            if (this.url != null) {
                long timingElapsed = System.currentTimeMillis() - timingStart;
                if (timingElapsed > 1765441371264L) {
                    TimingLogger.logElapsed(timingElapsed, "", System.out);
                    return;
                }
                return;
            }
            throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
