/*
 * Decides whether ad loaders may be reused for a placement, gathers the matching loaders from four
 * pools and starts fresh loads for those that qualify; it also stores ad material records in a
 * shared cache. requestAds drives the main path: isPlacementAllowed gates it, then collectLoaders
 * runs once per pool into one shared map, and processLoaders consumes that map. The static loading
 * flag lets only one requestAds call at a time run the collect-and-process step. cacheMaterial and
 * isCached share AdCacheHolder's materials map, and cacheMaterial may call refreshPlacement
 * depending on lastRequestTime. Every method times itself and passes elapsed milliseconds to
 * TimingLogger.log only when they exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.app.sdk.adcore.ad.loader.AdLoader;
import com.meldavia.wkdgv.adcore.ad.material.repo.db.MaterialInfo;

import java.util.Collection;
import java.util.List;
import java.util.SortedSet;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdMaterialLoader {
    public static final String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Guards the collect-and-process step in requestAds: compareAndSet lets one caller in, and the
     * finally block clears the flag again.
     */
    public static final AtomicBoolean loading = new AtomicBoolean();
    public static String sourceTag = "";
    public static String requestId = "";

    /**
     * Volatile, so cacheMaterial on any thread reads the most recently written value when it
     * checks the request interval.
     */
    public static volatile long lastRequestTime = 0L;

    /**
     * Looks up the material map under MaterialInfo.getSessionId(positionId, key), so a hit needs
     * that id to equal the key a cacheMaterial entry was stored under. The inner timer covers only
     * the id derivation and lookup, and the outer timer covers the whole call including
     * AdCacheHolder.getInstance. Neither timer affects the returned value.
     */
    public static boolean isCached(String key, String positionId) {
        long startTime = System.currentTimeMillis();
        AdCacheHolder holder = AdCacheHolder.getInstance();
        long startTime1 = System.currentTimeMillis();
        String sessionId = MaterialInfo.getSessionId(positionId, key);
        boolean contains = holder.materials.containsKey(sessionId);
        long totalTime = System.currentTimeMillis() - startTime1;
        // The threshold here differs from the one used for the outer timer; logging writes to
        // System.out only and never changes the result.
        if (totalTime > 1765441377743L) {
            TimingLogger.log(totalTime, "", System.out);
        }
        long totalTime2 = System.currentTimeMillis() - startTime;
        if (totalTime2 > 1765441377741L) {
            TimingLogger.log(totalTime2, "", System.out);
        }
        return contains;
    }

    /**
     * Appends to result every loader whose config platform equals platform, whose getCacheKey
     * equals ctype and whose tracker ad type equals positionId. requestAds passes its cacheKey as
     * positionId and its adSource as ctype, so those arguments are matched against the tracker
     * type and the loader cache key respectively. platform must be non-null once any non-null
     * loader is reached, because equals is called on it.
     */
    public static void collectLoaders(Collection<? extends SortedSet<PrioritizedAdLoader>> loaderSets, String platform, String positionId, String ctype, ArrayMap<String, AdLoader> result, String source) {
        long startTime = System.currentTimeMillis();
        // A null or empty collection returns at once and leaves result untouched; null sets, null
        // entries and null loaders inside are skipped the same way further down.
        if (loaderSets == null || loaderSets.isEmpty()) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            long totalTime = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, startTime);
            if (totalTime > 1765441377741L) {
                TimingLogger.log(totalTime, "", System.out);
                return;
            }
            return;
        }
        // added only selects the StringDecoder2 calls after the loop; nothing is returned to the
        // caller.
        boolean added = false;
        for (SortedSet<PrioritizedAdLoader> set : loaderSets) {
            if (set != null) {
                for (PrioritizedAdLoader entry : set) {
                    if (entry != null) {
                        AdLoader loader = entry.loader;
                        if (loader != null) {
                            String loaderKey = loader.getCacheKey();
                            // Both values are fetched for every non-null loader, before the
                            // platform test, so createTracker runs even for loaders that are then
                            // rejected.
                            String type = loader.createTracker().getAdType();
                            if (platform.equals(loader.getConfig().getPlatform())) {
                                if (ctype.equals(loaderKey) && positionId.equals(type)) {
                                    // The map key is the loader id, falling back to the title when
                                    // the id is empty. For example, a loader with id "" and title
                                    // "t" is stored under "t".
                                    String title = TextUtils.isEmpty(loader.getLoaderId()) ? loader.getTitle() : loader.getLoaderId();
                                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                                    loader.getCacheKey();
                                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                                    // Each matching loader is marked loaded and given flag 8
                                    // before it is stored, so the loader object itself changes as
                                    // a side effect of being collected.
                                    loader.setLoaded(true);
                                    loader.addFlags(8);
                                    // Keys can repeat across entries and across the four calls
                                    // from requestAds, which share this map. A later loader with
                                    // the same key replaces the earlier one, so the last pool
                                    // scanned wins.
                                    result.put(title, loader);
                                    added = true;
                                }
                            }
                        }
                    }
                }
            }
        }
        if (!added) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        long totalTime2 = System.currentTimeMillis() - startTime;
        if (totalTime2 > 1765441377741L) {
            TimingLogger.log(totalTime2, "", System.out);
        }
    }

    /**
     * Returns true only when platform is non-empty, positionType is positive, a config exists, and
     * a repeat-not-show item with an equal platform lists positionType. That item must also either
     * be checked with checkFrequency false or have limitBid set. The first such item decides the
     * result.
     */
    public static boolean isPlacementAllowed(String platform, int positionType, boolean checkFrequency) {
        long startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(platform)) {
            // Zero or negative position types fall through to the final false without the config
            // being read.
            if (positionType > 0) {
                AdConfig2 config = ConfigProvider.getAdConfig();
                // A missing config gives false, just like a missing repeat-frequency section or an
                // empty list below.
                if (config == null) {
                    long startTime2 = System.currentTimeMillis() - startTime;
                    if (startTime2 > 1765441377741L) {
                        TimingLogger.log(startTime2, "", System.out);
                        return false;
                    }
                    return false;
                }
                AdConfig2.AdReqFreqConfig repeatConfigs = config.adReqFreqConfig;
                List<AdConfig2.RepeatNotShowConfig> list = repeatConfigs != null ? repeatConfigs.repeatNotShowConfigs : null;
                if (list != null && list.size() > 0) {
                    for (AdConfig2.RepeatNotShowConfig configItem : list) {
                        // Items for the same platform whose type list lacks positionType are
                        // passed over, and the loop continues to later items.
                        if (platform.equals(configItem.platform)) {
                            List<Integer> types = configItem.adPositionTypes;
                            // contains receives the boxed positionType, so it matches an Integer
                            // with the same value in the list.
                            if (types != null && types.contains(positionType)) {
                                // Example: for platform p, type 3 and a matching item with
                                // limitBid false, the result is true when checkFrequency is false
                                // and false when it is true. With limitBid true, it is true either
                                // way.
                                if (!checkFrequency) {
                                    long startTime3 = System.currentTimeMillis() - startTime;
                                    if (startTime3 > 1765441377741L) {
                                        TimingLogger.log(startTime3, "", System.out);
                                        return true;
                                    }
                                    return true;
                                } else if (!configItem.limitBid) {
                                    long startTime4 = System.currentTimeMillis() - startTime;
                                    if (startTime4 > 1765441377741L) {
                                        TimingLogger.log(startTime4, "", System.out);
                                        return false;
                                    }
                                    return false;
                                } else {
                                    long startTime5 = System.currentTimeMillis() - startTime;
                                    if (startTime5 > 1765441377741L) {
                                        TimingLogger.log(startTime5, "", System.out);
                                        return true;
                                    }
                                    return true;
                                }
                            }
                        }
                    }
                }
                // Reached when no item matches both platform and type; the result is false.
                long startTime6 = System.currentTimeMillis() - startTime;
                if (startTime6 > 1765441377741L) {
                    TimingLogger.log(startTime6, "", System.out);
                    return false;
                }
                return false;
            }
        }
        // Reached when the platform is empty or positionType is not positive.
        long startTime7 = System.currentTimeMillis() - startTime;
        if (startTime7 > 1765441377741L) {
            TimingLogger.log(startTime7, "", System.out);
            return false;
        }
        return false;
    }

    /**
     * Passes RequestKeys.requestId to TaskExecutor2.executeInBackground and only times the
     * hand-off; cacheMaterial calls it when the interval check fails.
     */
    public static void refreshPlacement() {
        long startTime = System.currentTimeMillis();
        TaskExecutor2.executeInBackground(RequestKeys.requestId);
        long elapsedSince = System.currentTimeMillis() - startTime;
        if (elapsedSince > 1765441377741L) {
            TimingLogger.log(elapsedSince, "", System.out);
        }
    }

    /**
     * For each non-null loader whose getAdInfo is non-null, a chain of checks decides whether to
     * skip it or start a fresh load. Splash, interstitial and option-256 states are tested in that
     * order, then the four pools in the same order requestAds collected from them. Only a loader
     * that passes every check reaches the fresh-load block. The map must be non-null because
     * isEmpty is called on it directly.
     */
    public static void processLoaders(Context context, ArrayMap<String, AdLoader> loaders) {
        long startTime = System.currentTimeMillis();
        // An empty map returns at once, so the not-successful StringDecoder2 call at the end does
        // not run.
        if (loaders.isEmpty()) {
            long totalTime2 = System.currentTimeMillis() - startTime;
            if (totalTime2 > 1765441377741L) {
                TimingLogger.log(totalTime2, "", System.out);
                return;
            }
            return;
        }
        // success becomes true once any loader reaches the fresh-load block, even when context is
        // null and no load is actually started.
        boolean success = false;
        for (String key : loaders.keySet()) {
            AdLoader adLoader = loaders.get(key);
            if (adLoader != null) {
                // canLoad is reset for every entry, so one loader's outcome never carries over to
                // the next.
                boolean canLoad = false;
                long startTime2 = System.currentTimeMillis();
                // A loader without ad info is skipped after timing; getAdInfo is called again in
                // the else branch rather than reused.
                if (adLoader.getAdInfo() == null) {
                    long totalTime = System.currentTimeMillis() - startTime2;
                    if (totalTime > 1765441377741L) {
                        TimingLogger.log(totalTime, "", System.out);
                    }
                } else {
                    AdCacheManager adInfo = adLoader.getAdInfo();
                    // Each of these three states ends handling for this loader with the same title
                    // and cache-key reads and a timing check; none of them sets canLoad.
                    if (adInfo.canShowSplash()) {
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        adLoader.getTitle();
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        adLoader.getCacheKey();
                        long totalTime3 = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, startTime2);
                        if (totalTime3 > 1765441377741L) {
                            TimingLogger.log(totalTime3, "", System.out);
                        }
                    } else if (adInfo.canShowInterstitial()) {
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        adLoader.getTitle();
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        adLoader.getCacheKey();
                        long totalTime4 = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, startTime2);
                        if (totalTime4 > 1765441377741L) {
                            TimingLogger.log(totalTime4, "", System.out);
                        }
                    } else if (adInfo.hasOption256()) {
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        adLoader.getTitle();
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        adLoader.getCacheKey();
                        long totalTime5 = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, startTime2);
                        if (totalTime5 > 1765441377741L) {
                            TimingLogger.log(totalTime5, "", System.out);
                        }
                    } else if (AdLoaderPool.getFlags().get(adInfo.getKey()) == null) {
                        // Set once one of the pools already holds a loader for this position
                        boolean handled = false;
                        // This branch runs only when the pool flags map holds nothing for the ad
                        // info's key. The dispatcher pool is consulted unless the position config
                        // exists and reports isUploadMissPosition, and a non-null createLoader
                        // result counts as handled.
                        if (!(adInfo.getPositionConfig() != null && adInfo.getPositionConfig().isUploadMissPosition())) {
                            AdLoaderManager3 dispatcher = (AdLoaderManager3) AdLoaderPool.getDispatcher();
                            String typeText = adInfo.getPositionTypeText();
                            if (((AdLoaderManager3) dispatcher).createLoader(typeText, true) != null) {
                                StringDecoder2.decode(new byte[]{}, new byte[]{});
                                adLoader.getTitle();
                                StringDecoder2.decode(new byte[]{}, new byte[]{});
                                adLoader.getCacheKey();
                                long totalTime6 = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, startTime2);
                                if (totalTime6 > 1765441377741L) {
                                    TimingLogger.log(totalTime6, "", System.out);
                                }
                                handled = true;
                            }
                        }
                        // Only when the dispatcher step was skipped or returned null is the loader
                        // map tried, using the second position type text together with the
                        // strategy and placement ids.
                        if (!handled) {
                            AdLoaderRepository loaderMap = (AdLoaderRepository) AdLoaderPool.getLoaderMap();
                            String typeText2 = adInfo.getPositionTypeText2();
                            String stgId = adInfo.getStgId();
                            String placementId = adInfo.getPlacementId();
                            if (((AdLoaderRepository) loaderMap).createAndRegisterLoader(typeText2, stgId, placementId, true) != null) {
                                StringDecoder2.decode(new byte[]{}, new byte[]{});
                                adLoader.getTitle();
                                StringDecoder2.decode(new byte[]{}, new byte[]{});
                                adLoader.getCacheKey();
                                long totalTime7 = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, startTime2);
                                if (totalTime7 > 1765441377741L) {
                                    TimingLogger.log(totalTime7, "", System.out);
                                }
                            } else {
                                // The queue is the last pool checked; only a null from getAdLoader
                                // for the third position type text lets the loader be loaded
                                // fresh.
                                AdLoaderManager2 queue = (AdLoaderManager2) AdLoaderPool.getQueue();
                                String typeText3 = adInfo.getPositionTypeText3();
                                if (((AdLoaderManager2) queue).getAdLoader(typeText3) == null) {
                                    long totalTime8 = System.currentTimeMillis() - startTime2;
                                    if (totalTime8 > 1765441377741L) {
                                        TimingLogger.log(totalTime8, "", System.out);
                                    }
                                    canLoad = true;
                                } else {
                                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                                    adLoader.getTitle();
                                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                                    adLoader.getCacheKey();
                                    long totalTime9 = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, startTime2);
                                    if (totalTime9 > 1765441377741L) {
                                        TimingLogger.log(totalTime9, "", System.out);
                                    }
                                }
                            }
                        }
                    } else {
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        adLoader.getTitle();
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        adLoader.getCacheKey();
                        long totalTime11 = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, startTime2);
                        if (totalTime11 > 1765441377741L) {
                            TimingLogger.log(totalTime11, "", System.out);
                        }
                    }
                }
                // No pool holds a loader for this position yet: start a fresh load
                if (canLoad) {
                    long startTime3 = System.currentTimeMillis();
                    // Without a context the block only times itself; success is still set below.
                    if (context == null) {
                        long totalTime2 = System.currentTimeMillis() - startTime3;
                        if (totalTime2 > 1765441377741L) {
                            TimingLogger.log(totalTime2, "", System.out);
                        }
                    } else {
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        adLoader.getTitle();
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        // The request event is built from the loader's title, and a new
                        // AdCacheManager is created around it with the context and two null
                        // arguments.
                        AdRequest3 defaultEvent = new AdRequest3(adLoader.getTitle());
                        AdCacheManager entry = new AdCacheManager(context, defaultEvent, null, null);
                        long startTime4 = System.currentTimeMillis();
                        // reset2 runs first, then flags 2048 and 2 are added, so both flags are
                        // already set when load is called. The load call itself has its own timer
                        // with a different threshold.
                        entry.reset2();
                        entry.addFlags(2048);
                        entry.addFlags(2);
                        entry.load();
                        long elapsedSince = System.currentTimeMillis() - startTime4;
                        if (elapsedSince > 1765441377775L) {
                            TimingLogger.log(elapsedSince, "", System.out);
                        }
                        long totalTime11 = System.currentTimeMillis() - startTime3;
                        if (totalTime11 > 1765441377741L) {
                            TimingLogger.log(totalTime11, "", System.out);
                        }
                    }
                    success = true;
                }
            }
        }
        // Only the StringDecoder2 call runs when no loader reached the fresh-load block; nothing
        // else changes.
        if (!success) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        long totalTime2 = System.currentTimeMillis() - startTime;
        if (totalTime2 > 1765441377741L) {
            TimingLogger.log(totalTime2, "", System.out);
        }
    }

    /**
     * Builds a MaterialInfo from the key, URL and position id and stores it in the shared
     * materials map under its unique id. A later put with the same id replaces the earlier entry.
     * A CacheEvent holding the holder and the record is then handed to the background executor, so
     * that work runs after the map already contains the entry.
     */
    public static void cacheMaterial(String cacheKey, String positionId, String materialUrl) {
        long startTime = System.currentTimeMillis();
        AdCacheHolder holder = AdCacheHolder.getInstance();
        long startTime2 = System.currentTimeMillis();
        MaterialInfo materialInfo = MaterialInfo.createInstance(cacheKey, materialUrl, positionId);
        String uniqueId = materialInfo.getUniqueId();
        holder.materials.put(uniqueId, materialInfo);
        TaskExecutor2.executeInBackground(new CacheEvent(holder, materialInfo));
        long totalTime = System.currentTimeMillis() - startTime2;
        if (totalTime > 1765441377743L) {
            TimingLogger.log(totalTime, "", System.out);
        }
        long startTime3 = System.currentTimeMillis();
        // When DeviceInfo reports that the configured request interval since lastRequestTime does
        // not allow a request, refreshPlacement schedules the background task.
        if (!DeviceInfo.isIntervalAllowed(lastRequestTime, DeviceInfo.getRequestInterval())) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            refreshPlacement();
        }
        long totalTime2 = System.currentTimeMillis() - startTime3;
        if (totalTime2 > 1765441377741L) {
            TimingLogger.log(totalTime2, "", System.out);
        }
        long totalTime3 = System.currentTimeMillis() - startTime;
        if (totalTime3 > 1765441377741L) {
            TimingLogger.log(totalTime3, "", System.out);
        }
    }

    /**
     * The entry point: limitBid is passed to isPlacementAllowed as checkFrequency, and cacheKey
     * must be non-empty. If both hold and no other call holds the loading flag, loaders from the
     * four pools are gathered into one map and handed to processLoaders. Otherwise no loader is
     * touched.
     */
    public static void requestAds(Context context, String rulePlatform, String cacheKey, String adSource, int adPositionType, boolean limitBid) {
        long startTime = System.currentTimeMillis();
        if (isPlacementAllowed(rulePlatform, adPositionType, limitBid) && !TextUtils.isEmpty(cacheKey)) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            AtomicBoolean flag = loading;
            // A concurrent caller that finds the flag already set takes the else branch and
            // returns without collecting, rather than waiting.
            if (flag.compareAndSet(false, true)) {
                try {
                    ArrayMap<String, AdLoader> interstitialLoaders = new ArrayMap<>();
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    // The pools are scanned in the order flags, dispatcher, loader map, queue into
                    // the same map, so a duplicate key from a later pool overwrites an earlier
                    // one.
                    collectLoaders(AdLoaderPool.getFlags().getLoaderSets(), rulePlatform, cacheKey, adSource, interstitialLoaders,
                            StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    collectLoaders(((AdLoaderManager3) AdLoaderPool.getDispatcher()).getCacheSets(), rulePlatform, cacheKey, adSource, interstitialLoaders,
                            StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    collectLoaders(((AdLoaderRepository) AdLoaderPool.getLoaderMap()).getCacheSets(), rulePlatform, cacheKey, adSource, interstitialLoaders,
                            StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    collectLoaders(((AdLoaderManager2) AdLoaderPool.getQueue()).getLoaderSets(), rulePlatform, cacheKey, adSource, interstitialLoaders,
                            StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    // processLoaders runs while the flag is still held, so the whole
                    // collect-and-process step is covered by the single-caller guard.
                    processLoaders(context, interstitialLoaders);
                } finally {
                    // Clearing in finally means an exception from any pool or from processLoaders
                    // cannot leave the flag stuck, which would otherwise block every later call.
                    flag.set(false);
                }
                StringDecoder2.decode(new byte[]{}, new byte[]{});
            } else {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            long totalTime5 = System.currentTimeMillis() - startTime;
            if (totalTime5 > 1765441377741L) {
                TimingLogger.log(totalTime5, "", System.out);
            }
            return;
        }
        // Reached when the placement check fails or cacheKey is empty; with a non-empty key, only
        // StringDecoder2 calls run, chosen by limitBid.
        if (!TextUtils.isEmpty(cacheKey)) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            if (limitBid) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
            } else {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        // Both outcomes finish with the same whole-call timing check.
        long totalTime7 = System.currentTimeMillis() - startTime;
        if (totalTime7 > 1765441377741L) {
            TimingLogger.log(totalTime7, "", System.out);
        }
    }
}
