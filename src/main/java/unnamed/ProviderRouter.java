/*
 * Lazily created singleton that looks up ARouter service providers by path and caches each result
 * in a map, so later lookups of the same path skip navigation. Each typed getter passes a decoded
 * path to getProvider and returns the result as its own type. Only the core service getter
 * replaces a missing provider with a do-nothing implementation instead of returning null.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;

public class ProviderRouter {
    public HashMap<String, IProvider> providers = new HashMap<>();
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    public static volatile ProviderRouter INSTANCE;

    public static ProviderRouter getInstance() {
        if (INSTANCE == null) {
            synchronized (ProviderRouter.class) {
                // This second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (INSTANCE == null) {
                    INSTANCE = new ProviderRouter();
                }
            }
        }
        return INSTANCE;
    }

    @Nullable
    public CoreService getCoreService() {
        CoreService coreService = getProvider(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (coreService != null) return coreService;
        // A fallback whose methods do nothing, so callers can use it without a null check. A new
        // one is made on each miss and is not cached.
        return new CoreService() {
            @Override
            public void init(Context context) {
            }

            @Override
            public void flush() {

            }

            @Override
            public void show(Context activity, AdDisplayInfo adDisplayInfo) {
            }
        };
    }

    @Nullable
    public UserService getUserService() {
        return getProvider(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Nullable
    public AdService getAnalyticsService() {
        return getProvider(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Nullable
    public PathProvider getNetworkService() {
        return getProvider(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Nullable
    public AdService2 getAdService() {
        return getProvider(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public <T extends IProvider> T getProvider(String path) {
        // A null or empty path returns null without touching ARouter or the cache.
        if (TextUtils.isEmpty(path)) return null;
        // A null from navigation is cached too, so containsKey is then true and that path is never
        // navigated again.
        if (providers.containsKey(path)) {
            // The cast is unchecked here, so a provider of the wrong type fails with
            // ClassCastException in the calling getter, not at this line.
            return (T) providers.get(path);
        }
        IProvider provider = null;
        try {
            // If the navigation target is not an IProvider, the cast throws ClassCastException,
            // which is caught below.
            provider = (IProvider) ARouter.getInstance().build(path).navigation();
            providers.put(path, provider);
        } catch (Exception e) {
            // After an exception nothing is cached, so this call returns null and the next call
            // retries navigation.
            e.printStackTrace();
        }
        return (T) provider;
    }
}
