package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import com.meldavia.wkdgv.adcore.ad.data.HighEcpmPositionConfigBean;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;
import com.app.sdk.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdCacheManager {

    public static final ParamsHolder2 TAG;

    public final AtomicBoolean enabledFlag = new AtomicBoolean();
    public final Handler handler;
    public AdTask listener;
    public final String adType, adSlotId;

    public Context context;

    public AdWaterfall loaderHolder;
    public FallbackPolicy fallback;
    public LoadStrategy adConfig;
    public String storeKey;
    public int positionType;
    public long fetchTime;
    public int flags = 0;
    public boolean cacheHit;
    public AdStateFlag handler2;
    public List<AdCallback5> listeners = new CopyOnWriteArrayList<>();
    public String adKey2;
    public AdContainer2 highEcpmConfig;
    public AdRequest3 positionName;
    public HighEcpmPositionConfigBean.HighEcpmPositionConfigItem config;
    public long elapsedMs;

    public static class AdLoadTask implements AdPresenter {
        public final AdCacheManager owner;
        public final String placement;

        public AdLoadTask(AdCacheManager owner, String placement) {
            this.owner = owner;
            this.placement = placement;
        }

        // 依次尝试：排队中的请求、已有加载器、缓存，最后发起新的加载
        @Override
        public void load(PositionConfigBean configItem) {
            long startMs = System.currentTimeMillis();
            if (owner == null || owner.isConnected()) {
                long durationMs = System.currentTimeMillis() - startMs;
                if (durationMs > 1765441377772L) {
                    TimingLogger.print(durationMs, "", System.out);
                }
                return;
            }

            AdCacheManager.findFallback(owner);
            AdCacheManager.setLabel(owner, configItem.getVAdPosId());
            AdCacheManager.setRetryCount(owner, configItem.getAdPositionType());
            AdCacheManager.setAdPositionTypeName(owner, configItem.getAdPositionTypeName());


            AdCacheManager.getContainer(owner).handle(configItem, placement);
            if (owner.canShowSplash() || owner.canShowInterstitial()) {
                owner.adKey2 = String.valueOf(configItem.getAdPositionType());
            } else {
                owner.adKey2 = owner.getKey();
            }



            if (configItem.isAutoStrategy() || configItem.isBidStrategy()) {
                String eventName = EventReporter6.eventName;
                owner.getStgId();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                AdConfigManager2.getInstance().disable();
            }

            if (owner.isInitialized()) {
                if (!TextUtils.isEmpty(AdCacheManager.getAdKey(owner))) {
                    AdCache2 cache = AdCache2.getInstance();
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

                AdLoader downstreamLoader = AdCacheManager.createLoader(owner, configItem, false);
                // 开始加载
                if (downstreamLoader != null) {
                    AdCacheManager.startLoad(owner, configItem, downstreamLoader, placement);
                    long durationMs = System.currentTimeMillis() - startMs;
                    if (durationMs > 1765441377772L) {
                        TimingLogger.print(durationMs, "", System.out);
                    }
                    return;
                }
            }

            if (owner.hasOption8()
                        && AdCacheManager.getAdLoader(owner) != null) {
                AdCacheManager.bindLoader(owner, configItem, AdCacheManager.getAdLoader(owner));
                AdCacheManager.getCacheVersion(owner);
                AdCacheManager.getFallbackKey(owner);
                AdCacheManager.getAdKey(owner);
                long durationMs = TimingLogger.stop(new byte[]{}, new byte[]{}, startMs);
                if (durationMs > 1765441377772L) {
                    TimingLogger.print(durationMs, "", System.out);
                }
                return;
            }

            if (owner.isSupported()
                    && AdCacheManager.createLoader(owner, configItem, true) != null) {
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

            AdCacheManager.getContainer(owner).accept(configItem);
            int adPositionType = configItem.getAdPositionType();
            int dspConfigId = AdConfigManager2.getInstance().getSlot(adPositionType).positionMap;
            CachedPage cachedPage = owner.getPage(placement);
            // 在更新访问时间之前取上一次的值
            long elapsedMs = cachedPage.getLastAccess();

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
                record.setLimit(0);
                record.setTimeout(dspConfigId);
                record.setHint(owner.getFlagsBinary());
                if (AdCacheManager.getHighEcpmConfig(owner) != null) {
                    record.setPayload(AdCacheManager.getHighEcpmConfig(owner).getPositionType());
                }
                EventReporter6.report(record);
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
            cachedPage.setRecord(requestReport);

            AdPositionConfig reportModel = AdPositionConfig.fromBean(configItem);
            EventReporter6.applyLimits(reportModel, configItem);
            reportModel.setDisplayName(placement);
            reportModel.setIndex(owner.hashCode());
            reportModel.setDescription(AdCacheManager.getFallbackKey(owner));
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
            EventReporter6.report(reportModel);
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
            AdCacheManager.refreshCache(owner, placement, configItem, new CacheRefreshTask(this));

            long loadMs = System.currentTimeMillis() - startMs;
            if (loadMs > 1765441377772L) {
                TimingLogger.print(loadMs, "", System.out);
            }
        }
    }

}
