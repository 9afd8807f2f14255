package unnamed;

import android.util.Log;

import com.app.sdk.adcore.ad.loader.AdLoader;
import com.blankj.utilcode.util.NetworkUtils;

/** The state of the loaded-ad pools as a position sees it when its own ad came in. */
public final class PoolState {
    public static final String TYPE_KEY = "pool";

    private PoolState() {
    }

    /** Logs a pooled loader next to the position's ad (debug builds). */
    public static void logLoaderState(String label, AdLoader loader, String adId) {
        if (AppInitializer.isDebugEnabled() && loader != null) {
            Log.d(LogTags.TAG, label + ' ' + loader.getTitle() + ' ' + loader.getCacheKey() + ' ' + loader.getPrice() + ' ' + adId);
        }
    }

    /** Logs that a pooled loader beats the position's own ad (debug builds). */
    public static void checkLoaderPair(String label, AdLoader own, AdLoader pooled) {
        if (AppInitializer.isDebugEnabled() && own != null && pooled != null) {
            Log.d(LogTags.TAG, label + ' ' + own.getPrice() + " < " + pooled.getPrice());
        }
    }

    public static boolean isDisconnected() {
        return !NetworkUtils.isConnected();
    }

    /** True when the pools keep no loader at all. */
    public static boolean isPoolEmpty() {
        for (java.util.Set<PrioritizedAdLoader> set : AdLoaderPool.getFlags().getAllSets()) {
            if (!set.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /** The position used its own ad: the pools fill up again in the background. */
    public static void preload(AdLoader loader, int delay) {
        PoolCacheManager.getInstance().retryLoad();
    }
}
