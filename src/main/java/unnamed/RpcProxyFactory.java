/*
 * Builds dynamic proxies for interfaces, each backed by an invocation handler that holds the
 * shared client config and one context per interface. Contexts are created lazily and cached in a
 * static map. They can be looked up either by interface class or from a proxy instance. The static
 * application must be set before creating proxies or new contexts, otherwise those calls throw.
 */
package unnamed;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/**
 * 代理创建工厂
 */
public class RpcProxyFactory {
    public volatile static RpcClient config;
    public volatile static RpcApplication application;
    public static Map<Class<?>, RpcContext> handlers = new HashMap<>(4);

    /**
     * Synchronized on the class, while context creation separately locks the map, so both locks
     * are taken in that order.
     */
    public synchronized static <T> T create(Class<T> clazz) {
        checkInitialized();

        return (T) Proxy.newProxyInstance(
                clazz.getClassLoader(),
                new Class[]{clazz},
                new RpcInvocationHandler(clazz, config, handlerFor(clazz)));
    }

    /**
     * A Class argument gets its cached context, created on first request. A proxy argument returns
     * its handler's context. Any other object throws IllegalArgumentException.
     */
    public static RpcContext handlerFor(Object clazzOrProxy) {
        if (clazzOrProxy instanceof Class) {
            synchronized (handlers) {
                RpcContext handler = handlers.get(clazzOrProxy);
                if (handler == null) {
                    // The initialization check runs only when a new context must be made, so
                    // cached contexts are still returned afterwards.
                    checkInitialized();
                    handler = new RpcContext(application);
                    handlers.put((Class<?>) clazzOrProxy, handler);
                }
                return handler;
            }
        }

        if (!Proxy.isProxyClass(clazzOrProxy.getClass())) {
            throw new IllegalArgumentException(
                    clazzOrProxy.getClass().getName() + " class is not a proxy class ");
        }

        // The cast assumes the proxy came from create; a proxy with another handler type throws
        // ClassCastException.
        RpcInvocationHandler handler = (RpcInvocationHandler) Proxy.getInvocationHandler(clazzOrProxy);

        return handler.context;
    }

    public static void checkInitialized() {
        if (application == null) {
            throw new RuntimeException("had you called RpcService.init(Application,RpcConfig)");
        }
    }
}
