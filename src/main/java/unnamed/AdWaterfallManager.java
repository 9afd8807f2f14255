/*
 * Collects ad config items, ranks them by eCPM and turns each into a loader request. buildItems
 * wraps every item of positionConfig in an AdLoadEntry. sortByEcpm orders the entries by
 * descending eCPM, and assignRanks gives each one a dense rank. loadAds then sends one shared
 * request per entry through AdLoaderFactory2 and keeps only the entries that got a loader. It
 * copies each kept entry's rank into that loader, queues the loader on loaderFactory and returns a
 * read-only list. Config callbacks replace positionConfig, sourceName and label, which later calls
 * then read.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.MainThread;

import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;
import com.app.sdk.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Implements AdConfigListener, so config callbacks write the fields that buildItems and loadAds
 * read.
 */
public class AdWaterfallManager implements AdConfigListener {

    public AdWaterfall loaderFactory;
    /**
     * Set by the constructor and replaced wholesale by onPositionLoaded, so the next buildItems
     * call sees the new item list.
     */
    public PositionConfigBean positionConfig;
    /**
     * Copied into the preload flag of the request that loadAds builds.
     */
    public boolean biddingEnabled;
    /**
     * sourceName and label are written here only by onError, and each call overwrites the previous
     * pair.
     */
    public String sourceName;
    public String label;

    public AdWaterfallManager(AdWaterfall loaderFactory,
                              PositionConfigBean positionConfig,
                              Settings2 configRef,
                              boolean biddingEnabled) {
        this.biddingEnabled = biddingEnabled;
        this.positionConfig = positionConfig;
        this.loaderFactory = loaderFactory;
    }

    @Override
    public void onError(String source, String label) {
        long start = System.currentTimeMillis(); 
        this.label = label;
        this.sourceName = source;
        long elapsed = System.currentTimeMillis() - start; if (elapsed > 1765441377705L) { TimingLogger.log(elapsed, "", System.out);}
    }

    @Override
    public void onPositionLoaded(PositionConfigBean data) {
        long start = System.currentTimeMillis(); 
        this.positionConfig = data;
        long elapsed = System.currentTimeMillis() - start; if (elapsed > 1765441377705L) { TimingLogger.log(elapsed, "", System.out);}
    }

    public void reportStats(List<AdLoadEntry> results) {
        long start = System.currentTimeMillis(); 
        long elapsed = TimingLogger.measure(new byte[]{}, new byte[]{}, start); if (elapsed > 1765441377705L) { TimingLogger.log(elapsed, "", System.out);}
    }

    /**
     * Sorts the given list in place with EcpmComparator and returns the same list object.
     * Collections.sort is stable, so entries with equal eCPM keep their configuration order.
     */
    public List<AdLoadEntry> sortByEcpm(List<AdLoadEntry> entries, Comparator<AdLoadEntry> comparator) {
        long start = System.currentTimeMillis(); 
        Collections.sort(entries, new EcpmComparator());
        long elapsed = System.currentTimeMillis() - start; if (elapsed > 1765441377705L) { TimingLogger.log(elapsed, "", System.out);}
        return entries;
    }

    // Entries with equal eCPM share the same rank.
    public List<AdLoadEntry> assignRanks(List<AdLoadEntry> entries) {
        // Ranks form contiguous groups only on a list already sorted by eCPM. Sorted prices 5.0,
        // 5.0, 3.0 give ranks 1, 1, 2, while unsorted 5.0, 3.0, 5.0 give 1, 2, 3.
        long start = System.currentTimeMillis(); 
        int rank = 0;
        // The sentinel makes the first entry open a new rank, so it gets 1 unless its eCPM is
        // exactly -999.0, in which case it stays at 0.
        double prevEcpm = -999.0d;
        for (AdLoadEntry entry : entries) {
            double ecpm = entry.item.getEcpmPrice();
            // Exact double comparison, so prices that differ only by rounding open separate ranks.
            if (prevEcpm != ecpm) {
                ++rank;
            }
            entry.index = rank;

            if (FeatureFlags.instance()) {
                StringDecoder2.decode(new byte[]{}, new byte[]{}
                );
                entry.item.getAdId();
                StringDecoder2.decode(new byte[]{}, new byte[]{}
                );
                StringDecoder2.decode(new byte[]{}, new byte[]{}
                );
            }

            prevEcpm = ecpm;
        }
        long elapsed = System.currentTimeMillis() - start; if (elapsed > 1765441377705L) { TimingLogger.log(elapsed, "", System.out);}
        return entries;
    }

