/*
 * Turns a call of an annotated service method into an OkHttp request, sends it and parses the
 * reply with Gson. newCallRecord registers each call under its request id. A handler message 2
 * whose arg1 is that id makes runOneWay run on the worker pool. runOneWay goes through serialize,
 * Exchange.a and deserialize in that order, then posts the outcome to the callback on the main
 * thread. Interceptors can stop or amend a call in serialize, see the result in deserialize and
 * hear of failures in handleException, which needs the record still registered.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.alralin.sdk.ai_common.api.AISdkManager;
import com.alralin.sdk.ai_common.api.INetConfig;
import com.bytedance.idl.api.RpcServiceProxy;
import com.bytedance.idl.api.service.INetClient;
import com.bytedance.idl.api.service.NetClientFilter;
import com.bytedance.rpc.RpcException;
import com.bytedance.rpc.RpcRequestModifier;
import com.bytedance.rpc.callback.RpcInterceptor;
import com.bytedance.rpc.serialize.SerializeType;
import com.bytedance.sdk.pai.proguard.e.h;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The RPC client: turns a call of an annotated service method into an HTTP request (JSON or form
 * body, Gson), sends it, and turns the reply into the method's result type. Asynchronous calls run on
 * a worker thread and their callback is called on the main thread.
 */
public class RpcClient {
    /**
     * Every call gets this 30 000 ms limit as its whole-call timeout in Exchange.a.
     */
    private static final long TIMEOUT_MILLIS = 30_000L;
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    /** The serializer in use. */
    public final Serializers sync = new Serializers();
    public final Transport transport = new Transport();
    /**
     * Calls in flight keyed by request id: filled by newCallRecord, read by the handler and
     * handleException, emptied by RpcCallRecord.recycle. It is concurrent because these run on
     * different threads.
     */
    public final Map<Integer, RpcCallRecord> sceneListeners = new ConcurrentHashMap<>();
    public final Handler handler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Gson gson = new Gson();
    private volatile OkHttpClient okHttpClient;

