package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import androidx.annotation.NonNull;
import com.app.sdk.adcore.ad.loader.AdLoader;
import com.blankj.utilcode.util.ToastUtils;
import com.meldavia.wkdgv.adcore.ad.data.HighEcpmPositionConfigBean;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdCacheManager {

    /**
     * Shared by every manager and built once in the static block; getInstance() returns this
     * registry object rather than an AdCacheManager.
     */
    public static final AdCacheRegistry registry;


    /**
     * The request key, kept only when the active config map contains that key; otherwise null. It
     * becomes the positionId of every AdLoaderFactory2 request built by the static loadAd, and
     * getStoreKey and getContainerSlot return it.
     */
    public final String adSlotId;

    /**
     * The resolved type id: the active map's non-empty value for the request key, or the request
     * key itself when it is absent from the map or maps to an empty value. It serves as the
     * fallback key, the stg id, the container type, the key checked against the close list in
     * load(), and the whitelist entry tested in getPage.
     */
    public final String adType;

    /**
     * The request wrapper given to the constructor; the static loadAd passes it along as
     * request.extra, and copy() hands the same object to the new manager.
     */
    public AdRequest3 positionName;

    /**
     * Handed to the callback wrapper built in loadAd(AdCallback5); a copy-on-write list lets it be
     * iterated while entries are added or removed.
     */
    public List<AdCallback5> listeners = new CopyOnWriteArrayList<>();

    /**
     * Read by isConnected(). While true, load() and AdLoadTask.load return at once and
     * onLoadResult sends no report; after a successful load the wrapper's onAdLoaded uses it as
     * the first condition for registering the loader into a pool.
     */
    public final AtomicBoolean enabledFlag = new AtomicBoolean();

    /**
     * Set through levelLabel. When non-empty it takes priority over adType in getKey(), and
     * AdLoadTask.load uses it as the AdCache2 queue key.
     */
    public String adKey;

    /**
     * Assigned in AdLoadTask.load: the config's ad position type as text for splash or
     * interstitial positions, otherwise getKey(). It is the key for show(), for the delegate built
     * by getDelegate, and for pool registration after a load.
     */
    public String adKey2;

    /**
     * Bound to the main looper; destroy() removes every callback and message posted to it.
     */
    public final Handler handler;

    /**
     * The same AdPositionLoader object as positionLoader (both are assigned from one
     * construction); it is built from adType and is reset at the start of every load().
     */
    public final AdPositionLoader bidSelector;

    /**
     * Starts false; destroy() turns it back to false from true and isShowing() reads it.
     */
    public final AtomicBoolean started;

    /**
     * Built in the constructor by prefixing adType with a decoded string; setSource replaces it,
     * and getLabel returns it.
     */
    public String cacheVersion;

    /**
     * Placement id to CachedPage, filled lazily by getPage; each page's enabled value is decided
     * once when it is first created and reused afterwards.
     */
    public final Map<String, CachedPage> cache;

    /**
     * Holds the config's ad position type, stored by setRetryCount; getPositionTypeText returns
     * its decimal text, which obtainAdLoader uses as the high-eCPM key.
     */
    public int positionType;

    public AdStateFlag stateFlag;

    public AdTask currentTask;

    /**
     * Set to true by the three-argument reportLoad; isReady() returns it and nothing in this class
     * sets it back to false.
     */
    public boolean cacheHit;

    public long fetchTime;

    /**
     * Subtracted from the current uptime in the static loadAd to give the request's timeoutMillis.
     */
    public long expiryTime;

    /**
     * The waterfall created by AdController.create in reportLoad. getLoader peeks its first
     * loader, isAllReady walks its getNext chain, and the static loadAd destroys the existing one
     * before starting another load.
     */
    public AdWaterfall loaderHolder;

    public FallbackPolicy fallback;

    /**
     * Read by getPrice and by the option 4 branches of loadAd(String).
     */
    public LoadStrategy adConfig;

    public Context context;

    /**
     * Set true by the wrapper's onAdClosed; the static loadAd shows its debug toast only while
     * this is false, then clears it before destroying the old waterfall.
     */
    public boolean autoLoad;

    /**
     * Bit set tested by hasFlags: 1 initialized, 2 native, 4 hasOption4 and isReady2, 8
     * hasOption8, 0x10 banner, 0x20 rewarded, 0x40 splash, 0x80 isSupported, 0x100 hasOption256
     * and isForced, 0x200 hasCacheFlag, 0x400 interstitial, 0x800 hasSkipFlag. Reports carry it as
     * binary text from getFlagsBinary.
     */
    public int flags = 0;

    /**
     * Set by configure and returned by getLoadTimeout; splash positions report it as the timestamp
     * instead of the current uptime.
     */
    public long elapsedMs;

    public boolean destroyed;

    /**
     * Given to the constructor and deep-copied field by field in copy(); obtainAdLoader skips the
     * high-eCPM candidate when this config reports isHighEcpmDisabled.
     */
    public AdContainer2 highEcpmConfig;

    /**
     * Set by configure; getBidLimitEcpm reads its bidLimitEcpm, and isBidding and isPriority read
     * its strategy.
     */
    public HighEcpmPositionConfigBean.HighEcpmPositionConfigItem config;

    /**
     * Used by AdLoadTask.load when bit 8 is set: a non-null loader here is bound through
     * reportLoadResult instead of starting a new load.
     */
    public AdLoader adLoader;

    /**
     * Created lazily by appendLog and only in debug builds; it keeps every appended line for the
     * life of the manager.
     */
    public StringBuilder logBuilder;


    public String stageId;

    public static final ParamsHolder2 TAG;


    public AdCallback5 callerCallback;

    /**
     * Replaced in loadAd(AdCallback5) by the wrapper that reacts to load, failure, close, error
     * and OAID events before delegating to the caller's callback.
     */
    public AdTask listener;


    /**
     * getLastValue returns this loader's price, or null when no loader is held.
     */
    public AdLoader currentLoader;

    public long fetchStartTime;

    public long fetchEndTime;

    public LoadObserver loadObserver;

    public HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;

    public final Map<String, AdEntry> adEntries = new ConcurrentHashMap<>();

    public String instanceKey;

    public AdPolicy policy;

    public String sourceTag;

    public final AtomicBoolean running = new AtomicBoolean(false);


    /**
     * 0x10 is decimal 16; canShowBanner tests it, and load() has no branch of its own for it, so
     * banner positions take the PositionConfigTask path.
     */
    private static final int FLAG_BANNER_PEEK = 0x10;


    /**
     * 0x40 is decimal 64; configure sets it, and in load(), show(), getDelegate and
     * obtainAdLoader's callers it is checked before the interstitial bit, so a position with both
     * is treated as splash.
     */
    private static final int FLAG_SPLASH_PEEK = 0x40;


    /**
     * 0x400 is decimal 1024; canShowInterstitial tests it.
     */
    private static final int FLAG_INTERSTITIAL_POLL = 0x400;

    /**
     * Created once by getDelegate; after that, changing the kind flags does not swap it for
     * another delegate type.
     */
    public AdStateFlag handler2;

    /**
     * Written by obtainAdLoader when it returns a loader, and by setPlacement and showPlacement.
     */
    public String positionKey;

    public final AdPositionLoader positionLoader;

	/**
	 * Set by setLabel from the config's VAdPosId; getContainerKey returns it as the container key
	 * passed to the loader repository.
	 */
	public String positionCode;

	public final AtomicBoolean finished = new AtomicBoolean();

	public final Map<String, CacheEntry> cacheEntries = new ConcurrentHashMap<>();

	public AdWaterfall session;

    /**
     * Shared by all managers; PositionCacheHelper reads its entries map.
     */
    public static final AdScheduler scheduler;

    public AdCache adCache;

    public AdTask task;

    public String sceneKey;

    /**
     * Created on first use by getContainer and kept afterwards.
     */
    public AdContainer container;

    public String storeKey;

    /** The presenter of the position's config requests, when its owner gives one. */
    public AdPresenter target;


    static {
        // The static fields are filled once, when the class is first loaded, before any manager
        // exists.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        registry = new AdCacheRegistry();
        scheduler = new AdScheduler();
        TAG = new ParamsHolder2();
    }


    /**
     * Ties a placement lookup to one manager; the two static helpers read the shared scheduler
     * instead of the owner. Like most methods here, they time themselves and pass the elapsed
     * value to TimingLogger only when it exceeds a fixed constant.
     */
    public static final class PositionCacheHelper {
        public final AdCacheManager owner;

        public PositionCacheHelper(AdCacheManager owner) {
            this.owner = owner;
        }

        /**
         * True when the shared scheduler's entries map holds at least one entry.
         */
        public static boolean hasPages() {
            long startTime = System.currentTimeMillis();
            AdScheduler instance = AdCacheManager.getScheduler();
            long startTime2 = System.currentTimeMillis();
            boolean flag = instance.entries.size() > 0;
            long costTime2 = System.currentTimeMillis() - startTime2;
            if (costTime2 > 1765441377800L) {
                TimingLogger.log(costTime2, "", System.out);
            }
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1765441377772L) {
                TimingLogger.log(costTime, "", System.out);
            }
            return flag;
        }

        /**
         * Returns the scheduler's map reference itself, so later changes made through it or by the
         * scheduler are visible to every holder.
         */
        public static Map<String, String> getPages() {
            long startTime = System.currentTimeMillis();
            AdScheduler instance = AdCacheManager.getScheduler();
            long startTime2 = System.currentTimeMillis();
            Map<String, String> map = instance.entries;
            long costTime2 = System.currentTimeMillis() - startTime2;
            if (costTime2 > 1765441377800L) {
                TimingLogger.log(costTime2, "", System.out);
            }
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1765441377772L) {
                TimingLogger.log(costTime, "", System.out);
            }
            return map;
        }

        /**
         * An empty candidate label changes nothing. Otherwise the label becomes the position
         * state's cache key unless it already equals the ready key; for example ready key "a" with
         * label "b" sets "b", while label "a" leaves the state untouched.
         */
        public void loadPage(RuleLookup.Candidate candidate) {
            long startTime = System.currentTimeMillis();
            AdPositionLoader state = AdCacheManager.handleRequest(owner);
            long startTime2 = System.currentTimeMillis();
            String key = candidate.label;
            if (TextUtils.isEmpty(key)) {
                long costTime2 = System.currentTimeMillis() - startTime2;
                if (costTime2 > 1765441377793L) {
                    TimingLogger.log(costTime2, "", System.out);
                }
            } else {
                String readyKey = state.state.getReadyKey();
                if (TextUtils.isEmpty(readyKey)) {
                    state.state.setCacheKey(key);
                } else if (!key.equals(readyKey)) {
                    state.state.setCacheKey(key);
                }
                long costTime = System.currentTimeMillis() - startTime2;
                if (costTime > 1765441377793L) {
                    TimingLogger.log(costTime, "", System.out);
                }
            }
            long costTime3 = System.currentTimeMillis() - startTime;
            if (costTime3 > 1765441377772L) {
                TimingLogger.log(costTime3, "", System.out);
            }
        }
    }


    /**
     * Presenter for one placement of one manager; the owner may be null, and then both callbacks
     * do nothing.
     */
    public static class AdLoadTask implements AdPresenter {

        public final String placement;

        public final AdCacheManager owner;

        public AdLoadTask(AdCacheManager owner, String placement) {
            this.placement = placement;
            this.owner = owner;
        }

        /** Loads with the fallback pool's own config. */
        public void placement(FallbackPolicy.Result result) {
            // Loads with the bean carried by the fallback pool's result, through the same ladder
            // as a direct load.
            load(result.bean);
        }

        @Override
        public void onLoadResult(int resultCode, String waterfallKey) {
            long startTime = System.currentTimeMillis();
            AdCacheManager manager = owner;
            if (manager != null && !manager.isConnected()) {
                AdCacheManager.getLoadCallback(owner);
                CachedPage state = owner.getPage(placement);
                // The page's load duration becomes the report's duration field.
                long delay = state.getLoadDuration();
                if (resultCode == -2) {
                    StringCipher.decode(new byte[]{}, new byte[]{});
                    StringCipher.decode(new byte[]{}, new byte[]{});
                    AdCacheManager.getFallbackKey(owner);
                    StringCipher.decode(new byte[]{}, new byte[]{});
                    StringCipher.decode(new byte[]{}, new byte[]{});
                    StringCipher.decode(new byte[]{}, new byte[]{});
                    StringCipher.decode(new byte[]{}, new byte[]{});
                    StringCipher.decode(new byte[]{}, new byte[]{});
                    StringCipher.decode(new byte[]{}, new byte[]{});
                } else {
                    AdCacheManager.getFallbackKey(owner);
                    StringCipher.decode(new byte[]{}, new byte[]{});
                }
                SystemClock.uptimeMillis();
                StringCipher.decode(new byte[]{}, new byte[]{});
                AdCacheManager.getFallbackKey(owner);
                StringCipher.decode(new byte[]{}, new byte[]{});
                AdPositionConfig stats = new AdPositionConfig();
                stats.setIndex(owner.hashCode());
                stats.setDisplayName(placement);
                stats.setDescription(AdCacheManager.getFallbackKey(owner));
                stats.setDuration(delay);
                // Splash positions report the elapsed value stored by configure; all others report
                // the current uptime.
                if (owner.canShowSplash()) {
                    stats.setTimestamp(AdCacheManager.getLoadTimeout(owner));
                } else {
                    stats.setTimestamp(SystemClock.uptimeMillis());
                }
                // The source label depends on the kind of ad position
                if (owner.hasOption4()) {
                    // The first matching check wins: option 4, then splash, interstitial, bit 256,
                    // the cache flag 512, the skip flag 2048, and otherwise the default label.
                    stats.setSource(StringCipher.decode(new byte[]{}, new byte[]{}));
                } else {
                    if (owner.canShowSplash()) {
                        stats.setSource(StringCipher.decode(new byte[]{}, new byte[]{}));
                    } else if (owner.canShowInterstitial()) {
                        stats.setSource(StringCipher.decode(new byte[]{}, new byte[]{}));
                    } else if (owner.hasOption256()) {
                        stats.setSource(StringCipher.decode(new byte[]{}, new byte[]{}));
                    } else if (owner.hasCacheFlag()) {
                        stats.setSource(StringCipher.decode(new byte[]{}, new byte[]{}));
                    } else if (owner.hasSkipFlag()) {
                        stats.setSource(StringCipher.decode(new byte[]{}, new byte[]{}));
                    } else {
                        stats.setSource(StringCipher.decode(new byte[]{}, new byte[]{}));
                    }
                }
                // The result code goes into the limit field and the waterfall key into key3, so
                // the report records which waterfall ended and how.
                stats.setLimit(resultCode);
                stats.setKey3(waterfallKey);
                stats.setHint(owner.getFlagsBinary());
                // The payload is set only when the position has a high-eCPM config.
                if (AdCacheManager.getHighEcpmConfig(owner) != null) {
                    stats.setPayload(AdCacheManager.getHighEcpmConfig(owner)
                            .getPayload());
                }
                EventReporter6.submitReport(stats);
                EventReporter7.getInstance(AdCacheManager.getContext(owner))
                        .sendReport(3, AdCacheManager.getFallbackKey(owner), "", "",
                        waterfallKey);
                ThreadUtils.postOnMainThread(new FailureNotifier(this, waterfallKey));
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1765441377772L) {
                    TimingLogger.log(costTime, "", System.out);
                }
                return;
            }
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1765441377772L) {
                TimingLogger.log(costTime, "", System.out);
            }
        }


        // 依次尝试：排队中的请求、已有加载器、缓存，最后发起新的加载
        @Override
        public void load(PositionConfigBean configItem) {
            long startMs = System.currentTimeMillis();
            // A null owner or a connected one ends the load before any owner state is touched.
            if (owner == null || owner.isConnected()) {
                long durationMs = System.currentTimeMillis() - startMs;
                if (durationMs > 1765441377772L) {
                    TimingLogger.print(durationMs, "", System.out);
                }
                return;
            }

            // These calls copy the config into the owner before any branch: the VAdPosId becomes
            // positionCode (the container key), the position type becomes positionType (the
            // high-eCPM key), and the type name becomes sceneKey.
            AdCacheManager.findFallback(owner);
            AdCacheManager.setLabel(owner, configItem.getVAdPosId());
            AdCacheManager.setRetryCount(owner, configItem.getAdPositionType());
            AdCacheManager.setAdPositionTypeName(owner, configItem.getAdPositionTypeName());


            // The container sees every config with its placement before the manager tries any
            // source.
            AdCacheManager.getContainer(owner).handle(configItem, placement);
            // Splash and interstitial positions key their pools by the config's position type,
            // e.g. type 3 gives "3"; other kinds use getKey(), which is adKey when set and adType
            // otherwise.
            if (owner.canShowSplash() || owner.canShowInterstitial()) {
                owner.adKey2 = String.valueOf(configItem.getAdPositionType());
            } else {
                owner.adKey2 = owner.getKey();
            }



            // Auto and bid strategies both switch the config manager off through disable() before
            // loading continues.
            if (configItem.isAutoStrategy() || configItem.isBidStrategy()) {
                String eventName = EventReporter6.eventName;
                owner.getStgId();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                AdConfigManager2.getInstance().disable();
            }

            // Only initialized positions (bit 1) try the AdCache2 queue and the first
            // obtainAdLoader pass; the methods that reset flags to another kind leave bit 1 clear
            // and skip this block.
            if (owner.isInitialized()) {
                if (!TextUtils.isEmpty(AdCacheManager.getAdKey(owner))) {
                    AdCache2 cache = AdCache2.getInstance();
                    // A true result from enqueue ends this call without binding or starting a
                    // loader; a false result falls through to obtainAdLoader.
                    boolean enqueued = cache.enqueue(AdCacheManager.getAdKey(owner), owner);
                    if (enqueued) {
                        AdCacheManager.getCacheVersion(owner);
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        AdCacheManager.getFallbackKey(owner);
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        AdCacheManager.getAdKey(owner);
                        long durationMs = TimingLogger.stop(new byte[]{}, new byte[]{}, startMs);
                        if (durationMs > 1765441377772L) {
                            TimingLogger.print(durationMs, "", System.out);
                        }
                        return;
                    }
                    AdCacheManager.getCacheVersion(owner);
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    AdCacheManager.getFallbackKey(owner);
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    AdCacheManager.getAdKey(owner);
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                }

                // Passing false lets obtainAdLoader run ecpmAllocationStrategy on the winning
                // loader before it is bound.
                AdLoader downstreamLoader = AdCacheManager.loadAndTrack(owner, configItem, false);
                // 开始加载
                if (downstreamLoader != null) {
                    // The placement travels as the builder's path in the three-argument
                    // reportLoad, which also marks the loader's manager as a cache hit.
                    AdCacheManager.callReportLoad(owner, configItem, downstreamLoader, placement);
                    long durationMs = System.currentTimeMillis() - startMs;
                    if (durationMs > 1765441377772L) {
                        TimingLogger.print(durationMs, "", System.out);
                    }
                    return;
                }
            }

            // With bit 8 set, a loader already held in adLoader is bound through reportLoadResult
            // and no new load starts.
            if (owner.hasOption8()
                        && AdCacheManager.getAdLoader(owner) != null) {
                AdCacheManager.callReportLoadResult(owner, configItem, AdCacheManager.getAdLoader(owner));
                AdCacheManager.getCacheVersion(owner);
                AdCacheManager.getFallbackKey(owner);
                AdCacheManager.getAdKey(owner);
                long durationMs = TimingLogger.stop(new byte[]{}, new byte[]{}, startMs);
                if (durationMs > 1765441377772L) {
                    TimingLogger.print(durationMs, "", System.out);
                }
                return;
            }

            // Supported positions (bit 128) make a second obtainAdLoader pass with true, which
            // skips eCPM allocation; on success the container processes the config and the
            // wrapper's onAdLoaded runs directly, without reportLoad.
            if (owner.isSupported()
                    && AdCacheManager.loadAndTrack(owner, configItem, true) != null) {
                AdCacheManager.getCacheVersion(owner);
                AdCacheManager.getFallbackKey(owner);
                AdCacheManager.getAdKey(owner);
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                AdCacheManager.getContainer(owner).process(configItem);
                if (AdCacheManager.getSourceInfo(owner) != null) {
                    AdCacheManager.getSourceInfo(owner).onAdLoaded();
                }
                long durationMs = System.currentTimeMillis() - startMs;
                if (durationMs > 1765441377772L) {
                    TimingLogger.print(durationMs, "", System.out);
                }
                return;
            }

            // Every earlier source has failed at this point; the DSP config id comes from the slot
            // registered for this position type.
            AdCacheManager.getContainer(owner).accept(configItem);
            int adPositionType = configItem.getAdPositionType();
            int dspConfigId = AdConfigManager2.getInstance().getSlot(adPositionType).id;
            CachedPage cachedPage = owner.getPage(placement);
            // 在更新访问时间之前取上一次的值
            long elapsedMs = cachedPage.getLastAccess();

            // An empty config that still names a stg id is only reported, then AdShowTask is
            // posted to the main thread; no load starts, and the page's last access time is left
            // unchanged.
            if (configItem.isEmpty() && !TextUtils.isEmpty(configItem.getStgId())) {
                AdPositionConfig record = AdPositionConfig.fromBean(configItem);
                record.setIndex(owner.hashCode());
                EventReporter6.applyLimits(record, configItem);
                record.setDisplayName(placement);
                record.setDescription(AdCacheManager.getFallbackKey(owner));
                record.setDuration(SystemClock.uptimeMillis());
                
                if (owner.hasOption4()) {
                    record.setSource(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else if (owner.canShowSplash()) {
                    record.setSource(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else if (owner.canShowInterstitial()) {
                    record.setSource(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else if (owner.hasOption256()) {
                    record.setSource(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else if (owner.hasCacheFlag()) {
                    record.setSource(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else if (owner.hasSkipFlag()) {
                    record.setSource(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else {
                    // In the default case the source label depends on whether the config came from
                    // a cache.
                    boolean configFromCache = configItem.isConfigFromCache();
                    byte[] encodedSource = new byte[16];
                    String source;
                    if (configFromCache) {
                        encodedSource[0] = 96;
                        encodedSource[1] = -60;
                        encodedSource[2] = -96;
                        encodedSource[3] = -41;
                        encodedSource[4] = 105;
                        encodedSource[5] = 22;
                        encodedSource[6] = 93;
                        encodedSource[7] = 84;
                        encodedSource[8] = 59;
                        encodedSource[9] = 75;
                        encodedSource[10] = 60;
                        encodedSource[11] = 70;
                        encodedSource[12] = -44;
                        encodedSource[13] = -2;
                        encodedSource[14] = -107;
                        encodedSource[15] = 60;
                        source = StringDecoder2.decode(encodedSource, new byte[]{});
                    } else {
                        encodedSource[0] = 43;
                        encodedSource[1] = 81;
                        encodedSource[2] = 66;
                        encodedSource[3] = 99;
                        encodedSource[4] = -98;
                        encodedSource[5] = -21;
                        encodedSource[6] = -14;
                        encodedSource[7] = 54;
                        encodedSource[8] = 80;
                        encodedSource[9] = -5;
                        encodedSource[10] = 120;
                        encodedSource[11] = -94;
                        encodedSource[12] = -4;
                        encodedSource[13] = 60;
                        encodedSource[14] = 94;
                        encodedSource[15] = 111;
                        source = StringDecoder2.decode(encodedSource, new byte[]{});
                    }
                    record.setSource(source);
                }
                
                record.setEnabled2(configItem.isConfigFromCache());
                if (owner.canShowSplash()) {
                    record.setTimestamp(AdCacheManager.getLoadTimeout(owner));
                } else {
                    record.setTimestamp(SystemClock.uptimeMillis());
                }
                // Limit 0 and the DSP config id as timeout mark this as a report without a result
                // code.
                record.setLimit(0);
                record.setTimeout(dspConfigId);
                record.setHint(owner.getFlagsBinary());
                if (AdCacheManager.getHighEcpmConfig(owner) != null) {
                    record.setPayload(AdCacheManager.getHighEcpmConfig(owner).getPositionType());
                }
                EventReporter6.submitReport(record);
                AdCacheManager.getCacheVersion(owner);
                AdCacheManager.getFallbackKey(owner);
                AdCacheManager.getAdKey(owner);
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                ThreadUtils.postOnMainThread(new AdShowTask(this, configItem));
                long durationMs = System.currentTimeMillis() - startMs;
                if (durationMs > 1765441377772L) {
                    TimingLogger.print(durationMs, "", System.out);
                }
                return;
            }

            // The page's last access time is updated only on the path that really loads, so the
            // report below still carries the previous value.
            long uptimeMillis = SystemClock.uptimeMillis();
            cachedPage.setLastAccess(uptimeMillis);
            AdPositionConfig requestReport = AdPositionConfig.fromBean(configItem);
            requestReport.setDisplayName(placement);
            requestReport.setDescription(AdCacheManager.getFallbackKey(owner));
            requestReport.setPriority(configItem.getFillAdTargetNum());
            requestReport.setDuration(uptimeMillis);
            
            if (owner.hasOption4()) {
                requestReport.setSource(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else if (owner.canShowSplash()) {
                requestReport.setSource(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else if (owner.canShowInterstitial()) {
                requestReport.setSource(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else if (owner.hasOption256()) {
                requestReport.setSource(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else if (owner.hasCacheFlag()) {
                requestReport.setSource(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else if (owner.hasSkipFlag()) {
                requestReport.setSource(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else {
                requestReport.setSource(configItem.isConfigFromCache() ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            
            requestReport.setTimeout(dspConfigId);
            requestReport.setEnabled2(configItem.isConfigFromCache());
            requestReport.setDebug(configItem.isUsePresetCache());
            requestReport.setBucket(configItem.getUseLocalStgReason());
            requestReport.setHint(owner.getFlagsBinary());
            if (AdCacheManager.getHighEcpmConfig(owner) != null) {
                requestReport.setPayload(AdCacheManager.getHighEcpmConfig(owner).getPositionType());
            }
            requestReport.setPrice(owner.getPrice());
            EventReporter6.applyLimits(requestReport, configItem);
            // This request report stays on the page, to be read by later steps of the same
            // placement.
            cachedPage.setRecord(requestReport);

            AdPositionConfig reportModel = AdPositionConfig.fromBean(configItem);
            EventReporter6.applyLimits(reportModel, configItem);
            reportModel.setDisplayName(placement);
            reportModel.setIndex(owner.hashCode());
            reportModel.setDescription(AdCacheManager.getFallbackKey(owner));
            // Duration here is the previous access uptime read before setLastAccess, not a length
            // of time.
            reportModel.setDuration(elapsedMs);
            
            if (owner.hasOption4()) {
                reportModel.setSource(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else if (owner.canShowSplash()) {
                reportModel.setSource(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else if (owner.canShowInterstitial()) {
                reportModel.setSource(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else if (owner.hasOption256()) {
                reportModel.setSource(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else if (owner.hasCacheFlag()) {
                reportModel.setSource(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else if (owner.hasSkipFlag()) {
                reportModel.setSource(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else {
                reportModel.setSource(configItem.isConfigFromCache() ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            
            reportModel.setEnabled2(configItem.isConfigFromCache());
            reportModel.setBucket(configItem.getUseLocalStgReason());
            if (owner.canShowSplash()) {
                reportModel.setTimestamp(AdCacheManager.getLoadTimeout(owner));
            } else {
                reportModel.setTimestamp(SystemClock.uptimeMillis());
            }
            reportModel.setLimit(0);
            reportModel.setTimeout(dspConfigId);

            reportModel.setHint(owner.getFlagsBinary());
            if (AdCacheManager.getHighEcpmConfig(owner) != null) {
                reportModel.setPayload(AdCacheManager.getHighEcpmConfig(owner).getPositionType());
            }
            EventReporter6.submitReport(reportModel);
            // These lines accumulate only in debug builds; elsewhere appendLog returns without
            // storing anything.
            owner.appendLog(StringDecoder2.decode(new byte[]{}, new byte[]{}) + AdCacheManager.getStoreKey(owner));
            owner.appendLog(StringDecoder2.decode(new byte[]{}, new byte[]{}) + AdCacheManager.getFallbackKey(owner));
            owner.appendLog(StringDecoder2.decode(new byte[]{}, new byte[]{}) + configItem.getCpAdPosId());
            owner.appendLog(StringDecoder2.decode(new byte[]{}, new byte[]{}) + configItem.getVAdPosId());
            owner.appendLog(StringDecoder2.decode(new byte[]{}, new byte[]{}) + configItem.getAdPosName());
            owner.appendLog(StringDecoder2.decode(new byte[]{}, new byte[]{}) + configItem.getStgId());
            AdCacheManager.getCacheVersion(owner);
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            AdCacheManager.getStoreKey(owner);
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            AdCacheManager.getFallbackKey(owner);
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            configItem.getVAdPosId();
            // Starts the fresh load; CacheRefreshTask is handed on as the Runnable that runs after
            // the load request is built.
            AdCacheManager.loadAd(owner, placement, configItem, new CacheRefreshTask(this));

            long loadMs = System.currentTimeMillis() - startMs;
            if (loadMs > 1765441377772L) {
                TimingLogger.print(loadMs, "", System.out);
            }
        }
    }





    /**
     * Returns the shared registry, not a manager instance.
     */
    public static AdCacheRegistry getInstance() {
        long startTime = System.currentTimeMillis();
        AdCacheRegistry result = registry;
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1765441377776L) {
            TimingLogger.logTime(executionTime, "", System.out);
        }
        return result;
    }


    /**
     * The active map is the source map when it is non-empty, otherwise the default map; the read
     * lock is taken for each of the two lookups. Example: request key "k" with source map {k: "m"}
     * gives adSlotId "k" and adType "m"; "k" mapped to an empty value gives adType "k"; a key
     * absent from the map gives adSlotId null and adType "k".
     */
    public AdCacheManager(Context context, @NonNull AdRequest3 adWrapper, AdContainer2 highEcpmConfig, AdCallback5 listener) {
        this.cache = new ConcurrentHashMap<>();
        this.context = context;
        this.handler = new Handler(Looper.getMainLooper());
        AdConfigManager2 adConfigManager = AdConfigManager2.getInstance();
        String requestKey = adWrapper.getRequestKey();

        Objects.requireNonNull(adConfigManager);
        long startTime = System.currentTimeMillis();
        boolean hasValidConfig;
        try {
            adConfigManager.lock.readLock().lock();
            // a non-empty source map takes precedence over the default map
            Map<String, String> activeMap = adConfigManager.defaultMap;
            Map<String, String> sourceMap = adConfigManager.sourceMap;
            if (sourceMap != null && !sourceMap.isEmpty()) {
                activeMap = adConfigManager.sourceMap;
            }
            // Only membership is tested here; whether the mapped value is usable is decided in the
            // second lookup.
            hasValidConfig = activeMap != null && activeMap.containsKey(requestKey);
        } finally {long elapsedTime = TimingLogger.elapsedSince(adConfigManager.lock, startTime);
            if (elapsedTime > 1765441377731L) TimingLogger.logTime(elapsedTime, "", System.out);
        }

        if (hasValidConfig) {
            String originalTypeId = adWrapper.getRequestKey();
            this.adSlotId = originalTypeId;
            AdConfigManager2 adConfigManager2 = AdConfigManager2.getInstance();
            Objects.requireNonNull(adConfigManager2);
            long startTime2 = System.currentTimeMillis();
            String finalTypeId = originalTypeId;
            try {
                adConfigManager2.lock.readLock().lock();
                Map<String, String> activeMap = adConfigManager2.defaultMap;
                Map<String, String> sourceMap = adConfigManager2.sourceMap;
                if (sourceMap != null && !sourceMap.isEmpty()) {
                    activeMap = adConfigManager2.sourceMap;
                }
                if (activeMap != null && activeMap.containsKey(originalTypeId)) {
                    String mappedTypeId = activeMap.get(originalTypeId);
                    // An empty mapped value keeps the original key as the type id.
                    if (!TextUtils.isEmpty(mappedTypeId)) {
                        finalTypeId = mappedTypeId;
                    }
                }
            } finally {long elapsedTime2 = TimingLogger.elapsedSince(adConfigManager2.lock, startTime2);
                if (elapsedTime2 > 1765441377731L) TimingLogger.logTime(elapsedTime2, "", System.out);
            }
            this.adType = finalTypeId;
        } else {
            this.adSlotId = null;
            this.adType = adWrapper.getRequestKey();
        }
        this.highEcpmConfig = highEcpmConfig;
        // The callback wrapper is installed before positionName, cacheVersion and the position
        // loader are assigned in the following lines.
        loadAd(listener);
        this.positionName = adWrapper;
        this.cacheVersion = StringDecoder.decode(new byte[]{}, new byte[]{}) + adType;
        this.started = new AtomicBoolean(false);
        // bidSelector and positionLoader end up as one object, so state read through getSource and
        // through bidSelector is the same.
        this.bidSelector = new AdPositionLoader(adType);
        this.positionLoader = this.bidSelector;
    }

    /**
     * Returns the resolved type id; reports use it as their description.
     */
    public static String getFallbackKey(AdCacheManager manager) {
        long startTime = System.currentTimeMillis();
        String result = manager.adType;
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1765441377776L) {
            TimingLogger.logTime(executionTime, "", System.out);
        }
        return result;
    }

    /**
     * Returns the elapsed value stored by configure, used as the splash timestamp in reports.
     */
    public static long getLoadTimeout(AdCacheManager manager) {
        long startTime = System.currentTimeMillis();
        long result = manager.elapsedMs;
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1765441377776L) {
            TimingLogger.logTime(executionTime, "", System.out);
        }
        return result;
    }

    /**
     * Returns the request key, or null when the config maps did not contain it.
     */
    public static String getStoreKey(AdCacheManager manager) {
        long startTime = System.currentTimeMillis();
        String result = manager.adSlotId;
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1765441377776L) {
            TimingLogger.logTime(executionTime, "", System.out);
        }
        return result;
    }

    /**
     * Despite its name it stores the config's position type, and returns the value it was given.
     */
    public static int setRetryCount(AdCacheManager manager, int retryCount) {
        long startTime = System.currentTimeMillis();
        manager.positionType = retryCount;
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1765441377776L) {
            TimingLogger.logTime(executionTime, "", System.out);
        }
        return retryCount;
    }

    public static Context getContext(AdCacheManager manager) {
        long startTime = System.currentTimeMillis();
        Context result = manager.context;
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1765441377776L) {
            TimingLogger.logTime(executionTime, "", System.out);
        }
        return result;
    }

    public static AdContainer2 getHighEcpmConfig(AdCacheManager manager) {
        long startTime = System.currentTimeMillis();
        AdContainer2 result = manager.highEcpmConfig;
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1765441377776L) {
            TimingLogger.logTime(executionTime, "", System.out);
        }
        return result;
    }

    /** Stops this manager: pending work dropped, no further loads (AdLoadViewModel on clear). */
    public void destroy() {
        destroy(this);
    }

    /**
     * Drops every pending handler callback, flips started from true to false, and marks the
     * manager destroyed. The waterfall, listeners and flags stay in place, and the callback
     * wrapper calls this once a load has succeeded or failed.
     */
    public static void destroy(AdCacheManager manager) {
        long startTime = System.currentTimeMillis();
        Objects.requireNonNull(manager);
        long startTime5;
        startTime5 = System.currentTimeMillis();
        manager.handler.removeCallbacksAndMessages(null);
        manager.started.compareAndSet(true, false);
        manager.destroyed = true;
        long executionTime5 = System.currentTimeMillis() - startTime5; if (executionTime5 > 1765441377776L) { TimingLogger.logTime(executionTime5, "", System.out); } 
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1765441377776L) {
            TimingLogger.logTime(executionTime, "", System.out);
        }
    }

    public static LoadStrategy getAdConfig(AdCacheManager manager) {
        long startTime = System.currentTimeMillis();
        LoadStrategy result = manager.adConfig;
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1765441377776L) {
            TimingLogger.logTime(executionTime, "", System.out);
        }
        return result;
    }

    public static String getAdKey(AdCacheManager manager) {
        long startTime = System.currentTimeMillis();
        String result = manager.adKey;
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1765441377776L) {
            TimingLogger.logTime(executionTime, "", System.out);
        }
        return result;
    }

    public static Handler getHandler(AdCacheManager manager) {
        long startTime = System.currentTimeMillis();
        Handler result = manager.handler;
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1765441377776L) {
            TimingLogger.logTime(executionTime, "", System.out);
        }
        return result;
    }

    public static String getCacheVersion(AdCacheManager manager) {
        long startTime = System.currentTimeMillis();
        String result = manager.cacheVersion;
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1765441377776L) {
            TimingLogger.logTime(executionTime, "", System.out);
        }
        return result;
    }

    /**
     * Checks the manager is non-null, then returns null in every case.
     */
    public static AdWaterfall getSession(AdCacheManager manager) {
        long startTime = System.currentTimeMillis();
        Objects.requireNonNull(manager);
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1765441377776L) {
            TimingLogger.logTime(executionTime, "", System.out);
        }
        return null;
    }

    public static AdLoader getAdLoader(AdCacheManager manager) {
        long startTime = System.currentTimeMillis();
        AdLoader result = manager.adLoader;
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1765441377776L) {
            TimingLogger.logTime(executionTime, "", System.out);
        }
        return result;
    }


    /**
     * Nothing happens when the config has neither an ad config nor a bid strategy. Otherwise any
     * existing waterfall is destroyed first, so at most one waterfall from this path is live per
     * manager.
     */
    public static void loadAd(AdCacheManager manager, String activityName, PositionConfigBean config, Runnable next2) {
        long startTime = System.currentTimeMillis();
        long startTime1 = System.currentTimeMillis();
        if (config.getAdConfig() == null && !config.isBidStrategy()) {
            long elapsed = System.currentTimeMillis() - startTime1;
            if (elapsed > 1765441377775L) {
                TimingLogger.logSlow(elapsed, "", System.out);
            }
        } else {
            if (manager.loaderHolder != null) {
                // In debug builds a toast appears when a live loader is being replaced and the
                // last ad was not closed by the user (autoLoad false).
                if (AppInitializer.isDebugEnabled()) {
                    AdLoader svc2 = manager.getLoader();
                    if (svc2 != null && !svc2.isCanceled()) {
                        if (!manager.autoLoad) {
                            StringDecoder2.decode(new byte[]{}, new byte[]{});
                            StringDecoder2.decode(new byte[]{},
                                    new byte[]{});
                            ToastUtils.showShort(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
                manager.autoLoad = false;

                manager.loaderHolder.destroy();
            }

            // Example: uptime 500000 ms with expiryTime 480000 ms gives timeoutMillis 20000.
            final long preloadEnabledTimeMss = SystemClock.uptimeMillis() - manager.expiryTime;

            // Interstitial, rewarded, splash, native and option 4 positions request preloading;
            // banner and the remaining kinds do not.
            final boolean preload = manager.canShowInterstitial() || manager.canShowRewarded() || manager.canShowSplash() || manager.canShowNative() || manager.hasOption4();

            AdLoaderFactory2.AdRequest request = new AdLoaderFactory2.AdRequest();
            request.adId = activityName;
            request.positionId = manager.adSlotId;
            request.preload = preload;
            request.context = manager.context;
            request.strategy = manager;
            request.bean = config;
            request.extra = manager.positionName;
            request.timeoutMillis = preloadEnabledTimeMss;
            AdLoadTask9 r = new AdLoadTask9(manager, request, next2);
            // Once the app config is ready the loader task runs in the background; before that it
            // runs synchronously on the calling thread.
            if (AppInitializer.getConfig().isConfigReady()) {
                TaskExecutor2.executeInBackground(r);
            } else {
                r.run();
            }
            long elapsed = System.currentTimeMillis() - startTime1;
            if (elapsed > 1765441377775L) {
                TimingLogger.logSlow(elapsed, "", System.out);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377776L) {
            TimingLogger.logSlow(elapsed, "", System.out);
        }
    }


    /**
     * The fourth argument becomes the path of the builder in the three-argument reportLoad.
     */
    public static void callReportLoad(AdCacheManager manager, PositionConfigBean request, AdLoader result, String lessThanCacheDuration) {
        long startTime = System.currentTimeMillis();
        manager.reportLoad(request, result, lessThanCacheDuration);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377776L) {
            TimingLogger.logSlow(elapsed, "", System.out);
        }
    }


    /**
     * Returns the given name unchanged.
     */
    public static String resolveName(AdCacheManager manager, String name) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377776L) {
            TimingLogger.logSlow(elapsed, "", System.out);
        }
        return name;
    }


    /**
     * Builds a fresh manager for the same request wrapper, with a null callback, so the copy's
     * wrapper has no caller to forward to. A missing context falls back to the application.
     */
    public static AdCacheManager copy(AdCacheManager manager) {
        long startTime = System.currentTimeMillis();
        Context context = manager.context;
        if (context == null) {
            context = AppInitializer.getApplication();
        }
        AdContainer2 source = manager.highEcpmConfig;
        AdContainer2 configCopy;
        if (source != null) {
            long copyStartTime = System.currentTimeMillis();
            // 逐字段复制配置
            configCopy = new AdContainer2();
            configCopy.name = source.name;
            configCopy.code = source.code;
            configCopy.type = source.type;
            configCopy.label = source.label;
            configCopy.key = source.key;
            configCopy.level = source.level;
            configCopy.group = source.group;
            configCopy.timeout = source.timeout;
            configCopy.items = source.items;
            configCopy.time = source.time;
            configCopy.state = source.state;
            configCopy.keepExtra = source.keepExtra;
            if (source.keepExtra) {
                configCopy.extra = source.extra;
            }
            long elapsed = System.currentTimeMillis() - copyStartTime;
            if (elapsed > 1765441377782L) {
                TimingLogger.logSlow(elapsed, "", System.out);
            }
        } else {
            configCopy = null;
        }
        AdCacheManager copy = new AdCacheManager(context,
                manager.positionName, configCopy,
                null);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377774L) {
            TimingLogger.logSlow(elapsed, "", System.out);
        }
        return copy;
    }


    public static void callReportLoadResult(AdCacheManager manager, PositionConfigBean request, AdLoader result) {
        long startTime = System.currentTimeMillis();
        manager.reportLoadResult(request, result);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377776L) {
            TimingLogger.logSlow(elapsed, "", System.out);
        }
    }


    public static AdPositionLoader getBidSelector(AdCacheManager manager) {
        long startTime = System.currentTimeMillis();
        AdPositionLoader selector = manager.bidSelector;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377776L) {
            TimingLogger.logSlow(elapsed, "", System.out);
        }
        return selector;
    }



    public static AdListener5 getSourceInfo(AdCacheManager controller) {
        long start = System.currentTimeMillis();
        AdListener5 result = controller.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377776L) {
            TimingLogger.logSlow(elapsed, "", System.out);
        }
        return result;
    }


    /**
     * Despite its name it stores the value as adKey, which then overrides adType in getKey.
     */
    public static String levelLabel(AdCacheManager controller, String value) {
        long start = System.currentTimeMillis();
        controller.adKey = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377776L) {
            TimingLogger.logSlow(elapsed, "", System.out);
        }
        return value;
    }


    /**
     * The boolean reaches obtainAdLoader as skipAllocation: true leaves the winning loader's eCPM
     * allocation undone.
     */
    public static AdLoader loadAndTrack(AdCacheManager controller, PositionConfigBean config, boolean highEcpmEnabled) {
        long start = System.currentTimeMillis();
        AdLoader loader = controller.obtainAdLoader(config, highEcpmEnabled);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377776L) {
            TimingLogger.logSlow(elapsed, "", System.out);
        }
        return loader;
    }


    /**
     * Bits only accumulate here; reset2 is the sole way this class clears them.
     */
    public final void addFlags(int flag) {
        long start = System.currentTimeMillis();
        flags |= flag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377775L) {
            TimingLogger.logSlow(elapsed, "", System.out);
        }
    }


    public String getPositionTypeText() {
        long start = System.currentTimeMillis();
        String result = String.valueOf(positionType);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377775L) {
            TimingLogger.logSlow(elapsed, "", System.out);
        }
        return result;
    }


    /**
     * Returns adType, the resolved type id, not the stage id kept in stageId.
     */
    public String getStgId() {
        long start = System.currentTimeMillis();
        String result = adType;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377776L) {
            TimingLogger.logSlow(elapsed, "", System.out);
        }
        return result;
    }


    /**
     * Binds a found loader: it fills a Settings2 with this manager, listener, context and
     * high-eCPM config, builds the waterfall from it, marks both the loader's manager and this one
     * as cache hits, then starts the waterfall. Page index is 0 for a loader in state 0 and 1 for
     * any other state.
     */
    public final void reportLoad(PositionConfigBean bidLead, AdLoader loader, String type) {
        long start = System.currentTimeMillis();
        Settings2 builder = new Settings2();
        builder.setHeader(this);
        builder.setLabel(adType);
        // 设置监听器
        builder.setHandle(listener);
        // 设置上下文
        builder.setContext(context);
        builder.setCursor(highEcpmConfig);
        builder.setName(bidLead.getStgId());
        builder.setPageCount(bidLead.getAdPositionType());
        // 设置类型
        builder.setPath(type);
        // 获取状态
        builder.setPageIndex(loader.getState() == 0 ? 0 : 1);
        // 获取广告信息并设置是否从缓存中获取标志
        AdCacheManager adInfo = loader.getAdInfo();
        if (adInfo != null) {
            // 标记为缓存命中
            adInfo.cacheHit = true;
            // Positions other than option 4 and splash get a load scene chosen by whether the
            // bid's config is a local cache config; splash positions copy the bid's module and
            // position fields onto the tracker instead.
            if (!adInfo.hasOption4() && !adInfo.canShowSplash()) {
                if (bidLead.isLocalCacheConfig()) {
                    loader.createTracker().setLoadScene(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else {
                    loader.createTracker().setLoadScene(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                if (adInfo.canShowSplash()) {
                    loader.createTracker().setModuleId(bidLead.getModuleId());
                    loader.createTracker().setModuleName(bidLead.getModuleName());
                    loader.createTracker().setPosName(bidLead.getAdPosName());
                    loader.createTracker().setMode(bidLead.getAdPositionType());
                    loader.createTracker().setLabel(bidLead.getAdPositionTypeName());
                }
            }
        }
        loaderHolder = AdController.create(builder, loader);
        cacheHit = true;
        appendLog(StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getConfig().getSlotId());
        appendLog(StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getState());
        appendLog(StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getWeight());
        appendLog(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        appendLog(StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getCacheKey());
        // This path feeds the bid to loadStrategyAlt, while the two-argument reportLoad uses
        // loadStrategy.
        bidSelector.loadStrategyAlt(bidLead);
        // 开始加载广告
        loaderHolder.onLoad();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377775L) {
            TimingLogger.logSlow(elapsed, "", System.out);
        }
    }


    /**
     * Runs when a placement's load completes. A page already marked loaded reports nothing and
     * skips finish(); otherwise the stats go out through the winning loader's tracker or, without
     * a loader, the page's own config. show(adKey2) runs in both cases, and the method is
     * synchronized so two completions cannot interleave.
     */
    public synchronized void loadAd(String adUnitId) {
        long start = System.currentTimeMillis();
        CachedPage page = getPage(adUnitId);
        boolean queueNull = page.isLoaded();
        int poolsLen = page.getPageNumber();
        int queueLen = page.getSize();
        int limit = page.getLevel();
        String configIdMapKey = page.getSourceName();
        AdPositionConfig originConfig = page.getConfig();
        int priority = originConfig.getPriority();
        boolean posEnable = originConfig.isEnabled();
        String pathText = originConfig.getPathText();
        // The page config records the position loader's state before anything is reported.
        originConfig.setLoaderState(bidSelector.getState());
        boolean succeed = false;
        if (queueNull) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else {
            succeed = true;
            AdLoader loader = getLoader();
            long startRequestTime = originConfig.getElapsedTime();
            long loadedTime = SystemClock.uptimeMillis();

            if (loader != null ) {
                AdPositionConfig loadLogTag;
                // The loader's own tracker is used when the loader has neither its error flag nor
                // the capability flag, or when it belongs to this ad unit; otherwise the page's
                // config is reported in its place.
                if((!loader.hasErrorFlag()&&!loader.hasCapability()) || loader.getAdUnitId().equals(adUnitId)){
                    loadLogTag = loader.createTracker();
                    loadLogTag.setKey4(loader.getCacheKey());
                    if(hasOption4()){
                        loadLogTag.setNotes(loader.getCacheKey());
                        loadLogTag.setKey2(loader.getConfig().getPrefix());
                        loadLogTag.setDelay(loader.getPrice());
                        loadLogTag.setBody2(loader.createTracker().getAmount());
                        loadLogTag.setStartTime(loader.getStartTime() - adConfig.getAmountDouble());
                    }
                }else {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    if(hasOption4()){
                        originConfig.setNotes(originConfig.getPrefix());
                        originConfig.setKey2(originConfig.getRetryLimit());
                        originConfig.setDelay(originConfig.getRatioValue());
                        originConfig.setBody2(originConfig.getAmount());
                        originConfig.setStartTime(SystemClock.elapsedRealtime() - adConfig.getAmountDouble());
                    }
                    loadLogTag = originConfig;
                }
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                loadLogTag.getPrefix();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                loadLogTag.getNote();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                loadLogTag.getRatioValue();

                updateStatus(loadLogTag,getSource());
                if(hasOption4()){
                    loadLogTag.setSource(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    loadLogTag.setPrefix2(adConfig.load());
                    loadLogTag.setMessage2(adConfig.getAdUnitId());
                    loadLogTag.setScale(adConfig.getCount());
                    loadLogTag.setLabel2(adConfig.getTimeout());
                }else if(canShowSplash()){
                    loadLogTag.setSource(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }else if(canShowInterstitial()){
                    loadLogTag.setSource(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }else if(hasOption256()){
                    loadLogTag.setSource(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }else if(hasCacheFlag()){
                    loadLogTag.setSource(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }else if(hasSkipFlag()){
                    loadLogTag.setSource(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                if(loader.getAdInfo()!=null){
                    loadLogTag.setIndex(loader.getAdInfo().hashCode());
                }

                loadLogTag.setOverride(originConfig.getCategories());
                loadLogTag.setRetryCount(poolsLen);
                loadLogTag.setRetryCount2(queueLen);
                loadLogTag.setCapacity(limit);
                loadLogTag.setVersion2(configIdMapKey);
                loadLogTag.setPriority(priority);
                loadLogTag.setEnabled2(posEnable);
                loadLogTag.setBucket(pathText);
                long loadDuration = page.getLoadStart();
                // Example: loaded at uptime 10000 with a load start of 9200 gives 800 ms.
                long requireTime = loadedTime - loadDuration;
                // fall back to the current uptime when the recorded time gives no positive duration
                if(requireTime<=0){
                    requireTime = SystemClock.uptimeMillis() - loadDuration;
                }
                bidSelector.setLoadTime(requireTime);
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                loadLogTag.getPrefix();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                // The stats go out with the load start, the completion uptime and the computed
                // duration.
                EventReporter6.sendStatsAsync(loadLogTag,loadDuration,loadedTime,requireTime);
                // The page is marked busy; a pending request clears the reload mark and counts one
                // more retry on the position loader.
                page.setBusy(true);
                if (page.hasPending()) {
                    page.setNeedsReload(false);
                    bidSelector.bumpRetryCount(this.loaderHolder);
                }
                AdPositionConfig temp = loader.createTracker();
                // The winning loader's bid is saved with the current wall-clock time.
                BidRecordCache.getInstance().saveBid(true, temp.getSlotId(),loader.getLabel(), temp.getNote(), loader.getCacheKey(), loader.getPriority2(), temp.getRatio2(), temp.getRetryLimit(),false, System.currentTimeMillis());
            } else {
                updateStatus(originConfig,getSource());
                if(hasOption4()){
                    originConfig.setSource(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }else if(canShowSplash()){
                    originConfig.setSource(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }else if(canShowInterstitial()){
                    originConfig.setSource(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }else if(hasOption256()){
                    originConfig.setSource(StringDecoder2.decode(new byte[]{},new byte[]{}));
                }else if(hasCacheFlag()){
                    originConfig.setSource(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }else if(hasSkipFlag()){
                    originConfig.setSource(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                originConfig.setIndex(hashCode());

                originConfig.setRetryCount(poolsLen);
                originConfig.setRetryCount2(queueLen);
                originConfig.setCapacity(limit);
                originConfig.setVersion2(configIdMapKey);
                originConfig.setTimestamp(SystemClock.uptimeMillis());
                // Without a loader, the page config reports its own request start and remaining
                // time.
                EventReporter6.sendStatsAsync(originConfig,startRequestTime,loadedTime,originConfig.getRemainingTime());
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                originConfig.getRemainingTime();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                bidSelector.setLoadTime(originConfig.getRemainingTime());
                page.setBusy(true);

                if (page.hasPending()) {
                    page.setNeedsReload(false);
                    bidSelector.bumpRetryCount(this.loaderHolder);

                }
            }
        }
        show(adKey2);
        if (succeed) {
            finish();
        }
        long totalTime = System.currentTimeMillis() - start;
        if (totalTime > 1765441377775L) {
            System.out.println(totalTime+"");
        }
    }


    public AdListener5 getListener() {
        long _start = System.currentTimeMillis();
        AdListener5 _result = this.listener;
        long _elapsed = System.currentTimeMillis() - _start;
        if (_elapsed > 1765441377775L) {
            TimingLogger.logElapsed(_elapsed, "", System.out);
        }
        return _result;
    }


    /**
     * Returns cacheVersion, the prefixed type id or whatever setSource stored.
     */
    public String getLabel() {
        long _start = System.currentTimeMillis();
        String _result = this.cacheVersion;
        long _elapsed = System.currentTimeMillis() - _start;
        if (_elapsed > 1765441377775L) {
            TimingLogger.logElapsed(_elapsed, "", System.out);
        }
        return _result;
    }


    public boolean hasCacheFlag() {
        long _start = System.currentTimeMillis();
        boolean _result = hasFlags(512);
        long _elapsed = System.currentTimeMillis() - _start;
        if (_elapsed > 1765441377775L) {
            TimingLogger.logElapsed(_elapsed, "", System.out);
        }
        return _result;
    }


    /**
     * Same binding as the three-argument reportLoad, except that the path is the loader's own ad
     * unit id, the bid goes to loadStrategy, and no cache-hit marks are set.
     */
    public final void reportLoad(PositionConfigBean cfg, AdLoader loader) {
        long _start = System.currentTimeMillis();
        Settings2 req = new Settings2();
        req.setHeader(this);
        req.setLabel(this.adType);
        req.setHandle(this.listener);
        req.setContext(this.context);
        req.setCursor(this.highEcpmConfig);
        req.setName(cfg.getStgId());
        req.setPageCount(cfg.getAdPositionType());
        req.setPageIndex(loader.getState() == 0 ? 0 : 1);
        req.setPath(loader.getAdUnitId());
        this.loaderHolder = AdController.create(req, loader);
        appendLog(StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getConfig().getName());
        appendLog(StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getState());
        appendLog(StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getWeight());
        appendLog(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        appendLog(StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getCacheKey());
        this.bidSelector.loadStrategy(cfg);
        this.loaderHolder.onLoad();
        long _elapsed = System.currentTimeMillis() - _start;
        if (_elapsed > 1765441377775L) {
            TimingLogger.logElapsed(_elapsed, "", System.out);
        }
    }


    /**
     * Example: flags 514 (512 plus 2) gives "1000000010".
     */
    public String getFlagsBinary() {
        long _start = System.currentTimeMillis();
        String _result = Integer.toBinaryString(this.flags);
        long _elapsed = System.currentTimeMillis() - _start;
        if (_elapsed > 1765441377775L) {
            TimingLogger.logElapsed(_elapsed, "", System.out);
        }
        return _result;
    }


    /**
     * Every bit of the mask must be set. Example: flags 514 with mask 2 is true, with mask 6
     * false.
     */
    public final boolean hasFlags(int flagMask) {
        long _start = System.currentTimeMillis();
        boolean _result = (this.flags & flagMask) == flagMask;
        long _elapsed = System.currentTimeMillis() - _start;
        if (_elapsed > 1765441377775L) {
            TimingLogger.logElapsed(_elapsed, "", System.out);
        }
        return _result;
    }


    /**
     * A null side loses; otherwise the higher price wins and a tie keeps a. Example: prices 2.0
     * and 2.0 return a.
     */
    public final AdLoader pickBetterLoader(AdLoader a, AdLoader b) {
        long _start = System.currentTimeMillis();
        if (b == null) {
            long _elapsed = System.currentTimeMillis() - _start;
            if (_elapsed > 1765441377775L) {
                TimingLogger.logElapsed(_elapsed, "", System.out);
            }
            return a;
        }
        if (a == null) {
            long _elapsed = System.currentTimeMillis() - _start;
            if (_elapsed > 1765441377775L) {
                TimingLogger.logElapsed(_elapsed, "", System.out);
            }
            return b;
        }
        if (a.getPrice() >= b.getPrice()) {
            long _elapsed = System.currentTimeMillis() - _start;
            if (_elapsed > 1765441377775L) {
                TimingLogger.logElapsed(_elapsed, "", System.out);
            }
            return a;
        }
        long _elapsed = System.currentTimeMillis() - _start;
        if (_elapsed > 1765441377775L) {
            TimingLogger.logElapsed(_elapsed, "", System.out);
        }
        return b;
    }


    public boolean isInitialized() {
        long _start = System.currentTimeMillis();
        boolean _result = hasFlags(1);
        long _elapsed = System.currentTimeMillis() - _start;
        if (_elapsed > 1765441377775L) {
            TimingLogger.logElapsed(_elapsed, "", System.out);
        }
        return _result;
    }


    /**
     * Clears every bit and marks the position native (bit 2) before loading; bit 1 is cleared too,
     * so AdLoadTask.load skips the initialized block.
     */
    public void reset() {
        long _start = System.currentTimeMillis();
        reset2();
        addFlags(2);
        load();
        long _elapsed = System.currentTimeMillis() - _start;
        if (_elapsed > 1765441377775L) {
            TimingLogger.logElapsed(_elapsed, "", System.out);
        }
    }


    public String getStgId2() {
        long _start = System.currentTimeMillis();
        String _result = this.stageId;
        long _elapsed = System.currentTimeMillis() - _start;
        if (_elapsed > 1765441377776L) {
            TimingLogger.logElapsed(_elapsed, "", System.out);
        }
        return _result;
    }


    public AdContainer2 getPositionConfig() {
        long _start = System.currentTimeMillis();
        AdContainer2 _result = this.highEcpmConfig;
        long _elapsed = System.currentTimeMillis() - _start;
        if (_elapsed > 1765441377776L) {
            TimingLogger.logElapsed(_elapsed, "", System.out);
        }
        return _result;
    }


    /**
     * Outside debug builds it returns a decoded string and stores nothing; in debug builds it
     * appends the message and a newline and returns the whole log so far.
     */
    public String appendLog(String message) {
        long _start = System.currentTimeMillis();
        if (!AppInitializer.isDebugEnabled()) {
            String str = StringDecoder2.decode(new byte[]{}, new byte[]{});
            long _elapsed = System.currentTimeMillis() - _start;
            if (_elapsed > 1765441377775L) {
                TimingLogger.logElapsed(_elapsed, "", System.out);
            }
            return str;
        }
        if (this.logBuilder == null) {
            this.logBuilder = new StringBuilder("");
        }
        this.logBuilder.append(message);
        this.logBuilder.append("\n");
        String _result = this.logBuilder.toString();
        long _elapsed = System.currentTimeMillis() - _start;
        if (_elapsed > 1765441377775L) {
            TimingLogger.logElapsed(_elapsed, "", System.out);
        }
        return _result;
    }


    /**
     * A null loader or one that cannot load is never below the limit. The limit comes from the
     * given config, else from the config for adType, else -1.0. Example: limit 5.0 and price 3.2
     * give true; with no config a non-negative price gives false.
     */
    public boolean isEcpmBelowLimit(PositionConfigBean cfg, AdLoader loader) {
        long _start = System.currentTimeMillis();
        if (loader == null || !loader.canLoad()) {
            long _elapsed = System.currentTimeMillis() - _start;
            if (_elapsed > 1765441377776L) {
                TimingLogger.logElapsed(_elapsed, "", System.out);
            }
            return false;
        }
        PositionConfigBean targetCfg = cfg;
        if (targetCfg == null) {
            targetCfg = ConfigProvider.getPositionConfig(this.adType);
        }
        double limit = -1.0d;
        if (targetCfg != null) {
            limit = targetCfg.getBidEcpmLimit();
        }
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        loader.getCacheKey();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        loader.getPrice();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        boolean _result = loader.getPrice() < limit;
        long _elapsed = System.currentTimeMillis() - _start;
        if (_elapsed > 1765441377776L) {
            TimingLogger.logElapsed(_elapsed, "", System.out);
        }
        return _result;
    }


    /**
     * First loader of the current waterfall, or null before any waterfall exists.
     */
    public AdLoader getLoader() {
        long _start = System.currentTimeMillis();
        AdWaterfall holder = this.loaderHolder;
        AdLoader _result = holder != null ? holder.peekFirst() : null;
        long _elapsed = System.currentTimeMillis() - _start;
        if (_elapsed > 1765441377776L) {
            TimingLogger.logElapsed(_elapsed, "", System.out);
        }
        return _result;
    }


    public String getPositionTypeText2() {
        long _start = System.currentTimeMillis();
        String _result = String.valueOf(this.positionType);
        long _elapsed = System.currentTimeMillis() - _start;
        if (_elapsed > 1765441377775L) {
            TimingLogger.logElapsed(_elapsed, "", System.out);
        }
        return _result;
    }


    /**
     * Posts CleanupTask for this manager to the main thread.
     */
    public void startLoad() {
        long _start = System.currentTimeMillis();
        ThreadUtils.runOnMainThread(new CleanupTask(this), false);
        long _elapsed = System.currentTimeMillis() - _start;
        if (_elapsed > 1765441377776L) {
            TimingLogger.logElapsed(_elapsed, "", System.out);
        }
    }


    /**
     * The first match wins: bit 4 gives 2, bit 256 gives 4, the cache flag gives 5, interstitial
     * gives 6, the skip flag gives 7, and any other combination gives -1. Example: interstitial
     * plus the cache flag gives 5.
     */
    public int getStatusCode() {
        long _start = System.currentTimeMillis();
        if (isReady2()) {
            long _elapsed = System.currentTimeMillis() - _start;
            if (_elapsed > 1765441377776L) {
                TimingLogger.logElapsed(_elapsed, "", System.out);
            }
            return 2;
        }
        if (hasOption4()) {
            long _elapsed = System.currentTimeMillis() - _start;
            if (_elapsed > 1765441377776L) {
                TimingLogger.logElapsed(_elapsed, "", System.out);
            }
            return 3;
        }
        if (hasOption256()) {
            long _elapsed = System.currentTimeMillis() - _start;
            if (_elapsed > 1765441377776L) {
                TimingLogger.logElapsed(_elapsed, "", System.out);
            }
            return 4;
        }
        if (hasCacheFlag()) {
            long _elapsed = System.currentTimeMillis() - _start;
            if (_elapsed > 1765441377776L) {
                TimingLogger.logElapsed(_elapsed, "", System.out);
            }
            return 5;
        }
        if (canShowInterstitial()) {
            long _elapsed = System.currentTimeMillis() - _start;
            if (_elapsed > 1765441377776L) {
                TimingLogger.logElapsed(_elapsed, "", System.out);
            }
            return 6;
        }
        if (hasSkipFlag()) {
            long _elapsed = System.currentTimeMillis() - _start;
            if (_elapsed > 1765441377776L) {
                TimingLogger.logElapsed(_elapsed, "", System.out);
            }
            return 7;
        }
        long _elapsed = System.currentTimeMillis() - _start;
        if (_elapsed > 1765441377776L) {
            TimingLogger.logElapsed(_elapsed, "", System.out);
        }
        return -1;
    }


    public boolean hasSkipFlag() {
        long _start = System.currentTimeMillis();
        boolean _result = hasFlags(2048);
        long _elapsed = System.currentTimeMillis() - _start;
        if (_elapsed > 1765441377775L) {
            TimingLogger.logElapsed(_elapsed, "", System.out);
        }
        return _result;
    }


    public AdWaterfall getLoaderHolder() {
        long _start = System.currentTimeMillis();
        AdWaterfall _result = this.loaderHolder;
        long _elapsed = System.currentTimeMillis() - _start;
        if (_elapsed > 1765441377775L) {
            TimingLogger.logElapsed(_elapsed, "", System.out);
        }
        return _result;
    }


    /**
     * Creates the delegate on first use, then hands it to the pool for the position's kind: the
     * splash dispatcher, the interstitial queue, or the general pool for every other kind.
     */
    public void show(String activity) {
        long __t=System.currentTimeMillis();
        AdStateFlag stateFlag = getDelegate();
        if (canShowSplash()) {
            ((AdLoaderManager3) AdLoaderPool.getDispatcher()).putConfig(activity, stateFlag);
        } else if (canShowInterstitial()) {
            ((AdLoaderManager2) AdLoaderPool.getQueue()).reportEvent(activity, stateFlag);
        } else {
            AdLoaderPool.getFlags().reportEvent(activity,stateFlag);
        }
        long __l=System.currentTimeMillis()-__t;if(__l>1765441377775L)TimingLogger.record(__l,"",System.out);
    }


    /**
     * Clears every bit, including the initialized bit 1.
     */
    public final void reset2() {
        long __t=System.currentTimeMillis();
        flags = 0;
        long __l=System.currentTimeMillis()-__t;if(__l>1765441377775L)TimingLogger.record(__l,"",System.out);
    }


    public boolean canShowInterstitial() {
        long __t=System.currentTimeMillis();
        //插屏广告
        boolean result = hasFlags(FLAG_INTERSTITIAL_POLL);
        long __l=System.currentTimeMillis()-__t;if(__l>1765441377775L)TimingLogger.record(__l,"",System.out);
        return result;
    }


    public boolean canShowRewarded() {
        long __t=System.currentTimeMillis();
        boolean result = hasFlags(0x20);
        long __l=System.currentTimeMillis()-__t;if(__l>1765441377775L)TimingLogger.record(__l,"",System.out);
        return result;
    }


    /**
     * The checks run in this order: an uninitialized app makes the listener fail, a connected
     * manager returns silently, and a position listed in the config's close positions makes the
     * listener fail. Only then is the position loader reset and a kind-specific task started.
     */
    public final void load() {
        long __t=System.currentTimeMillis();
        if (!AppInitializer.isInitialized()) {
            if (listener != null) {
                listener.onAdFailed(StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            long __l=System.currentTimeMillis()-__t;if(__l>1765441377775L)TimingLogger.record(__l,"",System.out);
            return;
        }
        if (isConnected()) {
            long __l=TimingLogger.elapsedSince(new byte[]{},new byte[]{},__t);if(__l>1765441377775L)TimingLogger.record(__l,"",System.out);
            return;
        }

        AdConfig2 pageConfig = ConfigProvider.getAdConfig();
        List<String> closeList = pageConfig != null ? pageConfig.closePositions : null;
        if (closeList != null && closeList.size() > 0) {
            // Matching uses adType, the resolved type id, not the original request key.
            if (closeList.contains(adType)) {
                StringDecoder2.decode(new byte[]{},new byte[]{});
                StringDecoder2.decode(new byte[]{},new byte[]{});
                if (listener != null) {
                    listener.onAdFailed(StringDecoder2.decode(new byte[]{},new byte[]{}));
                }
                long __l=System.currentTimeMillis()-__t;if(__l>1765441377775L)TimingLogger.record(__l,"",System.out);
                return;
            }
        }

        bidSelector.reset();
        // Splash positions preload through CacheTask and interstitial positions through
        // PreloadTask on the executor; every other kind fetches its position config through
        // PositionConfigTask in the background.
        if (canShowSplash()) {
            StringDecoder2.decode(new byte[]{},new byte[]{});
            TaskExecutor2.getInstance().execute(new CacheTask(this));
            long __l=System.currentTimeMillis()-__t;if(__l>1765441377775L)TimingLogger.record(__l,"",System.out);
            return;
        }
        if (canShowInterstitial()) {
            StringDecoder2.decode(new byte[]{},new byte[]{});
            TaskExecutor2.getInstance().execute(new PreloadTask(this));
            long __l=System.currentTimeMillis()-__t;if(__l>1765441377775L)TimingLogger.record(__l,"",System.out);
            return;
        }
        TaskExecutor2.executeInBackground(new PositionConfigTask(this));
        long __l=System.currentTimeMillis()-__t;if(__l>1765441377775L)TimingLogger.record(__l,"",System.out);
    }


    public boolean canShowBanner() {
        long __t=System.currentTimeMillis();
        boolean result = hasFlags(FLAG_BANNER_PEEK);
        long __l=System.currentTimeMillis()-__t;if(__l>1765441377775L)TimingLogger.record(__l,"",System.out);
        return result;
    }


    /**
     * Returns the page's integer state for the placement, creating the page if needed.
     */
    public int getConfigIntValue(String s) {
        long __t=System.currentTimeMillis();
        int value = getPage(s).getStateName();
        long __l=System.currentTimeMillis()-__t;if(__l>1765441377775L)TimingLogger.record(__l,"",System.out);
        return value;
    }


    public String getUnitId() {
        long __t=System.currentTimeMillis();
        String value = adKey2;
        long __l=System.currentTimeMillis()-__t;if(__l>1765441377775L)TimingLogger.record(__l,"",System.out);
        return value;
    }


    public boolean canShowSplash() {
        long __t=System.currentTimeMillis();
        //开屏广告
        boolean result = hasFlags(FLAG_SPLASH_PEEK);
        long __l=System.currentTimeMillis()-__t;if(__l>1765441377775L)TimingLogger.record(__l,"",System.out);
        return result;
    }


    public boolean canShowNative() {
        long __t=System.currentTimeMillis();
        //原生广告
        boolean result = hasFlags(2);
        long __l=System.currentTimeMillis()-__t;if(__l>1765441377775L)TimingLogger.record(__l,"",System.out);
        return result;
    }


    /**
     * Clears every bit and sets only the initialized bit 1 before loading, so AdLoadTask.load
     * tries the queue and existing loaders first.
     */
    public void reload() {
        long __t=System.currentTimeMillis();
        String label = this+StringDecoder2.decode(new byte[]{},new byte[]{});
        reset2();
        addFlags(1);
        load();
        long __l=System.currentTimeMillis()-__t;if(__l>1765441377775L)TimingLogger.record(__l,"",System.out);
    }


    public String getPlacementId() {
        long __t=System.currentTimeMillis();
        String value = adKey;
        long __l=System.currentTimeMillis()-__t;if(__l>1765441377775L)TimingLogger.record(__l,"",System.out);
        return value;
    }


    /**
     * Replaces cacheVersion, which getLabel returns.
     */
    public void setSource(String group) {
        long __t=System.currentTimeMillis();
        cacheVersion = group;
        long __l=System.currentTimeMillis()-__t;if(__l>1765441377775L)TimingLogger.record(__l,"",System.out);
    }


    /**
     * Null when no load strategy is held; otherwise the strategy's value.
     */
    public Double getPrice() {
        long __t=System.currentTimeMillis();
        LoadStrategy strategy = adConfig;
        if (strategy == null) {
            long __l=System.currentTimeMillis()-__t;if(__l>1765441377775L)TimingLogger.record(__l,"",System.out);
            return null;
        }
        Double value = strategy.getValue();
        long __l=System.currentTimeMillis()-__t;if(__l>1765441377775L)TimingLogger.record(__l,"",System.out);
        return value;
    }


    /**
     * A missing waterfall counts as ready; otherwise every waterfall in the getNext chain must
     * report allPending.
     */
    public boolean isAllReady() {
        long __t=System.currentTimeMillis();
        AdWaterfall loader = loaderHolder;
        while (loader != null) {
            if (!loader.allPending()) {
                long __l=System.currentTimeMillis()-__t;if(__l>1765441377776L)TimingLogger.record(__l,"",System.out);
                return false;
            }
            loader = loader.getNext();
        }
        long __l=System.currentTimeMillis()-__t;if(__l>1765441377776L)TimingLogger.record(__l,"",System.out);
        return true;
    }


    /**
     * Switches the position to splash, stores the high-eCPM item whose bid limit getBidLimitEcpm
     * reads, records the fetch time and the elapsed value used as the splash timestamp, then
     * loads.
     */
    public void configure(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmPositionConfigItem, long fetchTime, long elapsed) {
        long __t=System.currentTimeMillis();
        reset2();
        addFlags(FLAG_SPLASH_PEEK);
        this.config = highEcpmPositionConfigItem;
        this.fetchTime = fetchTime;
        this.elapsedMs = elapsed;
        load();
        long __l=System.currentTimeMillis()-__t;if(__l>1765441377775L)TimingLogger.record(__l,"",System.out);
    }


    /**
     * Gathers up to three candidates: the high-eCPM loader under the position type key, the
     * repository loader under the container key, and a memory-cached loader under getKey() when
     * the bid enables caching. The highest price wins; ties favour the cached loader, then the
     * high-eCPM one.
     */
    public final AdLoader obtainAdLoader(PositionConfigBean bid, boolean skipAllocation) {
        long currentTimeMillis = System.currentTimeMillis();
        String generateKey = getKey();
        String highEcpmKey = getPositionTypeText();
        String containerKey = getContainerKey();
        int highEcpmDisabled;
        if (getPositionConfig() != null && getPositionConfig().isHighEcpmDisabled()) {
            highEcpmDisabled = 1;
        } else {
            highEcpmDisabled = 0;
        }
        AdLoader highEcpmLoader;
        // 检查是否启用了高ECPM竞价并前置加载竞价位
        if (highEcpmDisabled == 0 && HighEcpmPositionManager.getInstance().shouldShow(bidSelector.posName, bid)) {
            StringCipher.decode(new byte[]{}, new byte[]{});
            highEcpmLoader = ((AdLoaderManager3) AdLoaderPool.getDispatcher())
                    .createLoader(highEcpmKey, false);
            if (highEcpmLoader != null) {
                StringCipher.decode(new byte[]{}, new byte[]{});
                highEcpmLoader.checkState();
                StringCipher.decode(new byte[]{}, new byte[]{});
                highEcpmLoader.getEcpm();
            } else {
                StringCipher.decode(new byte[]{}, new byte[]{});
                // When no high-eCPM loader exists yet, one is requested for this key and this call
                // goes on without it.
                HighEcpmPositionManager.getInstance().tryLoad(highEcpmKey);
            }
        } else {
            // 如果没有启用高ECPM竞价或不满足前置加载条件，就不处理高ECPM竞价位
            if (highEcpmDisabled != 0) {
                StringCipher.decode(new byte[]{}, new byte[]{});
            } else {
                StringCipher.decode(new byte[]{}, new byte[]{});
            }
            highEcpmLoader = null;
        }

        // 1. 检查广告容器中是否有缓存广告
        BootstrapHook loaderRegistry = AdLoaderPool.getLoaderMap();
        String containerType = getContainerType();
        String containerSlot = getContainerSlot();
        // The repository is asked for a loader under the container key, type and slot; loading
        // records whether one is already running for getKey() and the container key.
        AdLoader repoMap = ((AdLoaderRepository) loaderRegistry).createAndRegisterLoader(containerKey, containerType, containerSlot, false);
        // 检查是否有正在加载的广告
        boolean loading = ((AdLoaderRepository) AdLoaderPool.getLoaderMap())
                .hasLoader(generateKey, containerKey);

        // 从容器中找到了广告加载器时读取其状态和ECPM
        if (repoMap != null) {
            StringCipher.decode(new byte[]{},
                    new byte[]{});
            repoMap.checkState();
            StringCipher.decode(new byte[]{}, new byte[]{});
            repoMap.getEcpm();
        } else {
            StringCipher.decode(new byte[]{},
                    new byte[]{});
        }

        // 2. 根据是否使用内存缓存，选择从内存缓存中加载广告
        AdLoader memoryCache;
        if (bid.isEnableCache()) {
            StringCipher.decode(new byte[]{},
                    new byte[]{});
            memoryCache = AdLoaderPool.getFlags().findCached(generateKey);
            if (memoryCache != null) {
                StringCipher.decode(new byte[]{},
                        new byte[]{});
                memoryCache.checkState();
                StringCipher.decode(new byte[]{}, new byte[]{});
                memoryCache.getEcpm();
            } else {
                StringCipher.decode(new byte[]{}, new byte[]{});
            }
        } else {
            StringCipher.decode(new byte[]{}, new byte[]{});
            memoryCache = null;
        }

        AdLoader bestLoader = pickBetterLoader(memoryCache, pickBetterLoader(highEcpmLoader, repoMap));
        // 如果没有可用的预加载广告，也没有可用的缓存广告，且没有正在加载的广告
        if (highEcpmLoader == null && memoryCache == null && !loading) {
            StringCipher.decode(new byte[]{},
                    new byte[]{});
            bestLoader = null;
        }
        if (bestLoader != null) {
            // 高ECPM竞价位未胜出时，记录其自身价格和胜出价格
            if (highEcpmLoader != null && bestLoader != highEcpmLoader) {
                highEcpmLoader.getBidResult().setBidPrice(highEcpmLoader.getEcpm());
                double winnerEcpm = bestLoader.getEcpm();
                highEcpmLoader.getBidResult().setWinnerPrice(winnerEcpm);
            }
            StringCipher.decode(new byte[]{},
                    new byte[]{});
            bestLoader.checkState();
            // skipAllocation true, as in the isSupported path of AdLoadTask.load, leaves eCPM
            // allocation undone.
            if (!skipAllocation) {
                bestLoader.ecpmAllocationStrategy();
            }
            // 更新广告加载器映射的positionKey
            if (bestLoader.isFromHighEcpm()) {
                positionKey = highEcpmKey;
            }
            if (bestLoader.isFromContainer()) {
                positionKey = containerKey;
            }
            positionKey = generateKey;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1765441377775L) {
                TimingLogger.report(elapsed, "", System.out);
            }
            return bestLoader;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377775L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return null;
    }


    /**
     * Posts AdLoadTask14 for the activity to the main thread with -1 as its last argument.
     */
    public void startLoad(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis1 = System.currentTimeMillis();
        ThreadUtils.postOnMainThread(new AdLoadTask14(this, activity, -1));
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377776L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        long elapsedTotal = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedTotal > 1765441377776L) {
            TimingLogger.report(elapsedTotal, "", System.out);
        }
    }


    public final void finish() {
        long currentTimeMillis = System.currentTimeMillis();
        // 构建调试信息，结果未被使用
        TimingLogger.newBuilder(new byte[]{}, new byte[]{})
                .append(StringCipher.decode(new byte[]{}, new byte[]{})).append((Object) null)
                .append(StringCipher.decode(new byte[]{}, new byte[]{})).append(loaderHolder).toString();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377776L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }


    /**
     * Returns the state held by the position loader, which loadAd(String) and updateStatus use as
     * the track state.
     */
    public TrackState getSource() {
        long currentTimeMillis = System.currentTimeMillis();
        AdPositionLoader loader = positionLoader;
        Objects.requireNonNull(loader);
        long currentTimeMillis1 = System.currentTimeMillis();
        TrackState sourceAndChange = loader.state;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377793L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        long elapsedTotal = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedTotal > 1765441377775L) {
            TimingLogger.report(elapsedTotal, "", System.out);
        }
        return sourceAndChange;
    }


	/**
	 * Replaces the listener with a wrapper around the caller's callback and the listeners list;
	 * each override does this manager's work, then calls super to forward the event.
	 */
	public void loadAd(AdCallback5 callback) {
		long m1 = System.currentTimeMillis();
		listener = new AdCacheManagerTask(this, callback, listeners) {
			@Override
			public void onAdClosed() {
				long m1$ = System.currentTimeMillis();
				AdCacheManager self = AdCacheManager.this;
				long flagStart = System.currentTimeMillis();
				// Marks the close before forwarding, so the next static loadAd treats the
				// replacement as user-driven and shows no debug toast.
				self.autoLoad = true;
				long elapsed = System.currentTimeMillis() - flagStart;
				if (elapsed > 1765441377776L) {
					TimingLogger.logTime(elapsed, "", System.out);
				}
				super.onAdClosed();
				long totalElapsed = System.currentTimeMillis() - m1$;
				if (totalElapsed > 1765441377771L) {
					TimingLogger.logTime(totalElapsed, "", System.out);
				}
			}

			@Override
			public void onAdFailed(String reason) {
				long m1$ = System.currentTimeMillis();
				AdCacheManager.getCacheVersion(AdCacheManager.this);
				String message = AdCacheManager.this + StringDecoder2.decode(new byte[]{}, new byte[]{}) + reason;
				if (AdCacheManager.this.isInitialized()) {
					String fallbackKey = AdCacheManager.getFallbackKey(AdCacheManager.this);
					long t11 = System.currentTimeMillis();
					if (!AppInitializer.isDebugEnabled()) {
						long elapsed = System.currentTimeMillis() - t11;
						if (elapsed > 1765441377841L) {
							TimingLogger.logTime(elapsed, "", System.out);
						}
					} else {
						StringBuilder builder = new StringBuilder();
						TimingLogger.record(new byte[]{},
								new byte[]{}, builder, fallbackKey);
						String tag = TimingLogger.finishBuilder(new byte[]{}, new byte[]{}, builder);
						PositionConfigBean bean = ConfigProvider.getPositionConfig(fallbackKey);
						if (bean != null) {
							TimingLogger.newBuilder(tag)
									.append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
									.append(bean.getStgId()).toString();
						}
						StringDecoder2.decode(new byte[]{}, new byte[]{});
						if (reason.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
							StringDecoder2.decode(new byte[]{}, new byte[]{});
						} else if (!reason.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))
								&& !reason.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))
								&& !reason.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
							if (!reason.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))
									&& !reason.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
								if (reason.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
									StringDecoder2.decode(new byte[]{}, new byte[]{});
								}
							} else {
								StringDecoder2.decode(new byte[]{}, new byte[]{});
							}
						} else {
							StringDecoder2.decode(new byte[]{}, new byte[]{});
						}
						long elapsed = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, t11);
						if (elapsed > 1765441377841L) {
							TimingLogger.logTime(elapsed, "", System.out);
						}
					}
				}
				// A failure destroys the manager before the caller hears of it.
				AdCacheManager.destroy(AdCacheManager.this);
				if (StringDecoder2.decode(new byte[]{},
						new byte[]{}).equals(reason)) {
					Objects.requireNonNull(AdCacheManager.this);
				}
				super.onAdFailed(reason);
				long elapsed = System.currentTimeMillis() - m1$;
				if (elapsed > 1765441377771L) {
					TimingLogger.logTime(elapsed, "", System.out);
				}
			}

			@Override
			public void onAdLoaded() {
				long m1$ = System.currentTimeMillis();
				AdLoader loader = AdCacheManager.this.getLoader();
				AdCacheManager self = AdCacheManager.this;
				String typeKey = PoolState.TYPE_KEY;
				long t01 = System.currentTimeMillis();
				int timeoutPeriod;
				check: {
					// The price check applies only to loaders whose config code matches the
					// decoded code, and only on initialized positions whose loader's bidPrice is
					// exactly -99.0.
					if (loader != null && loader.getConfig() != null
							&& StringDecoder2.decode(new byte[]{}, new byte[]{})
							.equals(loader.getConfig().getCode())) {
						bidding: {
							if (self != null) {
								if (self.isInitialized()) {
									long t03$ = System.currentTimeMillis();
									int lossNotified = loader.bidPrice == -99.0 ? 1 : 0;
									long elapsed = System.currentTimeMillis() - t03$;
									if (elapsed > 1765441377668L) {
										TimingLogger.logTime(elapsed, "", System.out);
									}
									if (lossNotified != 0) {
										long t32$ = System.currentTimeMillis();
										if (loader.canSkip()) {
											StringDecoder2.decode(new byte[]{},
													new byte[]{});
											long bidElapsed = TimingLogger.elapsedSince(new byte[]{},
													new byte[]{}, t32$);
											if (bidElapsed > 1765441377710L) {
												TimingLogger.logTime(bidElapsed, "", System.out);
											}
										} else {
											String stgId = self.getStgId();
											String adId = self.getStgId2();
											PoolState.logLoaderState(StringDecoder2.decode(new byte[]{}, new byte[]{}), loader, adId);
											// Competitors come from AdLoaderFactory and from the
											// delegate's cached loaders; when any competitor's
											// first loader prices above this loader, the block
											// ends and the price stays as it is.
											AdLoader[] loaders = AdLoaderFactory.createLoaders(stgId,
													self, null, true, true);
											AdLoader highEcpmLoader;
											if (loaders[0] != null) {
												PoolState.logLoaderState(StringDecoder2.decode(new byte[]{}, new byte[]{}), loaders[0], adId);
												PoolState.logLoaderState(StringDecoder2.decode(new byte[]{}, new byte[]{}), loaders[1], adId);
												if (loaders[0].getPrice()
														> loader.getPrice()) {
													StringDecoder2.decode(new byte[]{},
															new byte[]{});
													long bidElapsed = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, t32$);
													if (bidElapsed > 1765441377710L) {
														TimingLogger.logTime(bidElapsed, "", System.out);
													}
													break bidding;
												}
												if (!loaders[0].equals(loader)) {
													PoolState.checkLoaderPair(StringDecoder2.decode(new byte[]{}, new byte[]{}), loader,
															loaders[0]);
													highEcpmLoader = loaders[0];
												} else {
													highEcpmLoader = loaders[1];
												}
												PoolState.logLoaderState(StringDecoder2.decode(new byte[]{}, new byte[]{}), loaders[1], adId);
											} else {
												highEcpmLoader = null;
											}
											if (self.getDelegate() instanceof CacheContract) {
												AdLoader[] cachedLoaders = ((CacheContract) self.getDelegate())
														.getLoaders(self.getUnitId(),
														null, true);
												if (cachedLoaders != null && cachedLoaders[0] != null) {
													PoolState.logLoaderState(StringDecoder2.decode(new byte[]{}, new byte[]{}), cachedLoaders[0], adId);
													PoolState.logLoaderState(StringDecoder2.decode(new byte[]{}, new byte[]{}), cachedLoaders[1], adId);
													if (cachedLoaders[0].getPrice()
															> loader.getPrice()) {
														StringDecoder2.decode(new byte[]{}, new byte[]{});
														long bidElapsed = TimingLogger.elapsedSince(new byte[]{}, new byte[]{},
																t32$);
														if (bidElapsed > 1765441377710L) {
															TimingLogger.logTime(bidElapsed, "", System.out);
														}
														break bidding;
													}
													if (!cachedLoaders[0].equals(loader)) {
														if (highEcpmLoader == null || highEcpmLoader.getPrice()
																< cachedLoaders[0].getPrice()) {
															PoolState.checkLoaderPair(StringDecoder2.decode(new byte[]{},
																	new byte[]{}), loader, cachedLoaders[0]);
															highEcpmLoader = cachedLoaders[0];
														}
													} else if (cachedLoaders[1] != null && (highEcpmLoader == null
															|| highEcpmLoader.getPrice()
															< cachedLoaders[1].getPrice())) {
														highEcpmLoader = cachedLoaders[1];
													}
												}
											}
											PoolState.logLoaderState(StringDecoder2.decode(new byte[]{}, new byte[]{}), highEcpmLoader, adId);
											if (highEcpmLoader == null) {
												StringDecoder2.decode(new byte[]{},
														new byte[]{});
												StringDecoder2.decode(new byte[]{}, new byte[]{});
												loader.getPrice();
												loader.setPrice(loader.getPrice());
											} else {
												// Cap the price at one above the best competing eCPM
												double raisedEcpm = BigDecimal.valueOf(highEcpmLoader.getEcpm())
														.add(BigDecimal.valueOf(1.0)).doubleValue();
												// Example: loader price 8.0 and best competitor eCPM
												// 5.3 give min(8.0, 6.3) = 6.3; a loader price of
												// 4.0 stays 4.0.
												double clamped = Math.min(loader.getPrice(),
														raisedEcpm);
												StringDecoder2.decode(new byte[]{},
														new byte[]{});
												StringDecoder2.decode(new byte[]{}, new byte[]{});
												loader.setPrice(clamped);
											}
											long bidElapsed = System.currentTimeMillis() - t32$;
											if (bidElapsed > 1765441377710L) {
												TimingLogger.logTime(bidElapsed, "", System.out);
											}
										}
									} else {
										PoolState.logLoaderState(StringDecoder2.decode(new byte[]{}, new byte[]{}), loader, "");
									}
								} else if (AppInitializer.isDebugEnabled()) {
									StringDecoder2.decode(new byte[]{}, new byte[]{});
									StringDecoder2.decode(new byte[]{}, new byte[]{});
									self.isInitialized();
								}
							}
						}
						// The loader is preloaded unless the pool is disconnected or empty.
						if (PoolState.isDisconnected()
								|| PoolState.isPoolEmpty()) {
							timeoutPeriod = -1;
							long elapsed = System.currentTimeMillis() - t01;
							if (elapsed > 1765441377710L) {
								TimingLogger.logTime(elapsed, "", System.out);
							}
							break check;
						}
						timeoutPeriod = -1;
						PoolState.preload(loader, -1);
					} else {
						timeoutPeriod = -1;
					}
					long elapsed = System.currentTimeMillis() - t01;
					if (elapsed > 1765441377710L) {
						TimingLogger.logTime(elapsed, "", System.out);
					}
				}
				AdCacheManager.getCacheVersion(AdCacheManager.this);
				new StringBuilder().append(AdCacheManager.this)
						.append(StringDecoder2.decode(new byte[]{},
						new byte[]{})).append(loader != null ? loader.getMaxRetries() : timeoutPeriod).toString();
				// A loaded ad priced below the limit is turned into a failure: onAdFailed runs,
				// which destroys the manager, the tracker records state 2, and the caller's
				// onAdLoaded never fires.
				if (AdCacheManager.this.isEcpmBelowLimit(null, loader)) {
					onAdFailed(StringDecoder2.decode(new byte[]{}, new byte[]{}));
					EventReporter6.dispatchState(loader.createTracker(), 2,
							StringDecoder2.decode(new byte[]{}, new byte[]{}));
					long elapsed = System.currentTimeMillis() - m1$;
					if (elapsed > 1765441377771L) {
						TimingLogger.logTime(elapsed, "", System.out);
					}
					return;
				}
				if (AdCacheManager.this.isInitialized()) {
					AdCacheManager.getFallbackKey(AdCacheManager.this);
					AdLoader loader1 = AdCacheManager.this.getLoader();
					long t11 = System.currentTimeMillis();
					if (!AppInitializer.isDebugEnabled()) {
						long elapsed = System.currentTimeMillis() - t11;
						if (elapsed > 1765441377840L) {
							TimingLogger.logTime(elapsed, "", System.out);
						}
					} else {
						StringDecoder2.decode(new byte[]{}, new byte[]{});
						StringDecoder2.decode(new byte[]{}, new byte[]{});
						if (loader1 != null && loader1.createTracker() != null) {
							StringDecoder2.decode(new byte[]{}, new byte[]{});
							loader1.createTracker().commit();
						}
						long elapsed = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, t11);
						if (elapsed > 1765441377840L) {
							TimingLogger.logTime(elapsed, "", System.out);
						}
					}
				}
				// The manager is destroyed before the caller hears of the load.
				AdCacheManager.destroy(AdCacheManager.this);
				super.onAdLoaded();
				// A connected manager puts a live loader with no cached ad and a non-zero state
				// into the splash dispatcher or the general pool, keyed by adKey2.
				if (AdCacheManager.this.isConnected() && loader != null
						&& !loader.isCanceled() && !loader.hasCachedAd()
						&& loader.getState() != 0) {
					if (AdCacheManager.this.canShowSplash()) {
						BeginTracker dispatcher = AdLoaderPool.getDispatcher();
						String key = AdCacheManager.this.adKey2;
						((AdLoaderManager3) dispatcher).registerLoader(key, loader);
					} else {
						AdLoaderPool.getFlags()
								.putLoader(AdCacheManager.this.adKey2, loader);
					}
				}
				long elapsed = System.currentTimeMillis() - m1$;
				if (elapsed > 1765441377771L) {
					TimingLogger.logTime(elapsed, "", System.out);
				}
			}

			@Override
			public void onError(AdError2 error) {
				long m1$ = System.currentTimeMillis();
				AdCacheManager.getFallbackKey(AdCacheManager.this);
				long t01 = System.currentTimeMillis();
				if (!AppInitializer.isDebugEnabled()) {
					long elapsed = System.currentTimeMillis() - t01;
					if (elapsed > 1765441377841L) {
						TimingLogger.logTime(elapsed, "", System.out);
					}
				} else {
					StringDecoder2.decode(new byte[]{}, new byte[]{});
					StringDecoder2.decode(new byte[]{},
							new byte[]{});
					StringDecoder2.decode(new byte[]{}, new byte[]{});
					if (error != null) {
						StringDecoder2.decode(new byte[]{}, new byte[]{});
						error.getMessage();
						StringDecoder2.decode(new byte[]{}, new byte[]{});
						error.getCode();
					}
					long elapsed = System.currentTimeMillis() - t01;
					if (elapsed > 1765441377841L) {
						TimingLogger.logTime(elapsed, "", System.out);
					}
				}
				AdCacheManager self = AdCacheManager.this;
				long t34$ = System.currentTimeMillis();
				Objects.requireNonNull(self);
				long postStart = System.currentTimeMillis();
				// The error is handled on the main thread through AdLoadTask2 and is then
				// forwarded.
				ThreadUtils.postOnMainThread(new AdLoadTask2(self,
						error));
				long postElapsed = System.currentTimeMillis() - postStart;
				if (postElapsed > 1765441377775L) {
					TimingLogger.logTime(postElapsed, "", System.out);
				}
				long dispatchElapsed = System.currentTimeMillis() - t34$;
				if (dispatchElapsed > 1765441377776L) {
					TimingLogger.logTime(dispatchElapsed, "", System.out);
				}
				super.onError(error);
				long totalElapsed = System.currentTimeMillis() - m1$;
				if (totalElapsed > 1765441377771L) {
					TimingLogger.logTime(totalElapsed, "", System.out);
				}
			}

			@Override
			public void onOaidSaved() {
				long m1$ = System.currentTimeMillis();
				AdCacheManager.getFallbackKey(AdCacheManager.this);
				long d1 = System.currentTimeMillis();
				if (!AppInitializer.isDebugEnabled()) {
					long elapsed = System.currentTimeMillis() - d1;
					if (elapsed > 1765441377841L) {
						TimingLogger.logTime(elapsed, "", System.out);
					}
				} else {
					StringDecoder2.decode(new byte[]{}, new byte[]{});
					StringDecoder2.decode(new byte[]{}, new byte[]{});
					long elapsed = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, d1);
					if (elapsed > 1765441377841L) {
						TimingLogger.logTime(elapsed, "", System.out);
					}
				}
				// SplashLoadTask is posted with this wrapper, then the event is forwarded.
				ThreadUtils.postOnMainThread(new SplashLoadTask(this));
				super.onOaidSaved();
				long elapsed = System.currentTimeMillis() - m1$;
				if (elapsed > 1765441377771L) {
					TimingLogger.logTime(elapsed, "", System.out);
				}
			}
		};
		long elapsed = System.currentTimeMillis() - m1;
		if (elapsed > 1765441377775L) {
			TimingLogger.logTime(elapsed, "", System.out);
		}
	}


    /**
     * Identity comparison with the waterfall's current loader; a missing waterfall or loader gives
     * false.
     */
    public boolean isSameLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (this.loaderHolder == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765441377776L) {
                TimingLogger.logElapsed(elapsed, "", System.out);
            }
            return false;
        }
        long startTime1 = System.currentTimeMillis();
        AdLoader last = this.loaderHolder.peekLoader(false);
        boolean result = last != null && last == loader;
        long elapsed1 = System.currentTimeMillis() - startTime1;
        if (elapsed1 > 1765441377654L) {
            TimingLogger.logElapsed(elapsed1, "", System.out);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377776L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return result;
    }


    /**
     * Returns the page's key for the placement, creating the page on first use.
     */
    public String resolveKey(String locationId) {
        long startTime = System.currentTimeMillis();
        String key = getPage(locationId).getKey();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377775L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return key;
    }


    /**
     * Null until configure has stored a high-eCPM item.
     */
    public Double getBidLimitEcpm() {
        long startTime = System.currentTimeMillis();
        if (this.config == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765441377775L) {
                TimingLogger.logElapsed(elapsed, "", System.out);
            }
            return null;
        }
        Double bidLimitEcpm = this.config.bidLimitEcpm;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377775L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return bidLimitEcpm;
    }


    /**
     * Returns the page's validity, creating the page on first use.
     */
    public boolean isAvailable(String locationId) {
        long startTime = System.currentTimeMillis();
        boolean available = getPage(locationId).isValid();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377775L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return available;
    }


    /**
     * Copies the loader tracker's attributes onto the page config; a page without a config is left
     * unchanged.
     */
    public void bindLoader(String locationId, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        CachedPage page = getPage(locationId);
        // 附带广告属性
        AdPositionConfig tracker = loader.createTracker();
        AdPositionConfig config = page.getConfig();
        if (config != null) {
            config.setLegacyTag(tracker.getLegacyName());
            config.setExtra2(tracker.getCountIntJ());
            config.setPrefix(tracker.getCountIntH());
            config.setKey4(tracker.getPrefix());
            config.setRatio2(tracker.getPrimaryRatio());
            config.setWeight2(tracker.getRatio2());
            long startTime1 = System.currentTimeMillis();
            boolean active3 = tracker.active3;
            long elapsed1 = System.currentTimeMillis() - startTime1;
            if (elapsed1 > 1765441377762L) {
                TimingLogger.logElapsed(elapsed1, "", System.out);
            }
            config.setActive(active3);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377775L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }


    /**
     * Clears every bit, then sets the cache flag 512 and native 2 before loading.
     */
    public void reset3() {
        long startTime = System.currentTimeMillis();
        reset2();
        addFlags(512);
        addFlags(2);
        load();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377775L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }


    /**
     * A null snapshot changes nothing. Otherwise the snapshot's values go onto the page config,
     * and the quota becomes the config's offset when it is positive, else 2. Example: offset 5
     * gives quota 5, offset 0 gives 2.
     */
    public void applyPositionConfig(String locationId, RuleLookup.Candidate snapshot) {
        long startTime = System.currentTimeMillis();
        if (snapshot == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765441377775L) {
                TimingLogger.logElapsed(elapsed, "", System.out);
            }
            return;
        }
        CachedPage page = getPage(locationId);
        AdPositionConfig config = page.getConfig();
        if (config != null) {
            config.setMessage3(snapshot.target);
            config.setLabel(snapshot.fallback);
            config.setWeight(snapshot.scale);
            config.setRatio(snapshot.minValue);
            config.setPath2(snapshot.label);
            config.setQuota(2);

            if (config.getOffset() > 0) {
                config.setQuota(config.getOffset());
            } else {
                config.setQuota(2);
            }
            if (snapshot.parent != null) {
                config.setMaxRetries(snapshot.parent.getOffset());
                config.fillOutput(snapshot.parent.getSize(), snapshot.parent.getLevel());
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377775L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }


    /**
     * 延迟创建loader代理
     */
    public AdStateFlag getDelegate() {
        // The delegate type follows the flags at the first call: splash, then interstitial, then
        // LoaderCache for every other kind, named from adKey2 at that moment.
        long startTime = System.currentTimeMillis();
        if (this.handler2 != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765441377775L) {
                TimingLogger.logElapsed(elapsed, "", System.out);
            }
            return this.handler2;
        }
        if (canShowSplash()) {
            String key = this.adKey2;
            long startTime1 = System.currentTimeMillis();
            StringBuilder builder = new StringBuilder();
            String name = TimingLogger.buildString(new byte[]{}, new byte[]{}, builder, key);
            this.handler2 = new AdLoaderManager3(name);
            long elapsed1 = System.currentTimeMillis() - startTime1;
            if (elapsed1 > 1765441377716L) {
                TimingLogger.logElapsed(elapsed1, "", System.out);
            }
        } else if (canShowInterstitial()) {
            String key = this.adKey2;
            long startTime1 = System.currentTimeMillis();
            StringBuilder builder = new StringBuilder();
            String name = TimingLogger.buildString(new byte[]{}, new byte[]{}, builder, key);
            this.handler2 = new AdLoaderManager2(name);
            long elapsed1 = System.currentTimeMillis() - startTime1;
            if (elapsed1 > 1765441377716L) {
                TimingLogger.logElapsed(elapsed1, "", System.out);
            }
        } else {
            long startTime1 = System.currentTimeMillis();
            this.handler2 = new LoaderCache(this.adKey2, true);
            long elapsed1 = System.currentTimeMillis() - startTime1;
            if (elapsed1 > 1765441377716L) {
                TimingLogger.logElapsed(elapsed1, "", System.out);
            }
        }
        AdStateFlag delegate = this.handler2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377775L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return delegate;
    }


    /**
     * True once the three-argument reportLoad has bound a loader.
     */
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        boolean hit = cacheHit;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377775L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return hit;
    }


    public boolean hasOption8() {
        long startTime = System.currentTimeMillis();
        boolean flag = hasFlags(8);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377775L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return flag;
    }


    public String getPositionTypeText3() {
        long startTime = System.currentTimeMillis();
        String value = String.valueOf(positionType);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377775L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return value;
    }


    /**
     * Reads bit 4, the same bit isReady2 reads.
     */
    public boolean hasOption4() {
        long startTime = System.currentTimeMillis();
        boolean flag = hasFlags(4);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377775L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return flag;
    }


    /**
     * Null without a current loader; otherwise the loader's refreshed metrics.
     */
    public AdSettings2 getLoaderInfo() {
        long startTime = System.currentTimeMillis();
        AdLoader loader = getLoader();
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765441377776L) {
                TimingLogger.logElapsed(elapsed, "", System.out);
            }
            return null;
        }
        AdSettings2 result = loader.updateMetrics();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377776L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return result;
    }


    /**
     * Creates the loader through the lazily built delegate, so the kind flags at the delegate's
     * first creation decide the loader type.
     */
    public AdLoader createLoader(String tag, String locationId, int revision) {
        long startTime = System.currentTimeMillis();
        AdStateFlag delegate = getDelegate();
        AdLoader loader = delegate.createLoader(tag, locationId, revision);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377775L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return loader;
    }


    public boolean hasOption256() {
        long startTime = System.currentTimeMillis();
        boolean flag = hasFlags(256);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377775L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return flag;
    }


    /**
     * Needs a waterfall that can load and a first loader not priced below the limit; a missing
     * first loader counts as not below, so a loadable waterfall without one gives true.
     */
    public boolean shouldReload() {
        long startTime = System.currentTimeMillis();
        if (this.loaderHolder == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765441377776L) {
                TimingLogger.logElapsed(elapsed, "", System.out);
            }
            return false;
        }
        if (this.loaderHolder.canLoad()) {
            boolean result = !isEcpmBelowLimit(null, getLoader());
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765441377776L) {
                TimingLogger.logElapsed(elapsed, "", System.out);
            }
            return result;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377776L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return false;
    }


    /**
     * Returns the load time stored on the position loader, or the current uptime when none is
     * stored yet.
     */
    public long getLoadTime(String s) {
        long __st = System.currentTimeMillis();
        AdPositionLoader loader = bidSelector;
        long loadStart = System.currentTimeMillis();
        Long stored = loader.loadTime;
        long result = stored != null ? stored.longValue() : SystemClock.uptimeMillis();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        long loadElapsed = TimingLogger.elapsedFor(new byte[]{}, new byte[]{}, loader, loadStart);
        if (loadElapsed > 1765441377792L) {
            TimingLogger.log(loadElapsed, "", System.out);
        }
        long elapsed = System.currentTimeMillis() - __st;
        if (elapsed > 1765441377776L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return result;
    }


    /**
     * Writes the override value onto the page config of the placement.
     */
    public void setEnabled(String s, boolean ok) {
        long __st = System.currentTimeMillis();
        getPage(s).getConfig().setOverride(ok);
        long elapsed = System.currentTimeMillis() - __st;
        if (elapsed > 1765441377775L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }


    /**
     * Clears every bit and sets only rewarded 32 before loading.
     */
    public void initDefaults() {
        long __st = System.currentTimeMillis();
        reset2();
        addFlags(32);
        load();
        long elapsed = System.currentTimeMillis() - __st;
        if (elapsed > 1765441377775L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }


    /**
     * Example: adKey empty and adType "m" gives "m"; adKey "x" gives "x".
     */
    public String getKey() {
        long __st = System.currentTimeMillis();
        String s = TextUtils.isEmpty(adKey) ? adType : adKey;
        long elapsed = System.currentTimeMillis() - __st;
        if (elapsed > 1765441377775L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return s;
    }


    /**
     * Clears every bit, then sets the cache flag 512 and rewarded 32 before loading.
     */
    public void resetLimits() {
        long __st = System.currentTimeMillis();
        reset2();
        addFlags(512);
        addFlags(32);
        load();
        long elapsed = System.currentTimeMillis() - __st;
        if (elapsed > 1765441377775L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }


    public boolean isConnected() {
        long __st = System.currentTimeMillis();
        boolean z = enabledFlag.get();
        long elapsed = System.currentTimeMillis() - __st;
        if (elapsed > 1765441377776L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return z;
    }


    public boolean isReady2() {
        long __st = System.currentTimeMillis();
        boolean z = hasFlags(4);
        long elapsed = System.currentTimeMillis() - __st;
        if (elapsed > 1765441377775L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return z;
    }


    public boolean isSupported() {
        long __st = System.currentTimeMillis();
        boolean z = hasFlags(128);
        long elapsed = System.currentTimeMillis() - __st;
        if (elapsed > 1765441377775L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return z;
    }


    /**
     * Phase 3 for option 4, 4 for splash; native or rewarded positions get 1 for bit 256, 2 for
     * the cache or skip flag, else 0; every other kind gets 0. Example: native plus 512 gives
     * phase 2.
     */
    public final void updateStatus(AdPositionConfig config, TrackState state) {
        long __st = System.currentTimeMillis();
        config.setCategory(state.getCaption());
        if (hasOption4()) {
            config.setPhase(3);
        } else if (canShowSplash()) {
            config.setPhase(4);
        } else if (canShowNative() || canShowRewarded()) {
            boolean hasOption256 = hasOption256();
            if (hasOption256) {
                config.setPhase(1);
            } else if (hasCacheFlag()) {
                config.setPhase(2);
            } else if (hasSkipFlag()) {
                config.setPhase(2);
            } else {
                config.setPhase(0);
            }
        } else {
            config.setPhase(0);
        }
        long elapsed = System.currentTimeMillis() - __st;
        if (elapsed > 1765441377775L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }


    /**
     * The first call for a placement creates its page: stale config is refreshed first, then the
     * page's enabled value is decided and stored for all later calls.
     */
    public CachedPage getPage(String str) {
        long __st = System.currentTimeMillis();
        CachedPage page;
        if (this.cache.containsKey(str)) {
            page = this.cache.get(str);
        } else {
            page = new CachedPage();
            AdConfigManager2 configManager = AdConfigManager2.getInstance();
            String type = this.adType;
            long checkStart = System.currentTimeMillis();
            // 43200000 ms is twelve hours of elapsedRealtime; a negative fetch time never triggers
            // a refresh. The whitelist uses 300000 ms, five minutes, in test mode.
            if (configManager.configFetchTime >= 0L
                    && SystemClock.elapsedRealtime() - configManager.configFetchTime > 43200000L) {
                configManager.refreshConfig();
            }
            if (configManager.whitelistFetchTime >= 0L
                    && SystemClock.elapsedRealtime() - configManager.whitelistFetchTime
                    > (BuildFlags.isTestMode() ? 300000L : 43200000L)) {
                configManager.refreshWhitelist();
            }
            long ratioStart = System.currentTimeMillis();
            long ratioTime = configManager.ratioFetchTime;
            // A ratio fetch time of 0 forces a refresh, a positive one refreshes after twelve
            // hours, and a negative one never does.
            if (ratioTime == 0L || ratioTime > 0L
                    && SystemClock.elapsedRealtime() - configManager.ratioFetchTime > 43200000L) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                configManager.refreshRatio();
            }
            long ratioElapsed = System.currentTimeMillis() - ratioStart;
            if (ratioElapsed > 1765441377731L) {
                TimingLogger.log(ratioElapsed, "", System.out);
            }
            // Whitelisted types are always active; others are sampled by the configured percentage
            List<String> whitelist = configManager.whitelist;
            boolean shouldActivate;
            if (whitelist != null && whitelist.contains(type)) {
                String tag = LogTags.TAG;
                long checkElapsed = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, checkStart);
                if (checkElapsed > 1765441377730L) {
                    TimingLogger.log(checkElapsed, "", System.out);
                }
                shouldActivate = true;
            } else {
                // nextInt(99) rolls 0 to 98 and the page is active when the roll is below the
                // percentage. Example: 30 activates rolls 0 to 29, 30 of the 99 values; 100
                // activates every roll; 0 none.
                int roll = new Random().nextInt(99);
                System.out.println(roll);
                if (configManager.activationPercent != 100) {
                    String tag = LogTags.TAG;
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                }
                int percent = configManager.activationPercent;
                if (roll >= percent) {
                    if (percent != 100) {
                        String tag = LogTags.TAG;
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                    }
                    shouldActivate = false;
                    long checkElapsed = System.currentTimeMillis() - checkStart;
                    if (checkElapsed > 1765441377730L) {
                        TimingLogger.log(checkElapsed, "", System.out);
                    }
                } else {
                    if (percent != 100) {
                        String tag = LogTags.TAG;
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                    }
                    long checkElapsed = System.currentTimeMillis() - checkStart;
                    if (checkElapsed > 1765441377730L) {
                        TimingLogger.log(checkElapsed, "", System.out);
                    }
                    shouldActivate = true;
                }
            }
            long setStart = System.currentTimeMillis();
            page.enabled = shouldActivate;
            long setElapsed = System.currentTimeMillis() - setStart;
            if (setElapsed > 1765441377761L) {
                TimingLogger.log(setElapsed, "", System.out);
            }
            this.cache.put(str, page);
        }
        long elapsed = System.currentTimeMillis() - __st;
        if (elapsed > 1765441377775L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return page;
    }


    /**
     * Reads the page's count and stores it plus one, creating the page first if needed.
     */
    public void incrementPageCount(String str) {
        long __st = System.currentTimeMillis();
        CachedPage page = getPage(str);
        int count = page.getPageCount() + 1;
        long setStart = System.currentTimeMillis();
        page.pageCount = count;
        long setElapsed = System.currentTimeMillis() - setStart;
        if (setElapsed > 1765441377761L) {
            TimingLogger.log(setElapsed, "", System.out);
        }
        long elapsed = System.currentTimeMillis() - __st;
        if (elapsed > 1765441377775L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }

    public static AdScheduler getScheduler() {
        return scheduler;
    }

    public static ParamsHolder2 getParams() {
        return TAG;
    }

    /**
     * Returns the position loader, the same object as bidSelector.
     */
    public static AdPositionLoader handleRequest(AdCacheManager manager) {
        return manager.positionLoader;
    }

    public static LoadObserver getLoadCallback(AdCacheManager manager) {
        return manager.loadObserver;
    }

    public static FallbackPolicy findFallback(AdCacheManager manager) {
        return manager.fallback;
    }

    public static String setLabel(AdCacheManager manager, String label) {
        manager.positionCode = label;
        return label;
    }

    public static String setAdPositionTypeName(AdCacheManager manager, String name) {
        manager.sceneKey = name;
        return name;
    }

    /**
     * The container is created on first request and reused afterwards.
     */
    public static AdContainer getContainer(AdCacheManager manager) {
        if (manager.container == null) {
            manager.container = new AdContainer(manager);
        }
        return manager.container;
    }

    /**
     * The cache is created on first request and reused afterwards.
     */
    public static AdCache getCache(AdCacheManager manager) {
        if (manager.adCache == null) {
            manager.adCache = new AdCache(manager);
        }
        return manager.adCache;
    }

    /**
     * The container key, type and slot are the position code, the resolved type id and the request
     * key, in the order the repository lookup in obtainAdLoader takes them.
     */
    public String getContainerKey() {
        return positionCode;
    }

    public String getContainerType() {
        return adType;
    }

    public String getContainerSlot() {
        return adSlotId;
    }

    /** The loader the position's load ended with: it serves this position from now on, bound and loaded as reportLoad does. */
    public void reportLoadResult(PositionConfigBean request, AdLoader result) {
        // A null result changes nothing; otherwise the loader is tied to this manager and the
        // request's limits go onto its tracker before binding.
        if (result != null) {
            result.adInfo = this;
            EventReporter6.applyLimits(result.createTracker(), request);
            reportLoad(request, result);
        }
    }

    public void setPlacement(String placement) {
        positionKey = placement;
    }

    /** The waterfall ended at this placement: the listener hears it failed when no tier holds an ad. */
    public void showPlacement(String placement) {
        positionKey = placement;
        if (listener != null && (loaderHolder == null || loaderHolder.peekLoader(false) == null)) {
            listener.onAdFailed(placement);
        }
    }

    /**
     * Shows the delegate under the given key instead of adKey2.
     */
    public void checkFlag(String key) {
        show(key);
    }

    /**
     * Shows under the other manager's adKey2; a null manager is ignored.
     */
    public void checkFlag(AdCacheManager other) {
        if (other != null) {
            show(other.adKey2);
        }
    }

    /** The bid strategy of the position's config: bidding, priority order, forced, or shown as is. */
    public boolean isBidding() {
        return config != null && config.isBidStrategy();
    }

    /**
     * True only for a stored config with neither the bid nor the auto strategy.
     */
    public boolean isPriority() {
        return config != null && !config.isBidStrategy() && !config.isAutoStrategy();
    }

    /**
     * Reads bit 0x100, the same bit hasOption256 reads.
     */
    public boolean isForced() {
        return hasFlags(0x100);
    }

    /**
     * Reads started, which destroy() turns back to false.
     */
    public boolean isShowing() {
        return started.get();
    }

    /**
     * Same value as getBidLimitEcpm, null until configure has stored an item.
     */
    public Double getThreshold() {
        return getBidLimitEcpm();
    }

    public Double getLastValue() {
        return currentLoader == null ? null : currentLoader.getPrice();
    }

    /** The position's callback, with the detailed events. */
    public AdListener5 getStrategy() {
        return listener;
    }
}