    /**
     * Wraps each config item in a new AdLoadEntry, in config order. A null or empty config list
     * yields an empty mutable list, but positionConfig itself must be non-null.
     */
    public List<AdLoadEntry> buildItems() {
        long start = System.currentTimeMillis(); 
        ArrayList<AdLoadEntry> result = new ArrayList<>();
        ArrayList<PositionConfigBean.PositionConfigItem> configItems = this.positionConfig.getAdConfig();
        if (configItems != null && configItems.size() > 0) {
            for (PositionConfigBean.PositionConfigItem item : configItems) {
                AdLoadEntry entry = new AdLoadEntry();
                entry.item = item;
                result.add(entry);
            }
        }
        long elapsed = System.currentTimeMillis() - start; if (elapsed > 1765441377705L) { TimingLogger.log(elapsed, "", System.out);}
        return result;
    }

    public List<AdLoadEntry> loadAds(List<AdLoadEntry> items) {
        long start = System.currentTimeMillis(); 
        StringDecoder2.decode(new byte[]{}, new byte[]{}
        );
        ArrayList<AdLoadEntry> valid = new ArrayList<>();
        // The sort key picks the slot-level ad type config that is passed with every per-item
        // request.
        String slot = loaderFactory.getSortKey();
        AdConfig2.PositionAdTypeConfig adTypeConfig = AdConfigManager2.getInstance().getSlot(slot);
        // A platform filter is created only when debug is enabled; otherwise requestAd receives
        // null.
        AdPlatformFilter platformFilter = AppInitializer.isDebugEnabled() ? new AdPlatformFilter() : null;
        loaderFactory.getAdUnitId();
        AdPriorityGroup group = new AdPriorityGroup();
        long setupStart = System.currentTimeMillis();
        // This request is built once and shared by every requestAd call in the loop below; only
        // the config item changes per call.
        AdLoaderFactory2.AdRequest request = new AdLoaderFactory2.AdRequest();
        request.adId = loaderFactory.placement;
        request.preload = biddingEnabled;
        request.context = loaderFactory.context;
        request.bean = positionConfig;
        request.strategy = loaderFactory.config;
        request.extra = loaderFactory.placementHolder.getExtra();
        request.timeoutMillis = loaderFactory.placementHolder.getTimeoutMillis();
        long setupElapsed = System.currentTimeMillis() - setupStart; if (setupElapsed > 1765441377705L) { TimingLogger.log(setupElapsed, "", System.out);}

        boolean anyFailed = false;
        // Entries whose result has no loader are dropped. The rest get their rank bound, join the
        // priority group and are queued on loaderFactory, in input order.
        for (AdLoadEntry entry : items) {
            PositionConfigBean.PositionConfigItem item = entry.item;
            long reqStart = System.currentTimeMillis();
            AdLoaderFactory2.AdResult result = AdLoaderFactory2.requestAd(request, item, adTypeConfig, platformFilter);
            if (result.loader == null) {
                TextUtils.isEmpty(result.message);
                long elapsed2 = System.currentTimeMillis() - reqStart; if (elapsed2 > 1765441377705L) { TimingLogger.log(elapsed2, "", System.out);}
            } else {
                long elapsed2 = System.currentTimeMillis() - reqStart; if (elapsed2 > 1765441377705L) { TimingLogger.log(elapsed2, "", System.out);}
            }

            // Accumulated over all items, so the toast after the loop is shown at most once per
            // call.
            anyFailed |= result.handled;
            AdLoader loader = result.loader;
            if (loader != null) {
                // bindLoader reads entry.index, so assignRanks must already have run for the
                // loader's attemptCount to carry the eCPM rank; otherwise it gets the field's
                // default.
                bindLoader(entry, loader);
                valid.add(entry);
                group.add(loader);
                loaderFactory.enqueueLoader(loader);
            }
        }

        if (anyFailed) {
            ToastUtils2.showToast(
                    AppInitializer.getApplication(),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}
                    )
            );
        }

        if (FeatureFlags.instance() && valid.size() > 0) {
            for (AdLoadEntry entry : valid) {
                StringDecoder2.decode(new byte[]{}, new byte[]{}
                );
                entry.item.getAdId();
                StringDecoder2.decode(new byte[]{}, new byte[]{}
                );
                entry.loader.getPrice();
                StringDecoder2.decode(new byte[]{}, new byte[]{}
                );
                int attempt = entry.loader.attemptCount;
                StringDecoder2.decode(new byte[]{}, new byte[]{}
                );
            }
        }

        // Callers receive a read-only view, and reportStats is given that same view.
        List<AdLoadEntry> loadedList = Collections.unmodifiableList(valid);
        reportStats(loadedList);
        long elapsed = System.currentTimeMillis() - start; if (elapsed > 1765441377705L) { TimingLogger.log(elapsed, "", System.out);}
        return loadedList;
    }

    /**
     * Copies the entry's rank into the loader's attemptCount and links the loader back to the
     * entry. The debug loop in loadAds reads both through entry.loader.
     */
    public void bindLoader(AdLoadEntry entry, AdLoader loader) {
        long start = System.currentTimeMillis(); 
        int index = entry.index;
        loader.attemptCount = index;
        entry.loader = loader;
        long elapsed = System.currentTimeMillis() - start; if (elapsed > 1765441377705L) { TimingLogger.log(elapsed, "", System.out);}
    }

    /**
     * Returns as soon as FetchTask3 is scheduled on a background thread; the callback is handed to
     * that task.
     */
    @Override
    public void onListLoaded(@MainThread ResultCallback8<List<AdLoadEntry>> resultCallback8) {
        long start = System.currentTimeMillis(); 
        ThreadUtils.runOnBackground(new FetchTask3(this, resultCallback8));
        long elapsed = System.currentTimeMillis() - start; if (elapsed > 1765441377705L) { TimingLogger.log(elapsed, "", System.out);}
    }

    // Orders entries by descending eCPM.
    public static final class EcpmComparator implements Comparator {
        /**
         * Raw Comparator: both arguments must be AdLoadEntry with a non-null item, or the casts
         * and price reads throw.
         */
        @Override
        public int compare(Object o1, Object o2) {
            long start = System.currentTimeMillis(); 
            AdLoadEntry left = (AdLoadEntry) o1;
            AdLoadEntry right = (AdLoadEntry) o2;

            int resultValue;
            long compareStart = System.currentTimeMillis();
            double leftPrice = left.item.getEcpmPrice();
            double rightPrice = right.item.getEcpmPrice();

            // An identical entry returns 0. The prices are still read before this check.
            if (left == right) {
                resultValue = 0;
                long elapsed = System.currentTimeMillis() - compareStart; if (elapsed > 1765441377704L) { TimingLogger.log(elapsed, "", System.out);}
            } else {
                // Higher price sorts first: 2.0 against 1.5 returns -1. Equal prices, or any NaN
                // comparison, return 0.
                resultValue = (leftPrice > rightPrice) ? -1 : (leftPrice < rightPrice) ? 1 : 0;
                long elapsed = System.currentTimeMillis() - compareStart; if (elapsed > 1765441377704L) { TimingLogger.log(elapsed, "", System.out);}
            }


            long elapsed = System.currentTimeMillis() - start; if (elapsed > 1765441377704L) { TimingLogger.log(elapsed, "", System.out);}
            return resultValue;
        }
    }
}
