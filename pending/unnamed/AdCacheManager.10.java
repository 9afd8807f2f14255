package unnamed;
import android.os.SystemClock;
import android.text.TextUtils;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdCacheManager {
    public String adKey;
    public StringBuilder logBuilder;
    public boolean cacheHit;
    public final AtomicBoolean enabledFlag = new AtomicBoolean();
    public final Map<String, CachedPage> cache = new ConcurrentHashMap<>();
    public final String adType;
    public final AdPositionLoader bidSelector;

    public long getLoadTime(String s) {
        long __st = System.currentTimeMillis();
        AdPositionLoader loader = bidSelector;
        long loadStart = System.currentTimeMillis();
        Long stored = loader.loadTime;
        long result = stored != null ? stored.longValue() : SystemClock.uptimeMillis();
        ByteCodec.decode(new byte[]{}, new byte[]{});
        ByteCodec.decode(new byte[]{}, new byte[]{});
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

    public void setEnabled(String s, boolean ok) {
        long __st = System.currentTimeMillis();
        getPage(s).getConfig().setOverride(ok);
        long elapsed = System.currentTimeMillis() - __st;
        if (elapsed > 1765441377775L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }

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

    public String getKey() {
        long __st = System.currentTimeMillis();
        String s = TextUtils.isEmpty(adKey) ? adType : adKey;
        long elapsed = System.currentTimeMillis() - __st;
        if (elapsed > 1765441377775L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return s;
    }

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
        boolean z = hasFlag(4);
        long elapsed = System.currentTimeMillis() - __st;
        if (elapsed > 1765441377775L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return z;
    }

    public boolean isSupported() {
        long __st = System.currentTimeMillis();
        boolean z = hasFlag(128);
        long elapsed = System.currentTimeMillis() - __st;
        if (elapsed > 1765441377775L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return z;
    }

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
            if (ratioTime == 0L || ratioTime > 0L
                    && SystemClock.elapsedRealtime() - configManager.ratioFetchTime > 43200000L) {
                ByteCodec.decode(new byte[]{}, new byte[]{});
                ByteCodec.decode(new byte[]{}, new byte[]{});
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
                int roll = new Random().nextInt(99);
                System.out.println(roll);
                if (configManager.activationPercent != 100) {
                    String tag = LogTags.TAG;
                    ByteCodec.decode(new byte[]{}, new byte[]{});
                }
                int percent = configManager.activationPercent;
                if (roll >= percent) {
                    if (percent != 100) {
                        String tag = LogTags.TAG;
                        ByteCodec.decode(new byte[]{}, new byte[]{});
                    }
                    shouldActivate = false;
                    long checkElapsed = System.currentTimeMillis() - checkStart;
                    if (checkElapsed > 1765441377730L) {
                        TimingLogger.log(checkElapsed, "", System.out);
                    }
                } else {
                    if (percent != 100) {
                        String tag = LogTags.TAG;
                        ByteCodec.decode(new byte[]{}, new byte[]{});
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

}
