package unnamed;

import com.meldavia.wkdgv.adcore.ad.data.HighEcpmPositionConfigBean;
import com.app.sdk.adcore.ad.loader.AdLoader;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdCacheManager {
    public AdStateFlag handler2;
    public int positionType;
    public AdWaterfall loaderHolder;
    public HighEcpmPositionConfigBean.HighEcpmPositionConfigItem config;
    public String adKey2;
    public boolean autoLoad;

    public final Map<String, CachedPage> cache = new ConcurrentHashMap<>();
    public boolean cacheHit;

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

    public String resolveKey(String locationId) {
        long startTime = System.currentTimeMillis();
        String key = getPage(locationId).getKey();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377775L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return key;
    }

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

    public boolean isAvailable(String locationId) {
        long startTime = System.currentTimeMillis();
        boolean available = getPage(locationId).isValid();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377775L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return available;
    }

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
        boolean flag = hasFlag(8);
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

    public boolean hasOption4() {
        long startTime = System.currentTimeMillis();
        boolean flag = hasFlag(4);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377775L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return flag;
    }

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
        boolean flag = hasFlag(256);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377775L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return flag;
    }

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
}
