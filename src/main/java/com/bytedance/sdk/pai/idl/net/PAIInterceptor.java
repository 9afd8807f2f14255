/*
 * Adds shared parameters to every outgoing RPC request. Before each call, preHandle puts the site
 * id in the query string and copies each entry of NetClientFactory.getCommonFields() in as a
 * request field, then returns true. The exception hook does nothing, and postHandle returns true
 * without touching the result or the headers.
 */
package com.bytedance.sdk.pai.idl.net;

import androidx.annotation.NonNull;

import com.bytedance.rpc.RpcException;
import com.bytedance.rpc.RpcRequestModifier;
import com.bytedance.rpc.callback.RpcInterceptor;
import com.bytedance.sdk.pai.core.PaiConfig;
import com.bytedance.sdk.pai.proguard.net.NetClientFactory;

import java.lang.reflect.Method;
import java.util.Map;

public class PAIInterceptor implements RpcInterceptor {
    @Override
    public boolean preHandle(@NonNull Class cls, @NonNull Method method, @NonNull Object[] args, @NonNull RpcRequestModifier requestModifier, @NonNull String s) throws Exception {
        // The site id is read from the static PaiConfig.siteId on every call, so a change to it
        // reaches every later request.
        requestModifier.addQuery("siteid", PaiConfig.siteId);
        Map<String, String> appMap = NetClientFactory.getCommonFields();
        for (Map.Entry<String, String> entry : appMap.entrySet()) {
            requestModifier.addField(entry.getKey(), entry.getValue());
        }
        return true;
    }

    @Override
    public void exceptionHandle(@NonNull Class cls, @NonNull Method method, @NonNull RpcException e, @NonNull String s) {

    }

    @Override
    public boolean postHandle(@NonNull Class cls, @NonNull Method method, Object o, @NonNull ThreadLocal threadLocal, @NonNull Map<String, String> headers, @NonNull String s) throws Exception {
        return true;
    }
}
