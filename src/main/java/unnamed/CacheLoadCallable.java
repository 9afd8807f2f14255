/*
 * Wraps a StoreOwner.ItemCacheProvider as a Callable, so each call() runs the provider's load()
 * and returns that result unchanged.
 */
package unnamed;

import java.util.concurrent.Callable;

public class CacheLoadCallable implements Callable {
    public final StoreOwner.ItemCacheProvider provider;

    @Override
    public Object call() {
        return this.provider.load();
    }

    public CacheLoadCallable(StoreOwner.ItemCacheProvider provider) {
        this.provider = provider;
    }
}
