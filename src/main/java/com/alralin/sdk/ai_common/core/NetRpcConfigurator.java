/*
 * Supplies the SDK's network configuration and wires it into the RPC layer. setNetConfig stores
 * the config, registers an interceptor on the AgentApi service class, then hands the config's
 * secure key to CryptoUtils for key derivation. The interceptor copies the host and SDK name as
 * plain strings when it is created, so later changes behind the same config object do not reach an
 * interceptor that is already registered.
 */
package com.alralin.sdk.ai_common.core;

import androidx.annotation.NonNull;

import com.bytedance.idl.api.RpcServiceProxy;
import com.bytedance.rpc.RpcException;
import com.bytedance.rpc.RpcRequestModifier;
import com.bytedance.rpc.callback.RpcInterceptor;
import com.bytedance.sdk.commonsdk.biz.proguard.ai.agentapi.AgentApi;
import com.alralin.sdk.ai_common.api.INetConfig;
import com.alralin.sdk.ai_common.utils.CryptoUtils;

import java.lang.reflect.Method;
import java.util.Map;

public class NetRpcConfigurator {
    public INetConfig netConfig;

    private void registerInterceptor() {
        RpcServiceProxy.getInstance().addRpcInterceptor(
            createInterceptor(netConfig.getHost(), netConfig.getSdkName()), AgentApi.getServiceClass()
        );
    }

    public void setNetConfig(INetConfig netConfig) {
        this.netConfig = netConfig;
        // The field is assigned first because registerInterceptor reads the host and SDK name from
        // it; a null config therefore fails here, before the secure key is set.
        registerInterceptor();
        CryptoUtils.setSecureKey(this.netConfig.getSecureKey());
    }

    public INetConfig getNetConfig() {
        return this.netConfig;
    }

    private RpcInterceptor createInterceptor(final String host, final String originType) {
        return new RpcInterceptor() {
            @Override
            public boolean preHandle(@NonNull Class clz, @NonNull Method m, @NonNull Object[] args, @NonNull RpcRequestModifier modifier, @NonNull String source) throws Exception {
                // Every AgentApi call gets this host as its base URL and the SDK name in an
                // origin_type field.
                modifier.setBaseUrl(host);
                modifier.addField("origin_type", originType);
                return true;
            }

            @Override
            public void exceptionHandle(@NonNull Class clz, @NonNull Method m, @NonNull RpcException exception, @NonNull String source) {

            }

            @Override
            public boolean postHandle(@NonNull Class clz, @NonNull Method m, Object result, @NonNull ThreadLocal tl, @NonNull Map<String, String> headers, @NonNull String source) throws Exception {
                return true;
            }
        };
    }
}
