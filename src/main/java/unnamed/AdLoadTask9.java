/*
 * Turns one ad request into a loading pipeline and hands it to the main thread. Items from the
 * position config's bid list become loaders: they are either put in a lazily created queue (an
 * AutoStrategyQueue when not preloading, a HighEcpmAdLoader when preloading) or loaded at once.
 * Items from the ad config list then become a linked chain of strategy objects, with one strategy
 * per run of equal priority. The queue, with the chain attached, is then passed to an ExecTask
 * together with the cache manager and the finish callback. If no queue was built, the chain head
 * is passed instead.
 */
package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;
import com.app.sdk.adcore.ad.loader.AdLoader;

import java.util.ArrayList;

public final /* synthetic */ class AdLoadTask9 implements Runnable {
    /**
     * Holds the cache manager given to the constructor, not a request; it is only passed on to
     * ExecTask.
     */
    public final /* synthetic */ AdCacheManager adRequest;
    public final /* synthetic */ AdLoaderFactory2.AdRequest params;
    /**
     * Passed unchanged to ExecTask; this runnable never calls it.
     */
    public final /* synthetic */ Runnable finishCallback;

    @Override
    public final void run() {
        AdCacheManager cacheManager = this.adRequest;
        AdLoaderFactory2.AdRequest req = this.params;
        Runnable callback = this.finishCallback;

        // The two timestamps are taken back to back, so the total time and the load time measured
        // below start at almost the same moment.
        long startTime = System.currentTimeMillis();
        long loadAdStarted = System.currentTimeMillis();
        String placementId = req.adId;
        boolean prioritySplit2 = req.preload;
        Context context = req.context;
        PositionConfigBean bean = req.bean;
        AdCacheManager manager = req.strategy;
        String stgId = manager.getStgId();
        String tag = req.positionId;
        AdListener5 pathListener = manager.getStrategy();
        AdContainer2 callbackUtil = manager.getPositionConfig();
        AdRequest3 extra = req.extra;
        long slot = req.timeoutMillis;
        int autoStrategyType = bean.getAutoStrategyType();
        boolean autoStrategy = bean.isAutoStrategy();
        boolean bidStrategy = bean.isBidStrategy();
        // bid configs are only used when present and not taken from the cache
        boolean bidConfigsReady;
        // Bid configs count as ready only when bidding is on, the list is non-empty and the config
        // is fresh. For example, a non-empty bid list that was read from cache gives false.
        if (bidStrategy && bean.getBidConfigs() != null && bean.getBidConfigs().size() > 0 && !bean.isConfigFromCache()) {
            bidConfigsReady = true;
        } else {
            bidConfigsReady = false;
        }
        if (AdStrategyFactory.isEnabled() && bidStrategy && !bidConfigsReady) {
            if (bean.isConfigFromCache()) {
                StringCipher.decrypt(new byte[]{}, new byte[]{});
                StringCipher.decrypt(new byte[]{}, new byte[]{});
                StringCipher.decrypt(new byte[]{},
                        new byte[]{});
            } else {
                StringCipher.decrypt(new byte[]{}, new byte[]{});
                StringCipher.decrypt(new byte[]{}, new byte[]{});
                StringCipher.decrypt(new byte[]{}, new byte[]{});
            }
        }
        String autoStrategyId = bean.getAutoStrategyId();

        AdPriorityGroup priGroup = new AdPriorityGroup();
        int adPositionType = bean.getAdPositionType();
        AdConfig2.PositionAdTypeConfig settings2 = AdConfigManager2.getInstance().getSlot(adPositionType);

        int expire = settings2.expireTime;
        int overTime = settings2.overTime;
        // Picks the strategy timeout. A positive bid wait time that differs from overTime wins;
        // otherwise overTime is used. For example, a wait of 3000 with overTime 5000 gives 3000,
        // and a wait of 0 gives 5000.
        int recursiveApi = AdLoaderFactory2.getBidWaitTime(bean);
        if (recursiveApi > 0 && recursiveApi != overTime) {
            StringCipher.decrypt(new byte[]{},
                    new byte[]{});
            int seconds = recursiveApi / 1000;
            StringCipher.decrypt(new byte[]{}, new byte[]{});
        } else {
            recursiveApi = overTime;
        }

        // A null bid list is treated as empty, so the first loop simply does nothing.
        ArrayList<PositionConfigBean.PositionConfigItem> bidConfigs = bean.getBidConfigs() != null ? bean.getBidConfigs() : new ArrayList<>();
        ArrayList<PositionConfigBean.PositionConfigItem> adConfig = bean.getAdConfig();
        // With ready bid configs, the ad config is replaced by one blank item. The second loop
        // then builds exactly one bid strategy (priority is forced to 1) and creates no loaders of
        // its own.
        if (bidConfigsReady) {
            adConfig = new ArrayList<>();
            adConfig.add(new PositionConfigBean.PositionConfigItem());
        }

        AdPlatformFilter mThirdAdFilter2;
        // Platform filtering applies only in debug builds. With a null filter no item is skipped,
        // and the toast below can only come from requestAd reporting a removal.
        if (AppInitializer.isDebugEnabled()) {
            mThirdAdFilter2 = new AdPlatformFilter();
        } else {
            mThirdAdFilter2 = null;
        }

        // One Stats instance is shared by every Settings2 built in both loops.
        Settings2.Stats stats2 = new Settings2.Stats();
        stats2.setFlags(extra);
        stats2.setTimestamp(slot);
        boolean removedLoader = false;
        AutoStrategyQueue queue = null;
        HighEcpmAdLoader firstQueue = null;
        for (PositionConfigBean.PositionConfigItem item : bidConfigs) {
            // A filtered item only sets the removal flag, which later shows a toast; no loader is
            // made for it.
            if (mThirdAdFilter2 != null && mThirdAdFilter2.isPlatformDisabled(item)) {
                removedLoader = true;
                continue;
            }
            AdLoader loader = AdLoaderFactory2.prepareLoader(placementId, context, item, pathListener, callbackUtil,
                    extra, slot, stgId, manager, expire);
            // A null loader from prepareLoader skips the item; only its platform is read.
            if (loader != null) {
                // 将bean配置传给loader
                loader.applyConfig(bean);
                // Only loaders whose isExpired() returns true continue past this point; the rest
                // are dropped.
                if (!loader.isExpired()) {
                    continue;
                }
                // Settings for the bid queue always use page index 0, while the strategies in the
                // second loop use their item's priority.
                Settings2 queue2 = new Settings2();
                queue2.setHeader(manager);
                queue2.setPageIndex(0);
                queue2.setLabel(stgId);
                queue2.setTag(tag);
                queue2.setHandle(pathListener);
                queue2.setContext(context);
                queue2.setCursor(callbackUtil);
                queue2.setName(bean.getStgId());
                queue2.setPageCount(adPositionType);
                queue2.setPath(placementId);
                queue2.setMode(bean.getFillAdTargetNum());
                queue2.setStats(stats2);
                queue2.setVisible(autoStrategy);
                queue2.setCount(autoStrategyType);
                queue2.setTitle(autoStrategyId);
                queue2.setEnabled(bidStrategy);
                // When not preloading, every surviving loader goes into a single
                // AutoStrategyQueue. It is created on the first loader, and its timeout and
                // platform handler are set only then. Each loader's tracker reports to that
                // queue's callback.
                if (!prioritySplit2) {
                    if (queue == null) {
                        queue = new AutoStrategyQueue(queue2);
                        queue.setTimeout(recursiveApi);
                        queue.setPlatformHandler(AdLoaderFactory2.buildPlatformHandler(queue,
                                autoStrategy, bidConfigsReady));
                    }
                    queue.enqueueLoader(loader);
                    loader.createTracker().attach(queue.getCallback());
                    continue;
                }
                // When preloading, loaders that pass canLoad2() share one lazily created
                // HighEcpmAdLoader, set up the same way as the queue above.
                if (loader.canLoad2()) {
                    if (firstQueue == null) {
                        firstQueue = new HighEcpmAdLoader(queue2);
                        firstQueue.setTimeout(recursiveApi);
                        firstQueue.setPlatformHandler(AdLoaderFactory2.buildPlatformHandler(firstQueue,
                                autoStrategy, bidConfigsReady));
                    }
                    firstQueue.enqueueLoader(loader);
                    loader.createTracker().attach(firstQueue.getCallback());
                    continue;
                }
                // A preloaded loader that fails canLoad2() is started directly outside any queue,
                // and event 508 is reported through its tracker.
                loader.loadAd(false);
                EventReporter6.sendEvent(loader.createTracker(), 508,
                        StringCipher.decrypt(new byte[]{}, new byte[]{}));
                StringCipher.decrypt(new byte[]{},
                        new byte[]{});
                item.getAdPlatform();
            } else {
                item.getAdPlatform();
                StringCipher.decrypt(new byte[]{},
                        new byte[]{});
                StringCipher.decrypt(new byte[]{},
                        new byte[]{});
            }
        }

        // Starting at -1 makes the first item open a strategy, unless that item's priority is
        // itself -1.
        int lastPriority = -1;
        BaseAdLoadStrategy adLoadChain = null;
        AdLoadChain tail = null;
        for (PositionConfigBean.PositionConfigItem item : adConfig) {
            // The same for every item: auto or bid mode builds strategies without loaders here.
            boolean isEnableSplit = autoStrategy || bidConfigsReady;
            AdLoader loader;
            if (!isEnableSplit) {
                // requestAd returns the loader and whether its platform was filtered out. A null
                // loader skips the item entirely, so no strategy is opened for it.
                AdLoaderFactory2.LoadResult result = AdLoaderFactory2.requestAd(req,
                        item, settings2, mThirdAdFilter2);
                removedLoader |= result.isRemoved;
                loader = result.adLoader;
                if (loader == null) {
                    continue;
                }
                priGroup.add(loader);
            } else {
                loader = null;
            }
            int priorityS = item.getPriorityS();
            if (isEnableSplit) {
                priorityS = 1;
            }
            // A new strategy starts only when the priority differs from the previous item's, so
            // only adjacent items are grouped. For example, priorities 1,1,2,1 give three
            // strategies: [1,1], [2] and [1].
            if (lastPriority != priorityS) {
                Settings2 queue7 = new Settings2();
                queue7.setHeader(manager);
                queue7.setPageIndex(priorityS);
                queue7.setLabel(stgId);
                queue7.setTag(tag);
                queue7.setHandle(pathListener);
                queue7.setContext(context);
                queue7.setCursor(callbackUtil);
                queue7.setName(bean.getStgId());
                queue7.setPath(placementId);
                queue7.setStats(stats2);
                queue7.setPageCount(adPositionType);
                queue7.setMode(bean.getFillAdTargetNum());
                queue7.setStats(stats2);
                queue7.setVisible(autoStrategy);
                queue7.setCount(autoStrategyType);
                queue7.setTitle(autoStrategyId);
                queue7.setEnabled(bidStrategy);
                BaseAdLoadStrategy strategy;
                // Auto strategy takes precedence over bidding, and bidding over plain priority.
                // Each branch uses its A or "2" variant when preloading.
                if (autoStrategy) {
                    strategy = prioritySplit2 ? new AutoStrategyA(queue7, bean) : new AutoStrategyB(queue7, bean);
                } else if (bidConfigsReady) {
                    strategy = prioritySplit2 ? new BidStrategyA(queue7, bean) : new BidStrategyB(queue7, bean);
                } else {
                    strategy = prioritySplit2 ? new PriorityStrategy2(queue7) : new PriorityStrategy(queue7);
                }
                AdLoaderQueue observer;
                // Each strategy observes the same queue that the first loop filled for this
                // preload mode. If that loop built no queue, nothing is attached.
                if (prioritySplit2) {
                    observer = firstQueue;
                } else {
                    observer = queue;
                }
                if (observer != null) {
                    strategy.addObserver(observer);
                }
                strategy.setTimeout(recursiveApi);
                // Builds a singly linked chain: adLoadChain keeps the head, and tail always points
                // at the newest strategy.
                if (adLoadChain == null) {
                    adLoadChain = strategy;
                } else {
                    tail.appendChain(strategy);
                }
                tail = strategy;
                lastPriority = priorityS;
            }
            if (!isEnableSplit && loader != null) {
                // The loader joins the strategy for its own priority, which is always the current
                // tail.
                tail.enqueueLoader(loader);
            }
        }
        if (removedLoader) {
            ToastUtils.showShort(StringCipher.decrypt(new byte[]{},
                    new byte[]{}));
        }
        AdLoaderQueue observer;
        if (prioritySplit2) {
            observer = firstQueue;
        } else {
            observer = queue;
        }
        // Loaders gathered in priGroup exist only outside auto and bid modes; this binds them to
        // the queue, or to null when there is none.
        if (!autoStrategy) {
            priGroup.bindQueue(observer);
        }
        // With a queue, the chain is attached to it and the queue is run. Without one, the chain
        // head is run directly, and it is null when the second loop opened no strategy.
        if (observer != null) {
            if (adLoadChain != null) {
                observer.attachChain(adLoadChain);
            }
            long startExecTime = System.currentTimeMillis();
            ThreadUtils.runOnMainThread(new ExecTask(cacheManager, observer, callback), false);
            long execTaskTime = System.currentTimeMillis() - startExecTime;
            if (execTaskTime > 1765441377776L) {
                TimingLogger.e(execTaskTime, "", System.out);
            }
            // Measured from loadAdStarted, so it covers all the setup above plus the main-thread
            // post.
            long loadAdEndTime = System.currentTimeMillis() - loadAdStarted;
            if (loadAdEndTime > 1765441377681L) {
                TimingLogger.e(loadAdEndTime, "", System.out);
            }
        } else {
            long startExecTime2 = System.currentTimeMillis();
            ThreadUtils.runOnMainThread(new ExecTask(cacheManager, adLoadChain, callback), false);
            long execTaskTime2 = System.currentTimeMillis() - startExecTime2;
            if (execTaskTime2 > 1765441377776L) {
                TimingLogger.e(execTaskTime2, "", System.out);
            }
            long loadAdEndTime2 = System.currentTimeMillis() - loadAdStarted;
            if (loadAdEndTime2 > 1765441377681L) {
                TimingLogger.e(loadAdEndTime2, "", System.out);
            }
        }
        // Total time of run(), reported through TimingLogger when above its threshold, like the
        // two timings above.
        long methodEndTime = System.currentTimeMillis() - startTime;
        if (methodEndTime > 1765441377776L) {
            TimingLogger.e(methodEndTime, "", System.out);
        }
    }

    /**
     * The field names do not follow the parameter types: adRequest receives the cache manager and
     * params receives the request.
     */
    public /* synthetic */ AdLoadTask9(AdCacheManager adCacheManager, AdLoaderFactory2.AdRequest adRequest, Runnable runnable) {
        this.adRequest = adCacheManager;
        this.params = adRequest;
        this.finishCallback = runnable;
    }
}
