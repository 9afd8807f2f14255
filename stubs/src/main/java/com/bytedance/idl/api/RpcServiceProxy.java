package com.bytedance.idl.api;

import com.bytedance.idl.api.service.NetClientFilter;
import com.bytedance.rpc.callback.RpcInterceptor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the ByteDance IDL API runtime: the registry of RPC interceptors (per service
 * interface) and of the filter that picks the HTTP client for a request.
 */
public final class RpcServiceProxy {
    private static final RpcServiceProxy INSTANCE = new RpcServiceProxy();
    private final Map<Class<?>, List<RpcInterceptor>> interceptors = new ConcurrentHashMap<>();
    private volatile NetClientFilter netClientFilter;

    public static RpcServiceProxy getInstance() {
        return INSTANCE;
    }

    /** Adds an interceptor for calls of the given service interfaces. */
    public void addRpcInterceptor(RpcInterceptor interceptor, Class<?>... services) {
        for (Class<?> service : services) {
            List<RpcInterceptor> list = interceptors.get(service);
            if (list == null) {
                list = new CopyOnWriteArrayList<>();
                interceptors.put(service, list);
            }
            list.add(interceptor);
        }
    }

    public List<RpcInterceptor> getInterceptors(Class<?> service) {
        List<RpcInterceptor> list = interceptors.get(service);
        return list == null ? new ArrayList<RpcInterceptor>() : list;
    }

    public void setNetClientFilter(NetClientFilter filter) {
        this.netClientFilter = filter;
    }

    public NetClientFilter getNetClientFilter() {
        return netClientFilter;
    }
}
