/*
 * Builds a signed HTTP request whose body is a protobuf message, sends it with OkHttp and turns
 * the reply into a message of the caller's chosen type. A Builder collects the request body, a
 * response prototype and the raw flag, and build2 checks the URL and creates the request. submit
 * moves execute onto a background task when called on the main looper. execute serializes the
 * body, puts the signed JSON in a header, copies timeout and retry settings into request tags and
 * enqueues the call. The reply is either taken whole (raw) or unwrapped from a
 * NetProtobuf.Response envelope, and deliverResponse merges the bytes into a new message of the
 * prototype's type.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.meldavia.wkdgv.base.net.proto.bean.NetProtobuf;

import java.io.IOException;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * T is the message type handed to the response listener. The three fields below are copied from
 * the Builder once and are final afterwards.
 */
public class ProtobufRequest <T extends Message> extends SignedRequest<ProtobufRequest<T>, T> {

    /**
     * Serialized with toByteArray in execute, so a null body makes execute fail before any call is
     * enqueued.
     */
    public final Message requestBody;
    /**
     * Used only for its type: deliverResponse asks it for a fresh builder and never changes the
     * prototype itself.
     */
    public final T responsePrototype;
    /**
     * When true, the whole HTTP body is parsed as T. When false, only the data field of a
     * NetProtobuf.Response is parsed, and only if its code is 0.
     */
    public final boolean raw;

    public ProtobufRequest(Builder<T> builder) {
        super(builder);
        long bodyStart=System.currentTimeMillis();
        requestBody = builder.requestBody;

        // Each check of this shape writes the elapsed time through TimingLogger only when it
        // exceeds the fixed threshold, and otherwise has no effect.
        if ((System.currentTimeMillis()-bodyStart)>1765441371259L){
        TimingLogger.logTime((System.currentTimeMillis()-bodyStart),"",System.out);}
        long prototypeStart=System.currentTimeMillis();
        responsePrototype = builder.responsePrototype;

        if ((System.currentTimeMillis()-prototypeStart)>1765441371259L){
        TimingLogger.logTime((System.currentTimeMillis()-prototypeStart),"",System.out);}
        long rawStart=System.currentTimeMillis();
        raw = builder.raw;

        if ((System.currentTimeMillis()-rawStart)>1765441371259L){
        TimingLogger.logTime((System.currentTimeMillis()-rawStart),"",System.out);}
        long endStart=System.currentTimeMillis();
        if ((System.currentTimeMillis()-endStart)>1765441371259L){
        TimingLogger.logTime((System.currentTimeMillis()-endStart),"",System.out);}}


    /**
     * The queue argument passed here is ignored by the Builder constructor anyway. The body and
     * raw flag are left for the caller to set, and raw stays false unless changed.
     */
    public static <T extends Message> Builder<T> newBuilder(@NonNull Context context, @NonNull T responsePrototype) {

        long startTime=System.currentTimeMillis();
        Builder<T> builder = new Builder<T>(context, null);
long setStart=System.currentTimeMillis();

        long assignStart=System.currentTimeMillis();
        builder.responsePrototype = responsePrototype;

        if ((System.currentTimeMillis()-assignStart)>1765441371259L){
        TimingLogger.logTime((System.currentTimeMillis()-assignStart),"",System.out);}

        if ((System.currentTimeMillis()-setStart)>1765441371259L){
        TimingLogger.logTime((System.currentTimeMillis()-setStart),"",System.out);}
        if ((System.currentTimeMillis()-startTime)>1765441371260L){
        TimingLogger.logTime((System.currentTimeMillis()-startTime),"",System.out);}


        return builder;
    }

    /**
     * Static accessor for the raw flag, used by the OkHttp callback to pick between whole-body and
     * envelope parsing.
     */
    public static boolean isRaw(ProtobufRequest request) {
long startTime=System.currentTimeMillis();
        boolean raw = request.raw;

        if ((System.currentTimeMillis()-startTime)>1765441371260L){
        TimingLogger.logTime((System.currentTimeMillis()-startTime),"",System.out);}
        return raw;

    }

