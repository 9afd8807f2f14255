package com.bytedance.rpc.callback;

import com.bytedance.rpc.RpcException;
import com.bytedance.rpc.RpcRequestModifier;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Stand-in for the ByteDance RPC library: sees each call of a service before it is sent (may change
 * it, or stop it by returning false), its failure, and its result.
 */
public interface RpcInterceptor {
    boolean preHandle(Class clz, Method method, Object[] args, RpcRequestModifier modifier, String source) throws Exception;

    void exceptionHandle(Class clz, Method method, RpcException exception, String source);

    boolean postHandle(Class clz, Method method, Object result, ThreadLocal threadLocal, Map<String, String> headers, String source) throws Exception;
}
