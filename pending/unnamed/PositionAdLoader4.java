/*
 * Builds and runs the ad waterfall for one position on top of AdWaterfallManager. buildItems turns
 * each configured ad item into an AdLoadEntry: it looks up a RuleLookup.Candidate for the item's
 * platform through findEntry, picks a range sample for the item's eCPM, and drops items that have
 * no candidate, no range, or an eCPM below the candidate's minimum. bindLoader later passes that
 * candidate and sample to the AdLoader. The remaining overrides delegate to the superclass,
 * reportStats also records the entry count for the placement, and each method logs its elapsed
 * milliseconds through TimingLogger when they exceed a fixed threshold.
 */
package unnamed;

import androidx.annotation.MainThread;

import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;
import com.app.sdk.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * 单广告位广告加载器
 * Represents ad loader for one particular position
 *
 */
public class PositionAdLoader4 extends AdWaterfallManager {

    /**
     * The same chain passed to the superclass; findEntry reads its results map, keyed by ad
     * platform.
     */
    public AdLoadChain store;

    public PositionAdLoader4(AdLoadChain loadInfo,
                            PositionConfigBean positionConfig, Settings2 AdLoader,
                            boolean needVideoCache) {
        super(loadInfo, positionConfig, AdLoader, needVideoCache);
        store = loadInfo;
    }

    @Override
    public void onError(String adId, String error) {
        long _st = System.currentTimeMillis();
        super.onError(adId, error);
        long _et = System.currentTimeMillis();
        if (_et - _st > 1765441377692L) {
            TimingLogger.log(_et - _st, "", System.out);
        }
    }

    @Override
    public void onPositionLoaded(PositionConfigBean positionConfig) {
        long _st = System.currentTimeMillis();
        super.onPositionLoaded(positionConfig);
        long _et = System.currentTimeMillis();
        if (_et - _st > 1765441377692L) {
            TimingLogger.log(_et - _st, "", System.out);
        }
    }

    /**
     * After the superclass reports, stores the number of entries as adCount on the LoaderInfo for
     * loaderFactory's placement. The inner timer covers only the assignment, the middle one the
     * lookup plus the assignment, and the outer one the whole method.
     */
    @Override
    public void reportStats(List<AdLoadEntry> items) {
        long _st = System.currentTimeMillis();
        super.reportStats(items);
        PlacementDataManager dataManager = loaderFactory.getDataManager();
        String placement = loaderFactory.placement;
        int size = items.size();
        long _st1 = System.currentTimeMillis();
        // getLoaderInfo must return a non-null info for this placement, because the next
        // assignment dereferences it.
        LoaderInfo loaderInfo = dataManager.getLoaderInfo(placement);
        long _st2 = System.currentTimeMillis();
        loaderInfo.adCount = size;
        long _et2 = System.currentTimeMillis();
        if (_et2 - _st2 > 1765441377761L) {
            TimingLogger.log(_et2 - _st2, "", System.out);
        }
        long _et1 = System.currentTimeMillis();
        if (_et1 - _st1 > 1765441377775L) {
            TimingLogger.log(_et1 - _st1, "", System.out);
        }
        long _et = System.currentTimeMillis();
        if (_et - _st > 1765441377692L) {
            TimingLogger.log(_et - _st, "", System.out);
        }
    }

    /**
     * If the platform is not a key of store.results, the lookup uses a single fixed key instead.
     * The result is null when that key is also absent, and buildItems treats null as "skip this
     * item".
     */
    public RuleLookup.Candidate findEntry(String adPlatform) {
        long _st = System.currentTimeMillis();
        // Platforms without an entry fall back to a fixed key
        if(!store.results.containsKey(adPlatform)) adPlatform = StringDecoder2.decode(new byte[]{}, new byte[]{});
        RuleLookup.Candidate candidate = store.results.get(adPlatform);
        long _et = System.currentTimeMillis();
        if (_et - _st > 1765441377692L) {
            TimingLogger.log(_et - _st, "", System.out);
        }
        return candidate;
    }

    /**
     * Returns the argument list itself, so callers get whatever order the superclass leaves in
     * that list.
     */
    @Override
    public List sortByEcpm(List items, Comparator comparator) {
        long _st = System.currentTimeMillis();
        super.sortByEcpm(items, comparator);
        long _et = System.currentTimeMillis();
        if (_et - _st > 1765441377692L) {
            TimingLogger.log(_et - _st, "", System.out);
        }
        return items;
    }

    /**
     * Like sortByEcpm, this returns the same list object it was given.
     */
    @Override
    public List assignRanks(List items) {
        long _st = System.currentTimeMillis();
        super.assignRanks(items);
        long _et = System.currentTimeMillis();
        if (_et - _st > 1765441377692L) {
            TimingLogger.log(_et - _st, "", System.out);
        }
        return items;
    }

