package unnamed;
import com.meldavia.wkdgv.adcore.ad.data.HighEcpmPositionConfigBean;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告位的加载与展示
 */
public class AdCacheManager {

    private static final int FLAG_BANNER_PEEK = 0x10;

    private static final int FLAG_SPLASH_PEEK = 0x40;

    private static final int FLAG_INTERSTITIAL_POLL = 0x400;

    public int flags = 0;
    public final String adType;
    public String adKey;
    public String adKey2;
    public String cacheVersion;
    public boolean autoLoad;
    public LoadStrategy adConfig;
    public long fetchTime;
    public long elapsedMs;
    public HighEcpmPositionConfigBean.HighEcpmPositionConfigItem config;
    public final AtomicBoolean started;
    public final Map<String, CachedPage> cache = new ConcurrentHashMap<String, CachedPage>();
    public final AdPositionLoader bidSelector;
    public AdWaterfall loaderHolder;
    public AdTask listener;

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

    public final void reset2() {
        long __t=System.currentTimeMillis();
        flags = 0;
        long __l=System.currentTimeMillis()-__t;if(__l>1765441377775L)TimingLogger.record(__l,"",System.out);
    }

    public boolean canShowInterstitial() {
        long __t=System.currentTimeMillis();
        //插屏广告
        boolean result = hasFlag(FLAG_INTERSTITIAL_POLL);
        long __l=System.currentTimeMillis()-__t;if(__l>1765441377775L)TimingLogger.record(__l,"",System.out);
        return result;
    }

    public boolean canShowRewarded() {
        long __t=System.currentTimeMillis();
        boolean result = hasFlag(0x20);
        long __l=System.currentTimeMillis()-__t;if(__l>1765441377775L)TimingLogger.record(__l,"",System.out);
        return result;
    }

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

        AdConfig2 pageConfig = ConfigProvider.currentConfig();
        List<String> closeList = pageConfig != null ? pageConfig.closePositions : null;
        if (closeList != null && closeList.size() > 0) {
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
        TaskExecutor2.executeInBackground(new BackgroundTask(this));
        long __l=System.currentTimeMillis()-__t;if(__l>1765441377775L)TimingLogger.record(__l,"",System.out);
    }

    public boolean canShowBanner() {
        long __t=System.currentTimeMillis();
        boolean result = hasFlag(FLAG_BANNER_PEEK);
        long __l=System.currentTimeMillis()-__t;if(__l>1765441377775L)TimingLogger.record(__l,"",System.out);
        return result;
    }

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
        boolean result = hasFlag(FLAG_SPLASH_PEEK);
        long __l=System.currentTimeMillis()-__t;if(__l>1765441377775L)TimingLogger.record(__l,"",System.out);
        return result;
    }

    public boolean canShowNative() {
        long __t=System.currentTimeMillis();
        //原生广告
        boolean result = hasFlag(2);
        long __l=System.currentTimeMillis()-__t;if(__l>1765441377775L)TimingLogger.record(__l,"",System.out);
        return result;
    }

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

    public void setSource(String group) {
        long __t=System.currentTimeMillis();
        cacheVersion = group;
        long __l=System.currentTimeMillis()-__t;if(__l>1765441377775L)TimingLogger.record(__l,"",System.out);
    }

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

}