    public RpcClient() {
        HandlerThread thread = new HandlerThread("rpc_client");
        thread.start();
        handler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Only what == 2 is handled, with arg1 as the request id; an unknown or recycled
                // id is ignored. The call runs on the cached pool, so the looper stays free.
                if (msg.what == 2) {
                    final RpcCallRecord record = sceneListeners.get(msg.arg1);
                    if (record != null) {
                        executor.execute(() -> runOneWay(record));
                    }
                }
            }
        };
    }

    /** Name of the serializer. */
    public static class Serializers {
        public String serviceInterface() {
            return "gson";
        }
    }

    /** Sends a serialized request. */
    public class Transport {
        public Exchange b(final RpcCallRecord record) {
            return new Exchange(record);
        }
    }

    /** One sending of a request. */
    public class Exchange {
        private final RpcCallRecord record;

        Exchange(RpcCallRecord record) {
            this.record = record;
        }

        /** Sends the request and waits at most timeout ms for the reply. */
        public h a(long timeout) throws IOException {
            // payload must already hold the Request built by serialize; runOneWay sets it before
            // calling here.
            Request request = (Request) record.payload;
            String url = request.url().toString();
            // A client the proxy's filter gives for this URL takes precedence. Otherwise the
            // shared client is copied with the call timeout set, so the shared one keeps its own
            // settings.
            NetClientFilter filter = RpcServiceProxy.getInstance().getNetClientFilter();
            INetClient client = filter == null ? null : filter.getClientForUrl(url);
            Response response = client != null ? client.execute(request, timeout)
                    : http().newBuilder().callTimeout(timeout, TimeUnit.MILLISECONDS).build().newCall(request).execute();
            // Headers and body are read inside try so the response is closed even if reading the
            // body throws; a missing body becomes an empty string.
            try {
                Map<String, String> headers = new LinkedHashMap<>();
                for (String name : response.headers().names()) {
                    headers.put(name, response.header(name));
                }
                return new h(response.code(), headers, response.body() == null ? "" : response.body().string());
            } finally {
                response.close();
            }
        }
    }

    private OkHttpClient http() {
        // Resolved on first use: the SDK net config's OkHttp client if it has one, else a default
        // OkHttpClient.
        if (okHttpClient == null) {
            INetConfig netConfig = AISdkManager.getInstance().getNetConfig();
            OkHttpClient fromConfig = netConfig == null ? null : netConfig.getOkhttpClient();
            okHttpClient = fromConfig != null ? fromConfig : new OkHttpClient();
        }
        return okHttpClient;
    }

    public RpcCallRecord newCallRecord(RpcRequest request) {
        RpcCallRecord record = new RpcCallRecord(this, request);
        // Registering before the call is sent lets the handler message and handleException find
        // the record by the same id.
        sceneListeners.put(request.requestId, record);
        return record;
    }

    public long timeoutOf(RpcCallRecord record) {
        return TIMEOUT_MILLIS;
    }

    /** Transport failures are not re-sent here (result-code retries are the caller's). */
    public boolean shouldRetry(RpcCallRecord record, int requestId, boolean fromCallback) {
        return false;
    }

    /** Builds the HTTP request of a call: interceptors, address, query, headers and body. */
    public Request serialize(RpcRequest request) throws Exception {
        RpcMethodMeta meta = request.meta;
        meta.getFilteredAnnotations();
        RpcRequestModifier modifier = new RpcRequestModifier();
        // The service's interceptors run in order and may fill the modifier; the first one that
        // returns false stops the call with code -1 before anything is sent.
        for (RpcInterceptor interceptor : RpcServiceProxy.getInstance().getInterceptors(meta.serviceClass)) {
            if (!interceptor.preHandle(meta.serviceClass, meta.method, request.args, modifier, "rpc")) {
                throw new RpcException(-1, "call stopped by interceptor: " + meta.method.getName(), null);
            }
        }
        // The modifier's base URL wins over the net config's host. Base and path are joined as
        // they stand, with no slash added, and a missing or unparsable result fails with code -1.
        String base = modifier.getBaseUrl();
        if (base == null) {
            INetConfig netConfig = AISdkManager.getInstance().getNetConfig();
            base = netConfig == null ? null : netConfig.getHost();
        }
        HttpUrl parsed = base == null ? null : HttpUrl.parse(base + meta.path);
        if (parsed == null) {
            throw new RpcException(-1, "no server address for " + meta.path, null);
        }
        HttpUrl.Builder url = parsed.newBuilder();
        for (Map.Entry<String, String> e : modifier.getQueries().entrySet()) {
            url.addQueryParameter(e.getKey(), e.getValue());
        }
        JsonObject fields = new JsonObject();
        // Only the first argument becomes body fields, and only when it serializes to a JSON
        // object; a null, primitive or array argument leaves the fields empty.
        if (request.args.length > 0 && request.args[0] != null) {
            JsonElement tree = gson.toJsonTree(request.args[0]);
            if (tree.isJsonObject()) {
                fields = tree.getAsJsonObject();
            }
        }
        // Modifier fields are added last, so one with the same name replaces the argument's value.
        for (Map.Entry<String, String> e : modifier.getFields().entrySet()) {
            fields.addProperty(e.getKey(), e.getValue());
        }
        Request.Builder builder = new Request.Builder();
        for (String header : meta.headers) {
            // Each annotation header is split at its first colon and both halves are trimmed:
            // "Accept: text/plain" gives name Accept and value text/plain. A line with no colon,
            // or one starting with a colon, is skipped.
            int colon = header.indexOf(':');
            if (colon > 0) {
                builder.header(header.substring(0, colon).trim(), header.substring(colon + 1).trim());
            }
        }
        for (Map.Entry<String, String> e : modifier.getHeaders().entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
        // An operation starting with "$GET" sends every field as a query parameter and no body;
        // any other operation is sent as POST, as form pairs for FORM and as one JSON object
        // otherwise.
        boolean get = meta.operation.startsWith("$GET");
        if (get) {
            for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
                url.addQueryParameter(e.getKey(), text(e.getValue()));
            }
            return builder.url(url.build()).get().build();
        }
        RequestBody body;
        if (meta.serializeType == SerializeType.FORM) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
                form.add(e.getKey(), text(e.getValue()));
            }
            body = form.build();
        } else {
            body = RequestBody.create(gson.toJson(fields), JSON);
        }
        return builder.url(url.build()).post(body).build();
    }

    private static String text(JsonElement value) {
        // Primitives lose their JSON quotes, so the string "a" is sent as a. Objects and arrays
        // are sent as JSON text, such as [1,2].
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /** Turns the raw reply into the call's result type; a non-2xx status is an error. */
    public Object deserialize(RpcRequest request, h response) throws Exception {
        RpcMethodMeta meta = request.meta;
        // Only 200 to 299 count as success. A 404 throws with code 404 and the body in its
        // message, tagged with the raw reply and a response holding its headers.
        if (response.code < 200 || response.code >= 300) {
            RpcException e = new RpcException(response.code, "HTTP " + response.code + " " + response.body, null);
            e.mTags.put(h.class, response);
            e.mTags.put(com.bytedance.sdk.pai.proguard.net.RpcResponse.class,
                    new com.bytedance.sdk.pai.proguard.net.RpcResponse(response.headers));
            throw e;
        }
        Type type = resultType(request);
        // A void or Void result skips parsing and is null; any other result is parsed from the
        // body with the type resultType picks.
        Object result = type == void.class || type == Void.class ? null : gson.fromJson(response.body, type);
        ThreadLocal<Object> local = new ThreadLocal<>();
        for (RpcInterceptor interceptor : RpcServiceProxy.getInstance().getInterceptors(meta.serviceClass)) {
            interceptor.postHandle(meta.serviceClass, meta.method, result, local, response.headers, "rpc");
        }
        return result;
    }

    private static Type resultType(RpcRequest request) {
        // A callback typed RpcCallback<Foo> gives Foo. A callback without type arguments gives
        // Object, so Gson builds maps and lists. A synchronous call uses the method's generic
        // return type.
        if (request.callbackType instanceof ParameterizedType) {
            return ((ParameterizedType) request.callbackType).getActualTypeArguments()[0];
        }
        if (request.callback != null) {
            return Object.class;
        }
        return request.meta.method.getGenericReturnType();
    }

    /** Tells the service's interceptors about a failure. */
    public void handleException(RpcException e, boolean report, boolean fromCallback) {
        // The record is found by the exception's request id. Once it is recycled nothing is
        // reported, so runOneWay calls this before its finally block.
        RpcCallRecord record = sceneListeners.get(e.mRequestId);
        if (record == null) {
            return;
        }
        RpcMethodMeta meta = record.request.meta;
        List<RpcInterceptor> interceptors = RpcServiceProxy.getInstance().getInterceptors(meta.serviceClass);
        for (RpcInterceptor interceptor : interceptors) {
            interceptor.exceptionHandle(meta.serviceClass, meta.method, e, e.getResource() == null ? "rpc" : e.getResource());
        }
    }

    /** Runs an asynchronous call on a worker thread. */
    void runOneWay(RpcCallRecord record) {
        RpcRequest request = record.request;
        // stage follows the three steps, so the catch can tag a failure with the step that was
        // running when the builder holds no value there yet.
        String stage = "serialize";
        try {
            record.payload = serialize(request);
            record.sendTime = System.currentTimeMillis();
            stage = "transport";
            h raw = transport.b(record).a(timeoutOf(record));
            record.receiveTime = System.currentTimeMillis();
            stage = "deserialize";
            Object result = deserialize(request, raw);
            deliver(request, result, null);
        } catch (Throwable t) {
            // Any throwable goes through RpcException.from; the request id and stage are set on
            // the builder before the exception is built and reported.
            RpcException.u671eu8c89u54f3u79ccu83acu68d1 builder = RpcException.from(t);
            builder.詄鹇聃挆 = request.requestId;
            if (builder.陛齘椌譭嵜垁泚軃芊 == null) {
                builder.陛齘椌譭嵜垁泚軃芊 = stage;
            }
            RpcException e = builder.漼嘣();
            handleException(e, true, true);
            deliver(request, null, e);
        } finally {
            // In finally, so the record leaves sceneListeners on success and on failure alike; the
            // callback has only been posted by then.
            record.recycle();
        }
    }

    /** Calls the call's callback on the main thread. */
    @SuppressWarnings("unchecked")
    void deliver(final RpcRequest request, final Object result, final RpcException error) {
        mainHandler.post(() -> {
            if (error != null) {
                request.callback.onFailure(error);
            } else {
                request.callback.onSuccess(result);
            }
        });
    }
}