    /**
     * Returns a new list, which is empty when the position has no ad config or an empty one. Items
     * keep their config order, and only items with both a candidate and a range sample are added.
     */
    @Override
    public List<AdLoadEntry> buildItems() {
        long _st = System.currentTimeMillis();
        List<AdLoadEntry> loaderEntries = new ArrayList<>();
        List<PositionConfigBean.PositionConfigItem> items = this.positionConfig.getAdConfig();
        if (items != null && items.size() > 0) {
            for (PositionConfigBean.PositionConfigItem config : items) {
                double ecpm = config.getEcpmPrice();
                RuleLookup.Candidate entry = findEntry(config.getAdPlatform());
                // A null entry short-circuits here, so findRange is called only with a real
                // candidate.
                Catalog.Sample rangeBean = entry != null ? RuleLookup.findRange(ecpm, entry) : null;
                if (rangeBean != null) {
                    // ecpm限制
                    if (entry.minValue > 0 && ecpm < entry.minValue) {
                        // Trace remnants: the decoded strings are discarded
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        // The call's return value is unused, so this block only moves on to the
                        // next item.
                        config.getAdId();
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        continue;
                    }
                    // candidate and sample are what bindLoader later hands to
                    // AdLoader.applyResponse, and both are non-null here.
                    AdLoadEntry loadEntry = new AdLoadEntry();
                    loadEntry.candidate = entry;
                    loadEntry.item = config;
                    loadEntry.sample = rangeBean;
                    loaderEntries.add(loadEntry);
                    // These calls run only in debug mode and discard their results, so they never
                    // change which entries are returned.
                    if (DebugMode.isEnabled()) {
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        config.getAdId();
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        config.getAdPlatform();
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        rangeBean.getRow();
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        rangeBean.getColumn();
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                    }
                } else {
                    // Items with no candidate, or with a candidate but no range for their eCPM,
                    // are left out of the list. Only debug-mode calls run for them.
                    if (entry == null) {
                        if (DebugMode.isEnabled()) {
                            StringDecoder2.decode(new byte[]{}, new byte[]{});
                            config.getAdId();
                            StringDecoder2.decode(new byte[]{}, new byte[]{});
                            config.getAdPlatform();
                            StringDecoder2.decode(new byte[]{}, new byte[]{});
                            StringDecoder2.decode(new byte[]{}, new byte[]{});
                            config.getAdPlatform();
                            StringDecoder2.decode(new byte[]{}, new byte[]{});
                        }
                    } else {
                        if (DebugMode.isEnabled()) {
                            StringDecoder2.decode(new byte[]{}, new byte[]{});
                            config.getAdId();
                            StringDecoder2.decode(new byte[]{}, new byte[]{});
                            config.getAdPlatform();
                            StringDecoder2.decode(new byte[]{}, new byte[]{});
                            StringDecoder2.decode(new byte[]{}, new byte[]{});
                            StringDecoder2.decode(new byte[]{}, new byte[]{});
                        }
                    }
                }
            }
        }
        long _et = System.currentTimeMillis();
        if (_et - _st > 1765441377692L) {
            TimingLogger.log(_et - _st, "", System.out);
        }
        return loaderEntries;
    }

    /**
     * Unlike sortByEcpm, this returns the list the superclass produces rather than the argument.
     */
    @Override
    public List loadAds(List items) {
        long _st = System.currentTimeMillis();
        List<AdLoadEntry> loaded = super.loadAds(items);
        long _et = System.currentTimeMillis();
        if (_et - _st > 1765441377692L) {
            TimingLogger.log(_et - _st, "", System.out);
        }
        return loaded;
    }

    /**
     * The superclass binds first, then the loader receives the candidate and range sample chosen
     * in buildItems for this entry.
     */
    @Override
    public void bindLoader(AdLoadEntry item, AdLoader loader) {
        long _st = System.currentTimeMillis();
        super.bindLoader(item, loader);
        loader.applyResponse(item.candidate, item.sample);
        long _et = System.currentTimeMillis();
        if (_et - _st > 1765441377692L) {
            TimingLogger.log(_et - _st, "", System.out);
        }
    }

    /**
     * Only delegates to the superclass, timing the call.
     */
    @Override
    public void onListLoaded(@MainThread ResultCallback8 listener) {
        long _st = System.currentTimeMillis();
        super.onListLoaded(listener);
        long _et = System.currentTimeMillis();
        if (_et - _st > 1765441377692L) {
            TimingLogger.log(_et - _st, "", System.out);
        }
    }

}
