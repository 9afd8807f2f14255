package com.bytedance.rpc.callback;

import com.bytedance.rpc.RpcException;

/** Stand-in for the ByteDance RPC library: result of an asynchronous RPC call. */
public interface RpcCallback<T> {
    void onSuccess(T result);

    void onFailure(RpcException e);
}
