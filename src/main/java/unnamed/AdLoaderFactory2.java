package unnamed;

import android.content.Context;

import com.app.sdk.adcore.ad.loader.AdLoader;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

/** Makes the loaders of a position's waterfall from its config items, through each platform's adapter. */
public final class AdLoaderFactory2 {
    private AdLoaderFactory2() {
    }

    /** What a position's waterfall is built for. */
    public static final class AdRequest {
        public String adId;
        public String positionId;
        public boolean preload;
        public Context context;
        public PositionConfigBean bean;
        public AdCacheManager strategy;
        public AdRequest3 extra;
        public long timeoutMillis;
    }

    /** The loader made for a config item, or why there is none. */
    public static class AdResult {
        public AdLoader loader;
        public String message;
        /** The item was left out on purpose (platform switched off). */
        public boolean handled;
    }

    public static final class LoadResult extends AdResult {
        public AdLoader adLoader;
        public boolean isRemoved;
    }

    /** How long the bidding queue waits for bids: the longest best-wait of the position's bid sources. */
    public static int getBidWaitTime(PositionConfigBean bean) {
        long wait = 0;
        if (bean.getBidConfigs() != null) {
            for (PositionConfigBean.PositionConfigItem item : bean.getBidConfigs()) {
                wait = Math.max(wait, item.getBestWaiting());
            }
        }
        return (int) wait;
    }

    /** A loader for the item from its platform's adapter, set up for the position. */
    public static AdLoader prepareLoader(String placementId, Context context, PositionConfigBean.PositionConfigItem item,
                                         AdListener5 listener, AdContainer2 container, AdRequest3 extra, long timeoutMillis,
                                         String stgId, AdCacheManager manager, int expireMinutes) {
        AdSourceLoader sources = AdSourceLoader.instance;
        AdListener3 adapter = sources == null ? null : sources.getAdapter(item.getAdPlatform());
        if (adapter == null) {
            return null;
        }
        AdLoader loader = adapter.createLoader(context, item, listener, container, placementId);
        if (loader != null) {
            loader.adInfo = manager;
            if (expireMinutes > 0) {
                loader.timeout = expireMinutes;
            }
        }
        return loader;
    }

    public static LoadResult requestAd(AdRequest request, PositionConfigBean.PositionConfigItem item,
                                       AdConfig2.PositionAdTypeConfig typeConfig, AdPlatformFilter filter) {
        LoadResult result = new LoadResult();
        if (filter != null && filter.isPlatformDisabled(item)) {
            result.handled = result.isRemoved = true;
            result.message = item.getAdPlatform();
            return result;
        }
        AdCacheManager manager = request.strategy;
        AdLoader loader = prepareLoader(request.adId, request.context, item,
                manager == null ? null : manager.getStrategy(), manager == null ? null : manager.getPositionConfig(),
                request.extra, request.timeoutMillis, manager == null ? null : manager.getStgId(), manager,
                typeConfig == null ? 0 : typeConfig.expireTime);
        result.loader = result.adLoader = loader;
        if (loader == null) {
            result.message = item.getAdPlatform();
        }
        return result;
    }

    /** What the bidding queue tells the platforms when it settles: the winning price, to each bidder. */
    public static Object buildPlatformHandler(AdLoaderQueue queue, boolean autoStrategy, boolean bidding) {
        return bidding || autoStrategy ? queue : null;
    }
}
