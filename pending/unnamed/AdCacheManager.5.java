package unnamed;

import android.content.Context;
import android.os.Handler;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;
import com.app.sdk.adcore.ad.loader.AdLoader;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdCacheManager {
    public final Handler handler;
    public AdListener5 listener;
    public final String adType;
    public final Map<String, CachedPage> cache = new ConcurrentHashMap<>();
    public int flags = 0;
    public int positionType;
    public String cacheVersion;
    public Context context;
    public AdContainer2 highEcpmConfig;
    public AdWaterfall loaderHolder;
    public String stageId;
    public final AdPositionLoader bidSelector;
    public StringBuilder logBuilder;
    public boolean destroyed;

    public AdListener5 getListener() {
        long _start = System.currentTimeMillis();
        AdListener5 _result = this.listener;
        long _elapsed = System.currentTimeMillis() - _start;
        if (_elapsed > 1765441377775L) {
            TimingLogger.logElapsed(_elapsed, "", System.out);
        }
        return _result;
    }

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

    public String getFlagsBinary() {
        long _start = System.currentTimeMillis();
        String _result = Integer.toBinaryString(this.flags);
        long _elapsed = System.currentTimeMillis() - _start;
        if (_elapsed > 1765441377775L) {
            TimingLogger.logElapsed(_elapsed, "", System.out);
        }
        return _result;
    }

    public final boolean hasFlags(int flagMask) {
        long _start = System.currentTimeMillis();
        boolean _result = (this.flags & flagMask) == flagMask;
        long _elapsed = System.currentTimeMillis() - _start;
        if (_elapsed > 1765441377775L) {
            TimingLogger.logElapsed(_elapsed, "", System.out);
        }
        return _result;
    }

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
            targetCfg = ConfigProvider.get(this.adType);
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

    public void startLoad() {
        long _start = System.currentTimeMillis();
        ThreadUtils.runOnMainThread(new CleanupTask(this), false);
        long _elapsed = System.currentTimeMillis() - _start;
        if (_elapsed > 1765441377776L) {
            TimingLogger.logElapsed(_elapsed, "", System.out);
        }
    }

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
}
