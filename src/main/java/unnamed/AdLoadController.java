/*
 * Drives one ad request for an AdLoaderQueue host: start() triggers requestAds(), which ranks the
 * host's loaders by known eCPM, stores the winner on the page record, arms a 5000 ms fallback on
 * the host's timeout handler and dispatches an AdConfig3 with this object as its callback target.
 * The outcome comes back through load() on success or onLoadResult() on failure, and both cancel
 * the fallback first. Unless an early guard returns, both paths end in release(), which either
 * hands the result to the active request or marks the host finished and moves it on. All
 * coordination goes through the host's public fields.
 */
package unnamed;

import android.os.SystemClock;

import com.alibaba.fastjson.JSON;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;
import com.app.sdk.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadController implements AdCallback2, AdPresenter {

    public final AdLoaderQueue host;
    /**
     * Set by the first requestAds() call, so any later call returns at once.
     */
    public final AtomicBoolean loading;
    /**
     * Set only when load() accepts a bean; release() uses it to choose between delivering to the
     * active request and moving the host on.
     */
    public volatile boolean adDisplayed;
    public volatile boolean finished;
    public String positionId;
    public final Runnable timeoutTask;
    public final String slotId;
    public final AdCacheManager cacheManager;
    /**
     * Uptime in ms taken just before loadAd(); load() subtracts it from the current uptime, while
     * the failure record stores it unchanged.
     */
    public long lastLoadTime;

    public AdLoadController(AdLoaderQueue host) {
        this.host = host;
        this.slotId = host.queueKey;
        this.cacheManager = host.queueState;
        this.loading = new AtomicBoolean(false);
        this.finished = false;
        // The same Runnable instance is posted in requestAds() and removed in both callbacks, so
        // removeCallbacks must be given this exact object.
        this.timeoutTask = new RefreshTask(this);
    }

    @Override
    public void onLoadResult(int errorCode, String errorMsg) {
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // Cancel the pending fallback first so it cannot run after a result has arrived.
        host.timeoutHandler.removeCallbacks(timeoutTask);
        // Nothing is reported once finished, when there is no cache manager, or when the manager
        // reports connected.
        if (finished || cacheManager == null || cacheManager.isConnected()) {
            return;
        }
        long ts = SystemClock.uptimeMillis();
        AdPositionConfig record = new AdPositionConfig();
        record.setIndex(cacheManager.hashCode());
        record.setDisplayName(this.host.pageTitle);
        record.setDescription(cacheManager.getStgId());
        record.setDuration(lastLoadTime);
        record.setTimestamp(ts);
        record.setSource(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        record.setLimit(errorCode);
        record.setKey3(errorMsg);
        record.setKind(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        record.setHint(cacheManager.getFlagsBinary());
        record.setQuota(4);
        String var = EventReporter6.label;
        // The report is handed to the main thread; release() then moves the host on without
        // waiting for it.
        EventReporter6.runOnMainThread(new LoadFailReportTask(record));
        release();
    }

    @Override
    public void load(PositionConfigBean bean) {
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        host.timeoutHandler.removeCallbacks(timeoutTask);
        if (finished) {
            return;
        }
        // A null bean, a null config list or an empty list all fail with code -500.
        if (bean == null || bean.getAdConfig() == null || bean.getAdConfig().size() == 0) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            onLoadResult(-500, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else if (host.activeRequest instanceof AdPositionController) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            adDisplayed = true;
            // Example: dispatched at uptime 10000 and answered at 10750 gives a ttl of 750 ms.
            long duration = SystemClock.uptimeMillis() - lastLoadTime;
            AdPositionController request = (AdPositionController) host.activeRequest;
            request.setTtl(duration);
            request.setBean(bean);
            release();
        } else {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            onLoadResult(-500, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public final boolean isAdDisplayed() {
        return adDisplayed;
    }

    public void requestAds() {
        // 只允许发起一次请求
        if (!loading.compareAndSet(false, true)) {
            return;
        }

        // 构造权重 map：ecpm（已知）或 -1（未知）
        HashMap<String, Double> weights = new HashMap<>();
        double maxWeight = 0.0;
        String maxAdId = StringDecoder2.decode(new byte[]{}, new byte[]{});
        AdLoader loader = host.firstLoader;

        while (loader != null) {
            // A loader counts when either canLoad() or isStateTwo() holds; skipped loaders still
            // advance the walk through getParent2().
            if (!loader.canLoad() && !loader.isStateTwo()) {
                loader = loader.getParent2();
                continue;
            }

            final String adId = loader.getConfig().getLoadCount();
            // -1 marks an unknown price; the real eCPM is read only when checkFlag() is set or the
            // loader is destroyed.
            double ecpm = -1.0;

            if (loader.checkFlag() || loader.destroyed) {
                ecpm = loader.getEcpm();
            }

            if (!weights.containsKey(adId)) {
                // 首次出现，写入
                weights.put(adId, ecpm);
            } else {
                // 已存在，取最大值
                Double existing = weights.get(adId);
                if (existing == null) existing = -1.0;
                if (ecpm > existing) {
                    weights.put(adId, ecpm);
                }
            }

            // maxWeight starts at 0, so only a positive eCPM can win, and with none maxAdId keeps
            // its initial value. Example: A at 3.0, B unknown, then A at 5.0 gives weights {A=5.0,
            // B=-1.0} and winner A at 5.0.
            if (ecpm > maxWeight) {
                maxWeight = ecpm;
                maxAdId = adId;
            }

            loader = loader.getParent2();
        }

        // 记录广告位状态和胜出者
        String pageId = this.host.pageTitle;
        double ecpmForDevice = maxWeight;
        String finalMaxAdId = maxAdId;


        AdCacheManager manager = this.cacheManager;
        // getPage() is used directly; only the record may be null, and then the winner is not
        // stored.
        AdPositionConfig record = manager.getPage(pageId).getRecord();

        if (record != null) {
            record.setRatio(ecpmForDevice);
            record.setWeight(ecpmForDevice);
            record.setLabel(finalMaxAdId);
            record.setMessage3(finalMaxAdId);

        }

        // 预取广告
        AdCacheManager slot = this.host.queueState;

        // Right after this prefetch the fallback is posted, before dispatch, so timeoutTask runs
        // after 5000 ms unless load() or onLoadResult() removes it first.
        AdCacheManager.getCache(slot).prefetch();

        // 启动超时兜底
        this.host.timeoutHandler.postDelayed(timeoutTask, 5000L);

        // 调试模式下将 weights JSON 化
        if (AppInitializer.isDebugEnabled()) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            if (FeatureFlags.isEnabled()) {
                JSON.toJSONString(weights);
            }
        }

        AdConfig3.Builder builder = AdConfig3.builder();
        builder.setName(this.host.positionKey);
        builder.setUnitId(this.host.adUnitId);
        builder.setLabel(this.host.pageTitle);
        builder.setLoadCount(this.host.getSize());
        builder.setThreshold(this.host.queueState.getPrice());
        builder.setRetryCount(this.host.queueState.getStatusCode());
        builder.setTimeoutMs(1);
        builder.weights = weights;

        // Makes this controller the callback target, so load() and onLoadResult() receive the
        // outcome.
        builder.setTarget(this);
        AdConfig3 config = builder.build();

        // Taken just before dispatch so measured durations cover only the load itself.
        lastLoadTime = SystemClock.uptimeMillis();
        AdConfigManager.getInstance(this.host.context).loadAd(config);
    }

    public final void markFinished() {
        host.failed = true;
        host.hasCurrent = true;
    }

    @Override

    public boolean canLoad() {
        positionId = host.positionId;
        // A missing active request marks the host finished but does not end the check; only an
        // empty queue releases and returns false.
        if (host.activeRequest == null) {
            markFinished();
        }
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        if (host.isEmptyQueue()) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            markFinished();
            release();
            return false;
        }
        return true;
    }

    @Override
    public void onTimeout() {

        // 找到最优的可用加载器
        AdLoader best = host.findBestLoader();
        // host.loaded records whether a usable loader remains; without one the head is dropped
        // before loadNextAd() runs in either case.
        host.loaded = (best != null);
        if (!host.loaded) {
            host.removeHead(true);
        }

        // 尝试加载下一个广告
        host.loadNextAd();

    }

    @Override
    public Runnable createTask() {
        // Each call returns a new ShowTask bound to this controller.
        return new ShowTask(this);
    }

    @Override
    public void release() {
        // Delivery happens only while a request is still active and load() accepted a bean;
        // otherwise the host is reset and advanced.
        if (host.activeRequest != null && isAdDisplayed()) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            host.activeRequest.onLoad();
        } else {
            if (!isAdDisplayed()) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
            } else {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            host.loaded = false;
            markFinished();
            // needsRetry chooses between continuing with the next ad in the queue and starting a
            // new request.
            if (host.needsRetry) {
                host.loadNextAd();
            } else {
                host.requestAd();
            }
        }
    }

    @Override
    public void start() {
        // While host.ready2 is set, start() does nothing; the first call sets it before
        // requesting.
        if (!host.ready2) {
            host.ready2 = true;
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            requestAds();
        }
    }
}