    /**
     * Only request setup runs on the calling thread. The call itself is enqueued, so the callbacks
     * below run later on OkHttp's dispatcher threads. Any Throwable during setup is routed to the
     * error listener instead of propagating.
     */
    @WorkerThread
    public void execute() {
long startTime=System.currentTimeMillis();

        try {
            // The same signed string is sent as a header and also handed to both listeners.
            String json2sign = buildSignedJson(false);


            // createListeners returns an untyped Pair, so both halves are cast back here.
            Pair pair = createListeners(json2sign);
            final Response.Listener listener = (Response.Listener) pair.first;
            final Response.ErrorListener errorListener = (Response.ErrorListener) pair.second;

            RequestBody body = RequestBody.create(MediaType.parse(StringDecoder2.decode(new byte[]{}, new byte[]{})), requestBody.toByteArray());
            Request.Builder requestBuilder = new Request.Builder().url(url).method(DisplayUtil2.getMethodName(method), body);
            Headers.Builder headerBuilder = new Headers.Builder();
            // OkHttp's plain add rejects non-ASCII header values, and this variant lets a signed
            // JSON containing such characters be sent as is.
            headerBuilder.addUnsafeNonAscii(StringDecoder2.decode(new byte[]{}, new byte[]{}), json2sign);

            Headers headers = headerBuilder.build();

            requestBuilder.headers(headers);

            // Without a retry policy no tags are attached, and the client's own timeout and retry
            // behaviour apply.
            if (retryPolicy != null) {
                if (retryPolicy.getCurrentTimeout() > 0) {
                    // A zero or negative timeout attaches no tag rather than a zero timeout.
                    requestBuilder.tag(IntHolder.class, new IntHolder(retryPolicy.getCurrentTimeout()));
                }

                // Starts at 1. A failed reflective read or a failed Integer cast is swallowed and
                // keeps 1, so a retry tag is still attached. For example, a read value of 3 with
                // backoff multiplier 1.5 gives RetryPolicy2(3, 1.5).
                Integer field = 1;
                try {
                    field = (Integer) ReflectHelper.reflect(retryPolicy).getField(StringDecoder2.decode(new byte[]{}, new byte[]{})).value;
                } catch (Throwable t) {
                    // keeps the default when the field can't be read
                }

                // A null or non-positive value attaches no retry tag.
                if (field != null && field.intValue() > 0) {
                    requestBuilder.tag(RetryPolicy2.class, new RetryPolicy2(field.intValue(), retryPolicy.getBackoffMultiplier()));
                }
            }

            Call call = DisplayUtil2.getHttpClient().newCall(requestBuilder.build());
            call.enqueue(new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
long failureStart=System.currentTimeMillis();

                    DisplayUtil2.deliverException(errorListener, e);

                    if ((System.currentTimeMillis()-failureStart)>1765441371259L){
                    TimingLogger.logTime((System.currentTimeMillis()-failureStart),"",System.out);}
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull okhttp3.Response response) throws IOException {
long responseStart=System.currentTimeMillis();

                    // A missing body is reported with code -1 and no attempt is made to parse.
                    if (response.body() == null) {
                        DisplayUtil2.deliverError(errorListener, -1, StringDecoder2.decode(new byte[]{}, new byte[]{}));

                        if ((System.currentTimeMillis()-responseStart)>1765441371259L){
                        TimingLogger.logTime((System.currentTimeMillis()-responseStart),"",System.out);}
                        return;
                    }

                    try {
                        // Raw mode copies the body bytes into a ByteString and parses them
                        // directly as T.
                        if (isRaw(ProtobufRequest.this)) {
                            deliverResponse(ProtobufRequest.this, listener, ByteString.copyFrom(response.body().bytes()));
                        } else {
                            NetProtobuf.Response resp = NetProtobuf.Response.parseFrom(response.body().bytes());
                            // The size is counted in thousands of bytes, so only data under 8000
                            // bytes is dumped. For example, 7999 bytes gives kb 7 and is dumped,
                            // while 8000 gives kb 8 and is not.
                            if (FeatureFlags.instance()) {
                                int length = resp.getData().size();
                                int kb = length/1000;
                                if(kb <= 7){
                                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                                    MessageDumper.dump(resp);
                                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                                    String requestUrl = ProtobufRequest.this.url;
                                }else{
                                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                                }
                            }
                            // Code 0 means success and only the data field goes on to be parsed.
                            // Any other code passes the server's code and message to the error
                            // listener.
                            if (resp.getCode() == 0) {
                                deliverResponse(ProtobufRequest.this, listener, resp.getData());
                            } else {
                                StringDecoder2.decode(new byte[]{}, new byte[]{});
                                StringDecoder2.decode(new byte[]{}, new byte[]{});
                                DisplayUtil2.deliverError(errorListener, resp.getCode(), resp.getMsg());
                            }
                        }
                    } catch (Throwable throwable) {
                        // Catches malformed envelopes, InvalidProtocolBufferException from
                        // deliverResponse and IOException from reading the body.
                        DisplayUtil2.deliverException(errorListener, throwable);
                    }

                    if ((System.currentTimeMillis()-responseStart)>1765441371259L){
                    TimingLogger.logTime((System.currentTimeMillis()-responseStart),"",System.out);}
                }
            });

        } catch (Throwable t) {
            DisplayUtil2.deliverException(errorListener, t);
        }

        if ((System.currentTimeMillis()-startTime)>1765441371260L){
        TimingLogger.logTime((System.currentTimeMillis()-startTime),"",System.out);}
    }

    /**
     * Both listeners share one start timestamp from elapsedRealtime, which is unaffected by
     * wall-clock changes, and the same signed JSON. The pair is returned as (response listener,
     * error listener).
     */
    public Pair createListeners(String json2sign) {
long startTime=System.currentTimeMillis();

        long start4CallTime = SystemClock.elapsedRealtime();

        ProtoResponseListener responseListener = new ProtoResponseListener(this, start4CallTime, json2sign);
        TimedErrorListener errorListener = new TimedErrorListener(this, start4CallTime, json2sign);

        if (FeatureFlags.instance()) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            // When the flag is on, paramArray takes precedence, and the protobuf body is dumped
            // only when there is no paramArray.
            if (paramArray != null) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                paramArray.toString();
            } else {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                if (requestBody != null) {
                    MessageDumper.dump(requestBody);
                }
            }
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        Pair pair = new Pair<>(responseListener, errorListener);

        if ((System.currentTimeMillis()-startTime)>1765441371260L){
        TimingLogger.logTime((System.currentTimeMillis()-startTime),"",System.out);}
        return pair;
    }

    public void submit() {
long startTime=System.currentTimeMillis();

        Looper looper = Looper.myLooper();
        if (looper != null && looper == Looper.getMainLooper()) {
            TaskExecutor2.executeInBackground(this::execute);
        } else {
            execute();
        }

        if ((System.currentTimeMillis()-startTime)>1765441371260L){
        TimingLogger.logTime((System.currentTimeMillis()-startTime),"",System.out);}
    }

    /**
     * The constructor ignores its queue argument and always passes null to the parent builder.
     */
    public static class Builder<T extends Message> extends SignedRequest.Builder {

        public Message requestBody;
        public T responsePrototype;
        /**
         * No setter exists for this flag, so callers assign the field directly.
         */
        public boolean raw = false;

        public Builder(Context context, RequestQueue queue) {
            super(context, null);
        }

        /**
         * Accepts any Message subtype, because the body's type need not match T. It returns this
         * so calls can be chained.
         */
        public <M extends Message> Builder<T> setBody(M requestBody) {
long startTime=System.currentTimeMillis();

            this.requestBody = requestBody;

        if ((System.currentTimeMillis()-startTime)>1765441371259L){
        TimingLogger.logTime((System.currentTimeMillis()-startTime),"",System.out);}
            return this;
        }

        @Override
        public SignedRequest build2() {
long buildStart=System.currentTimeMillis();

            long checkStart=System.currentTimeMillis();
            // Missing params become an empty JSONObject, so later steps get an object instead of
            // null.
            if (params == null) {
                params = new JSONObject();
            }

            // A missing URL fails here with IllegalArgumentException, so no request object is ever
            // created.
            if (url == null) {
                IllegalArgumentException exception = new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        if ((System.currentTimeMillis()-checkStart)>1765441371259L){
        TimingLogger.logTime((System.currentTimeMillis()-checkStart),"",System.out);}
                throw exception;
            }

            ProtobufRequest<T> request = new ProtobufRequest<>(this);

        if ((System.currentTimeMillis()-checkStart)>1765441371259L){
        TimingLogger.logTime((System.currentTimeMillis()-checkStart),"",System.out);}
        if ((System.currentTimeMillis()-buildStart)>1765441371259L){
        TimingLogger.logTime((System.currentTimeMillis()-buildStart),"",System.out);}

            return request;
        }
    }

    /**
     * A null request throws NullPointerException at once. With a null listener the data is not
     * parsed at all. Otherwise malformed bytes throw InvalidProtocolBufferException to the caller,
     * and the parsed message is handed to ThreadUtils.postOnMainThread wrapped in a
     * ResponseDispatcher.
     */
    public static void deliverResponse(ProtobufRequest request, Response.Listener listener, ByteString data) throws InvalidProtocolBufferException {
long startTime=System.currentTimeMillis();
        Objects.requireNonNull(request);

long deliverStart=System.currentTimeMillis();
        if (listener != null) {
            // Merges into a new builder of the prototype's type, so every response gets its own
            // message and the prototype stays untouched.
            Message protoData = request.responsePrototype.newBuilderForType().mergeFrom(data).build();
            ResponseDispatcher responseDispatcher = new ResponseDispatcher(listener, protoData);
            ThreadUtils.postOnMainThread(responseDispatcher);
        }

        if ((System.currentTimeMillis()-deliverStart)>1765441371260L){
        TimingLogger.logTime((System.currentTimeMillis()-deliverStart),"",System.out);}

        if ((System.currentTimeMillis()-startTime)>1765441371260L){
        TimingLogger.logTime((System.currentTimeMillis()-startTime),"",System.out);}
    }
}
