/*
 * Holds per-method metadata for an RPC service interface. The constructor locates the RpcCallback
 * parameter, and getFilteredAnnotations lazily reads the RPC annotations into sync, serializeType,
 * headers, operation and path before returning the method's remaining annotations. copyArgsExcept
 * uses the recorded index to strip the callback out of a call's arguments. Those
 * annotation-derived fields stay unset until getFilteredAnnotations has run once.
 */
package unnamed;

import com.bytedance.rpc.callback.RpcCallback;
import com.bytedance.rpc.serialize.SerializeType;
import com.bytedance.sdk.pai.proguard.d.d;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class RpcMethodMeta {

    // 缓存的带有注解的方法
    public Method method;
    // 方法注解
    public Annotation[] annotations;
    // 参数注解
    public Annotation[][] paramAnnotations;
    // 用于存储rpc class接口类
    public Class serviceClass;

    // 方法包含参数个数
    public int paramCount;
    // RpcCallback参数位置
    public int callbackIndex = -1;
    // RpcCallback参数类型
    public Type callbackType;

    // 是否同步
    public boolean sync;
    // 序列化方式
    public SerializeType serializeType;
    // 接口路径
    public String path;
    // 操作名
    public String operation;
    /**
     * Taken from RpcHeaders when present, else from RpcMethod, else d.a.
     */
    public String[] headers;

    public RpcMethodMeta(Class serviceClass, Method method) {
        this.method = method;
        this.serviceClass = serviceClass;

        // detect callback params
        Type[] paramTypes = method.getGenericParameterTypes();
        // A method with no parameters leaves paramCount at 0 and callbackIndex at -1.
        paramCount = paramTypes == null ? 0 : paramTypes.length;
        if (paramCount > 0) {
            // Only the first RpcCallback parameter is recorded; the loop stops there, and -1
            // remains when none is found.
            for (int i = 0; i < paramCount; i++) {
                Type type = paramTypes[i];
                if (type instanceof Class) {
                    if (RpcCallback.class.isAssignableFrom((Class<?>) paramTypes[i])) {
                        callbackIndex = i;
                        callbackType = type;
                        break;
                    }
                } else if (type instanceof ParameterizedType) {
                    Type rawType = ((ParameterizedType) type).getRawType();
                    if (rawType instanceof Class) {
                        if (RpcCallback.class.isAssignableFrom((Class<?>) rawType)) {
                            callbackIndex = i;
                            callbackType = type;
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies every argument except the one at callbackIndex into newParams, which must be exactly
     * one shorter than params. Example: four arguments with the callback at 1 copy params[0] to
     * slot 0, then params[2..3] to slots 1..2.
     */
    public final void copyArgsExcept(Object[] params, Object[] newParams, int callbackIndex) {
        int length = newParams.length;
        if (length > 0) {
            // A callback at either end needs one contiguous copy; an index equal to
            // newParams.length means it was the last argument.
            if (callbackIndex == 0 || callbackIndex == length) {
                if (callbackIndex > 0) { // callbackIndex == length
                    System.arraycopy(params, 0, newParams, 0, length);
                } else { // callbackIndex == 0
                    System.arraycopy(params, 1, newParams, 0, length);
                }
            } else { // front < index && index < end
                System.arraycopy(params, 0, newParams, 0, callbackIndex);
                System.arraycopy(params, callbackIndex + 1, newParams, callbackIndex,
                        length - callbackIndex);
            }
        }
    }

    public final void parseAnnotations(Method method) {
        RpcOperation rpcOperation = method.getAnnotation(RpcOperation.class);
        SerializedRpc serializedNode = method.getAnnotation(SerializedRpc.class);
        RpcSync rpcSync = method.getAnnotation(RpcSync.class);
        RpcMethod rpcMethod = method.getAnnotation(RpcMethod.class);
        RpcHeaders rpcHeaders = method.getAnnotation(RpcHeaders.class);
        // temp value
        boolean tmpSync = rpcMethod == null ? true : rpcMethod.sync();
        // temp value
        SerializeType tmpSerialize = rpcMethod == null ? SerializeType.JSON : rpcMethod.serializeType();
        // RpcMethod supplies the defaults (sync true, JSON, headers d.a when RpcMethod is absent),
        // and the dedicated RpcHeaders, RpcSync and SerializedRpc annotations each override their
        // own value.
        String[] tmpHeader = rpcMethod == null ? d.a : rpcMethod.headers();
        this.headers = rpcHeaders != null ? rpcHeaders.value() : tmpHeader;
        this.sync = rpcSync != null ? rpcSync.value() : tmpSync;
        this.serializeType = serializedNode != null ? serializedNode.serializeType() : tmpSerialize;
        this.operation = rpcOperation == null ? "" : rpcOperation.value();
        // The operation, empty when RpcOperation is absent, is checked with d.c; a true result
        // aborts with a RuntimeException naming Class#method.
        if (d.c(operation)) {
            throw new RuntimeException(String.format("%s#%s should use annotation with RpcOperation", serviceClass.getSimpleName(), method.getName()));
        }
        // The verb starts after the first '$', or at index 0 when there is none, and ends at the
        // next space: "$POST /a/b" gives start 1, end 5 and path "/a/b".
        int start = operation.indexOf('$') + 1;
        int end = operation.indexOf(' ', start);
        // Without a space after the verb, path is left as it was.
        if (start >= 0 && end > start) {
            "POST".equalsIgnoreCase(operation.substring(start, end).trim());
            this.path = operation.substring(end + 1).trim();
        }
    }

    /**
     * Parses the RPC annotations on first use and returns the method's remaining annotations.
     */
    public Annotation[] getFilteredAnnotations() {
        // Checking null outside and again inside the lock lets only the first caller parse, while
        // later calls return the cached array.
        if (this.annotations == null) {
            synchronized (this) {
                if (this.annotations == null) {
                    // 首先进行操作注解
                    parseAnnotations(method);
                    // 筛选非通用注解
                    Annotation[] methodAnnotations = this.method.getAnnotations();
                    if (methodAnnotations != null && methodAnnotations.length > 0) {
                        ArrayList<Annotation> annotationList = new ArrayList<>(methodAnnotations.length);
                        for (Annotation annotation : methodAnnotations) {
                            Class<?> clazz = annotation.annotationType();
                            // Only these four RPC annotations are dropped; SerializedRpc and every
                            // other annotation is kept.
                            if (clazz != RpcOperation.class
                                    && clazz != RpcMethod.class
                                    && clazz != RpcSync.class
                                    && clazz != RpcHeaders.class) {
                                annotationList.add(annotation);
                            }
                        }
                        if (annotationList.size() > 0) {
                            this.annotations = annotationList.toArray(new Annotation[annotationList.size()]);
                        }
                    }

                    // An empty array rather than null marks parsing as done, so a method with no
                    // extra annotations is not parsed again.
                    if (this.annotations == null) {
                        this.annotations = new Annotation[0];
                    }
                }
            }
        }
        return this.annotations;
    }
}
