package unnamed;

import android.os.SystemClock;
import com.app.sdk.adcore.ad.loader.AdLoader;

public class AdCacheManager {
    public final AdPositionLoader bidSelector;
    public AdCallback loaderHolder;
    public AdConfig adConfig;
    public String adKey2;
    public boolean cacheHit;
    public AdLogger handler;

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
                EventReporter6.sendStatsAsync(loadLogTag,loadDuration,loadedTime,requireTime);
                page.setBusy(true);
                if (page.hasPending()) {
                    page.setNeedsReload(false);
                    bidSelector.bumpRetryCount(this.loaderHolder);
                }
                AdPositionConfig temp = loader.createTracker();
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
}
