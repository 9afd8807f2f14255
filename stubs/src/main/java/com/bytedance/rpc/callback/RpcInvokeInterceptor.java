package com.bytedance.rpc.callback;

import unnamed.RpcRequest;
import unnamed.RpcResponse;

/**
 * Stand-in for the ByteDance RPC library: may answer a call itself (returning a response) so that
 * it is not sent; null lets the call go to the server.
 */
public interface RpcInvokeInterceptor {
    RpcResponse invoke(Class<?> serviceClass, RpcRequest request);
}
