package unnamed;
import android.os.SystemClock;
import android.text.TextUtils;
import com.meldavia.wkdgv.adcore.ad.data.HighEcpmPositionConfigBean;
import com.app.sdk.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdCacheManager {
    public static final AdScheduler scheduler;
    public AdLoader adLoader;
    public long expiryTime;
    public AdCache adCache;
    public AdTask task;
    public String adKey;
    public String sceneKey;
    public int positionType;
    public HighEcpmPositionConfigBean.HighEcpmPositionConfigItem config;
    public long elapsedMs;
    public boolean cacheHit;
    public List<AdListener2> listeners = new CopyOnWriteArrayList<>();
    public final AtomicBoolean enabledFlag = new AtomicBoolean();
    public final Map<String, CachedPage> cache = new ConcurrentHashMap<>();
    public final String adType;
    public final String adSlotId;
    public AdContainer container;

    public static final class PositionCacheHelper {
        public final AdCacheManager owner;

        public PositionCacheHelper(AdCacheManager owner) {
            this.owner = owner;
        }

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

    public static class AdLoadTask implements AdPresenter {

        public final String placement;

        public final AdCacheManager owner;

        public AdLoadTask(AdCacheManager owner, String placement) {
            this.placement = placement;
            this.owner = owner;
        }

        @Override
        public void onLoadResult(int resultCode, String waterfallKey) {
            long startTime = System.currentTimeMillis();
            AdCacheManager manager = owner;
            if (manager != null && !manager.isConnected()) {
                AdCacheManager.getLoadCallback(owner);
                CachedPage state = owner.getPage(placement);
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
                if (owner.canShowSplash()) {
                    stats.setTimestamp(AdCacheManager.getLoadTimeout(owner));
                } else {
                    stats.setTimestamp(SystemClock.uptimeMillis());
                }
                // The source label depends on the kind of ad position
                if (owner.hasOption4()) {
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
                stats.setLimit(resultCode);
                stats.setKey3(waterfallKey);
                stats.setHint2(owner.getFlagsBinary());
                if (AdCacheManager.getHighEcpmConfig(owner) != null) {
                    stats.setPayload(AdCacheManager.getHighEcpmConfig(owner)
                            .getPayload());
                }
                EventReporter6.report(stats);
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
    }
}
