/*
 * Turns each call on a service-interface proxy into an RPC request. Method metadata is built once
 * per Method and cached, and a trailing callback argument is split out of the arguments.
 * Registered interceptors are offered the request first, and the last non-null response they
 * return replaces the network call. Otherwise a one-way request is posted to the client's handler,
 * while any other request is serialized, sent with retries, deserialized and returned on the
 * calling thread. Every throwable reaches the caller unwrapped through sneakyThrow.
 */
package unnamed;

import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.rpc.RpcException;
import com.bytedance.rpc.callback.RpcCallback;
import com.bytedance.rpc.callback.RpcInvokeInterceptor;
import com.bytedance.sdk.pai.proguard.d.d;
import com.bytedance.sdk.pai.proguard.e.h;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RpcInvocationHandler implements InvocationHandler {
    public Class<?> serviceInterface;
    public RpcClient client;
    public RpcContext context;
    /**
     * Guarded by locking on itself; entries are only added here, so each Method maps to one
     * RpcMethodMeta for the handler's lifetime.
     */
    public final Map<Method, RpcMethodMeta> methodCache = new LinkedHashMap<>();

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        try {
            RpcMethodMeta methodMeta = null;
            RpcContext rpcContext = context;
            // The lookup and the insert share one lock, so concurrent first calls to a method
            // store a single RpcMethodMeta.
            synchronized (methodCache) {
                methodMeta = methodCache.get(method);
                if (methodMeta == null) {
                    methodMeta = new RpcMethodMeta(serviceInterface, method);
                    methodCache.put(method, methodMeta);
                }
            }
            Object returnValue = null;
            Object[] argsContainsNull = args;
            RpcCallback callback = null;
            // the callback argument is taken out of the arguments passed to the request
            if (methodMeta.callbackIndex >= 0 && argsContainsNull != null && argsContainsNull.length >= methodMeta.paramCount) {
                callback = (RpcCallback) argsContainsNull[methodMeta.callbackIndex];
                // The copy is one element shorter because only the callback slot is dropped: with
                // three arguments and callbackIndex 2, two arguments remain.
                Object[] realArgs = new Object[argsContainsNull.length - 1];
                methodMeta.copyArgsExcept(argsContainsNull, realArgs, methodMeta.callbackIndex);
                argsContainsNull = realArgs;
            }
            // A null argument array, as a no-argument method receives, is replaced by d.b.
            RpcRequest request = new RpcRequest(rpcContext, methodMeta,
                    (argsContainsNull == null) ? d.b : argsContainsNull, callback, methodMeta.callbackType);
            // This check fails fast, before any interceptor, record or network work.
            boolean noSerializeFactory = d.c(client.sync.serviceInterface());
            if (noSerializeFactory) {
                throw new RuntimeException(String.format("did you add any rpc-adapter in your dependence ," +
                        "no serialize factory found"));
            }

            List<RpcInvokeInterceptor> tasks = request.config.instance.pendingTasks;

            // A null task list yields a zero-length array, which skips the interceptor loop.
            RpcInvokeInterceptor[] invokeInterceptors = new RpcInvokeInterceptor[(tasks == null) ? 0 : tasks.size()];
            if (invokeInterceptors.length > 0) {
                tasks.toArray(invokeInterceptors);
            }

            RpcResponse rpcResponse = null;
            if (invokeInterceptors.length > 0) {
                RpcInvokeInterceptor taskObj;
                int i;
                // Every interceptor runs even after one answers; one that throws is only printed,
                // and a later non-null response overwrites an earlier one.
                for (i = 0; i < invokeInterceptors.length; i++) {
                    taskObj = invokeInterceptors[i];
                    RpcResponse newRpcResponse = null;
                    try {
                        newRpcResponse = taskObj.invoke(request.meta.serviceClass, request);
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                    if (newRpcResponse != null) {
                        rpcResponse = newRpcResponse;
                    }
                }
            }
            if (rpcResponse == null) {
                RpcCallRecord record = client.newCallRecord(request);
                if (request.isOneWay()) {

                    // One-way calls send message 2 with the request id as arg1 and return null
                    // without waiting for a reply.
                    client.handler.obtainMessage(2, request.requestId, 0).sendToTarget();

                } else {
                    boolean success = false;
                    boolean recordHasError = false;
                    RpcException rpcException = null;
                    try {
                        Exception exception = null;
                        String source = null;
                        try {
                            // This exception is caught below while source is still null, so the
                            // resulting RpcException carries no stage.
                            if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                                throw new RuntimeException("should not call client method in the UI thread!");
                            }
                            // source names the current stage so a failure can be attributed to
                            // serialize, transport or deserialize.
                            source = "serialize";
                            record.payload = client.serialize(request);
                            record.sendTime = System.currentTimeMillis();
                            // Serialization can record its failure on the record instead of
                            // throwing, so the record is checked before sending.
                            if (record.hasError()) {
                                throw record.error;
                            }
                            source = "transport";
                            h response;
                            // the transport is retried as long as the client allows it
                            do {
                                try {
                                    // Each attempt uses the timeout the client derives from the
                                    // record, and success leaves the loop by break.
                                    response = client.transport.b(record).a(client.timeoutOf(record));
                                    returnValue = response;
                                    break;
                                } catch (Throwable throwable) {
                                    // An error already stored on the record ends the call at once
                                    // and is not retried.
                                    if (record.hasError()) {
                                        throw record.error;
                                    }
                                    int requestId = request.requestId;
                                    // Other failures are wrapped with stage "transport" and the
                                    // request id and stored on the record, then shouldRetry
                                    // decides whether the loop repeats or the stored error is
                                    // thrown.
                                    RpcException.u671eu8c89u54f3u79ccu83acu68d1 exceptionBuilder = RpcException.from(throwable);
                                    exceptionBuilder.陛齘椌譭嵜垁泚軃芊 = "transport";
                                    exceptionBuilder.詄鹇聃挆 = requestId;
                                    record.setException(exceptionBuilder.漼嘣());
                                    if (!client.shouldRetry(record, requestId, false)) {
                                        throw record.error;
                                    }
                                }
                            } while (true);

                            if (record.hasError()) {
                                throw record.error;
                            }
                            source = "deserialize";
                            record.receiveTime = System.currentTimeMillis();
                            // returnValue still holds the raw transport response here, which
                            // deserialize turns into the method's result.
                            returnValue = client.deserialize(request, (h) returnValue);
                            success = true;
                        } catch (Exception throwable) {
                            exception = throwable;
                        }
                        if (!success) {
                            RpcException.u671eu8c89u54f3u79ccu83acu68d1 exceptionBuilder = RpcException.from(exception);
                            exceptionBuilder.詄鹇聃挆 = request.requestId;
                            // When the transport succeeded but a later step failed, the raw
                            // response is kept as a tag under h.class.
                            if (returnValue != null) {
                                exceptionBuilder.獼諥抳吆睔潎蓆腳苮犗挋.put(h.class, returnValue);
                            }

                            // An existing RpcException is reused with the builder's fields copied
                            // back onto it, and the stage only fills in a resource that is empty;
                            // any other exception becomes a new RpcException built with the stage.
                            if (exception instanceof RpcException) {
                                rpcException = (RpcException) exception;
                                if (TextUtils.isEmpty(rpcException.getResource())) {
                                    exceptionBuilder.陛齘椌譭嵜垁泚軃芊 = source;
                                }
                                rpcException.mCode = exceptionBuilder.朞貉哳秌莬棑;
                                rpcException.mRequestId = exceptionBuilder.詄鹇聃挆;
                                rpcException.mTags = exceptionBuilder.獼諥抳吆睔潎蓆腳苮犗挋;
                                rpcException.mSource = exceptionBuilder.陛齘椌譭嵜垁泚軃芊;
                            } else {
                                exceptionBuilder.陛齘椌譭嵜垁泚軃芊 = source;
                                rpcException = exceptionBuilder.漼嘣();
                            }
                            // Whether the record already carries an error decides below who
                            // releases it.
                            recordHasError = record.hasError();
                        }
                    } catch (Throwable thrown) {
                        client.sceneListeners.remove(Integer.valueOf(request.requestId));
                        record.recycle();
                        throw thrown;
                    }
                    // Success removes the scene listener and recycles the record before the
                    // deserialized value is returned.
                    if (success) {
                        client.sceneListeners.remove(Integer.valueOf(request.requestId));
                        record.recycle();
                        return returnValue;
                    }
                    // the record is only released here when it already carries an error
                    if (!recordHasError) {
                        // Here the record is neither recycled nor its listener removed; the
                        // exception is passed to handleException with the flags true and false.
                        client.handleException(rpcException, true, false);
                    } else {
                        client.sceneListeners.remove(Integer.valueOf(request.requestId));
                        record.recycle();
                    }
                    throw rpcException;
                }
            } else {
                // A call record is still created for the interceptor's response, but the value
                // comes from the response's own invoke.
                client.newCallRecord(request);
                returnValue = rpcResponse.invoke(client, request);
            }

            return returnValue;
        } catch (Throwable throwable) {
            // The throwable is rethrown as is, with no wrapping in UndeclaredThrowableException.
            throw sneakyThrow(throwable);
        }
    }

    public RpcInvocationHandler(Class<?> serviceInterface, RpcClient client, RpcContext context) {
        this.serviceInterface = serviceInterface;
        this.client = client;
        this.context = context;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
