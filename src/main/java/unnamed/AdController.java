/*
 * Controls loading and showing of ads for one ad unit on top of the waterfall base class, which
 * supplies the loader queue, the config and the shared state (loading, currentLoader,
 * pendingLoader, chainReady, logBuilder). create binds a loader to a new controller as its
 * session. loadWith and loadFrom pass into switchLoader, which sets the loading flag and posts a
 * loaded or failure notifier to the main thread. showAd then takes the queue head, validates it,
 * swaps out failed loaders by recursing, compares prices to pick the loader that shows, and
 * reports failures through the listener or setResult. The other methods time themselves and log
 * only slow runs.
 */
package unnamed;

import android.app.Activity;

import com.app.sdk.adcore.ad.loader.AdLoader;

/**
 * 广告控制器 -- 广告查询，展示，追踪
 */
public class AdController extends AdWaterfall {

    public AdController(Settings2 config) {
        super(config);

        // 初始化日志tag
        String baseTag = StringDecoder2.decode(new byte[]{}, new byte[]{});
        // Option 8 replaces the default log tag; the rest of the log text is the same either way.
        if (this.config.hasOption8()) {
            baseTag = StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        StringBuilder logBuilder = new StringBuilder();
        logBuilder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // adUnitId and priority are fields set by the base constructor, so they already hold the
        // config's values here.
        logBuilder.append(adUnitId);
        logBuilder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        logBuilder.append(config.getName());
        logBuilder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        logBuilder.append(priority);
        TimingLogger.log(new byte[]{}, new byte[]{}, logBuilder, baseTag);
        // The cached tag is built from the same builder that was just logged, so it carries the
        // unit id, name and priority text.
        cachedText = TimingLogger.buildTag(new byte[]{}, new byte[]{}, logBuilder);
    }

    /**
     * 创建AdController
     */
    public static AdController create(Settings2 config, AdLoader loader) {
        // Builds a controller for the config and points both currentLoader and pendingLoader at
        // the given loader, so showAd and peekLoader have a loader to work with right away.
        long totalStart = System.currentTimeMillis();
        AdController mgr = new AdController(config);

        long t1 = System.currentTimeMillis();
        mgr.currentLoader = loader;
        mgr.pendingLoader = loader;
        // 没有链接成功，需要将loader设置到sessionId
        if (loader.getSession() == null || !(loader.getSession() instanceof AdController)) {
            // A loader with no session, or with a session that is not an AdController, is unlinked
            // first and then bound to this controller. If it is already bound to another
            // AdController it keeps that session, though this controller still refers to it.
            mgr.logBuilder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            mgr.unlinkLoader(loader, false);
            // unlinkLoader runs after the first assignment, so both loader fields are set again
            // here in case unlinking cleared them.
            mgr.currentLoader = loader;
            mgr.pendingLoader = loader;
            loader.setSession(mgr);
        }
        long t1Cost = System.currentTimeMillis() - t1;
        // Elapsed time is logged only when it exceeds this fixed threshold; the later methods
        // repeat this check before each return.
        if (t1Cost > 1765441377678L) {
            TimingLogger.logElapsed(t1Cost, "", System.out);
        }
        long totalCost = System.currentTimeMillis() - totalStart;
        if (totalCost > 1765441377678L) {
            TimingLogger.logElapsed(totalCost, "", System.out);
        }
        return mgr;
    }

    @Override
    public void onLoad() {
        long start = System.currentTimeMillis();
        // A valid cache makes loading a no-op; otherwise the load itself runs in LoadRunnable on
        // the main thread.
        if (isCacheValid()) {
            long dur = System.currentTimeMillis() - start;
            if (dur > 1765441377678L) {
                TimingLogger.logElapsed(dur, "", System.out);
            }
            return;
        }
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        currentLoader.getCacheKey();
        ThreadUtils.runOnMainThread(new LoadRunnable(this), false);
        long dur = System.currentTimeMillis() - start;
        if (dur > 1765441377678L) {
            TimingLogger.logElapsed(dur, "", System.out);
        }
    }

    @Override
    public void loadWith(AdLoader loader) {
        // The same steps as loadFrom but with no null check, so a null loader throws
        // NullPointerException at getSlotType.
        long start = System.currentTimeMillis();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        loader.getSlotType();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        loader.getCacheKey();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        switchLoader(loader);
        long dur = System.currentTimeMillis() - start;
        if (dur > 1765441377678L) {
            TimingLogger.logElapsed(dur, "", System.out);
        }
    }

    @Override
    public void showAd(Activity activity, int index) {
        // Shows the best queued ad, but only while loading is true; otherwise it reports error
        // -500 through setResult at the bottom.
        long start = System.currentTimeMillis();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        if (loading) {
            AdLoader best = peekFirst();
            // Empty queue: with option 8 and a listener present, error 506 goes to the listener
            // and the method returns. In every other case error 509 goes to setResult.
            if (best == null) {
                if (getConfig() != null && getConfig().hasOption8()) {
                    AdListener5 adListener = adapter;
                    if (adListener != null) {
                        AdError2 error = new AdError2(506, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        adListener.onClicked(error);
                        long cost = System.currentTimeMillis() - start;
                        if (cost > 1765441377678L) {
                            TimingLogger.logElapsed(cost, "", System.out);
                        }
                        return;
                    }
                }
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                AdError2 error = new AdError2(509, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                setResult(error);
                long cost = System.currentTimeMillis() - start;
                if (cost > 1765441377678L) {
                    TimingLogger.logElapsed(cost, "", System.out);
                }
                return;
            }
            // The head is bound to this session before the checks, so the removal path below works
            // on a loader owned by this controller.
            best.setSession(this);
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            boolean destroyed = best.isCanceled();
            boolean expired = PrioritizedAdLoader.checkExpired(best);
            // A loader is usable only if it is not canceled, not expired, and its placement is
            // allowed for its priority; the last argument is true only when its state is 0.
            boolean valid = !destroyed && !expired
                    && AdMaterialLoader.isPlacementAllowed(best.getConfig().getPlacementId(), best.getPriority2(), best.getState() == 0);
            if (valid) {
                // A successful tryPresent sets destroyed, so a loader that has presented leaves
                // the queue by the same path as a canceled one.
                if (tryPresent(best)) {
                    destroyed = true;
                }
            }
            if (destroyed || expired) {
                // Removal path: the head is detached and the best remaining loader is looked up.
                // Getting the same loader back counts as none, which keeps the recursion from
                // retrying it.
                AdError2 err = buildResult(best, destroyed, expired);
                err.getCode();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                best.getCacheKey();
                detachLoader(best);
                AdLoader next = selectBestLoader(best.isPaused(), true);
                if (next == best) {
                    next = null;
                }
                if (next != null) {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    next.getCacheKey();
                    logBuilder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    unlinkLoader(best, false);
                    insertLoader(next);
                    // The recursion ends either when the queue is empty (506/509 above) or when a
                    // head passes validation.
                    showAd(activity, index);
                } else {
                    StringBuilder sb = TimingLogger.newBuilder(new byte[]{}, new byte[]{});
                    sb.append(err.getMessage());
                    sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    sb.append(err.getCode());
                    String info = sb.toString();
                    // With no replacement, the failed loader is told to load with the error's
                    // message and code as info, and the error is reported.
                    best.load(getConfig(), info);
                    setResult(err);
                }
                long cost = System.currentTimeMillis() - start;
                if (cost > 1765441377678L) {
                    TimingLogger.logElapsed(cost, "", System.out);
                }
                return;
            }
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            best.getCacheKey();
            // Whether the head already holds a cached value decides which competitors
            // selectAndLoad or collectLoaders will offer.
            boolean cached = LoaderCache2.hasCachedValue(best);
            AdLoader topLoader = null;
            if (!chainReady) {
                // Without a ready chain, selectAndLoad returns a loader that beats the head, or
                // null. If one wins, the head is swapped out, and a head that holds no cached ad
                // is stored under cacheKey and shown to the config.
                topLoader = selectAndLoad(best, cached);
                if (topLoader != null) {
                    logBuilder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    detachLoader(best);
                    insertLoader(topLoader);
                    if (!best.hasCachedAd()) {
                        cacheLoader(cacheKey, best);
                        getConfig().show(cacheKey);
                    }
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    topLoader.getPrice();
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    best.getPrice();
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else {
                    // No winner and an expired head: its cached ad reference is released, tracker
                    // state 1 is reported, loading is cleared and the listener gets -500. A head
                    // that has not expired shows itself.
                    if (LoaderCache2.isExpired(best)) {
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        if (best.hasCachedAd()) {
                            StringDecoder2.decode(new byte[]{}, new byte[]{});
                            best.releaseRef();
                        }
                        EventReporter6.updateState(best.createTracker(), 1);
                        loading = false;
                        AdListener5 adListener = adapter;
                        if (adListener != null) {
                            AdError2 error = new AdError2(-500, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            adListener.onClicked(error);
                        }
                        long cost = System.currentTimeMillis() - start;
                        if (cost > 1765441377678L) {
                            TimingLogger.logElapsed(cost, "", System.out);
                        }
                        return;
                    }
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    topLoader = best;
                }
            } else {
                // collectLoaders must return at least two slots. Slot 0 is the loader to show, or
                // null; slot 1 is used only for tracking.
                AdLoader[] selections = collectLoaders(best, cached);
                topLoader = selections[0];
                AdLoader secondLoader = selections[1];

                if (topLoader != null) {
                    // Unlike the branch above, the head's cached ad is released before it is
                    // detached, and its expiry is reported even though a winner replaces it.
                    if (best.hasCachedAd()) {
                        best.releaseRef();
                    }
                    logBuilder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    detachLoader(best);
                    insertLoader(topLoader);
                    if (!best.hasCachedAd()) {
                        cacheLoader(cacheKey, best);
                        getConfig().show(cacheKey);
                    }
                    // The head's expiry is reported here although the winner replaces it.
                    if (LoaderCache2.isExpired(best)) {
                        EventReporter6.updateState(best.createTracker(), 1);
                    }
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    topLoader.getPrice();
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    best.getPrice();
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else {
                    if (LoaderCache2.isExpired(best)) {
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        if (best.hasCachedAd()) {
                            StringDecoder2.decode(new byte[]{}, new byte[]{});
                            best.releaseRef();
                        }
                        EventReporter6.updateState(best.createTracker(), 1);
                        loading = false;
                        AdListener5 adListener = adapter;
                        if (adListener != null) {
                            AdError2 error = new AdError2(-500, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            adListener.onClicked(error);
                        }
                        long cost = System.currentTimeMillis() - start;
                        if (cost > 1765441377678L) {
                            TimingLogger.logElapsed(cost, "", System.out);
                        }
                        return;
                    }
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    topLoader = best;
                }
                AdCacheManager config = this.config;
                if (config != null) {
                    // Tracking of the winner, the original head and the second loader runs only
                    // when the winner's eCPM is not below the limit.
                    if (!config.isEcpmBelowLimit(null, topLoader)) {
                        AdEventTracker.trackLoaders(topLoader, best, secondLoader);
                    }
                }
            }
            AdCacheManager config = this.config;
            // Above the limit, the top loader is initialised into a new loader bound to this
            // session, and that loader shows the ad. With no config or a low eCPM, the top loader
            // is handed to setLoader instead.
            if (config != null && !config.isEcpmBelowLimit(null, topLoader)) {
                AdLoader newLoader = topLoader.init(context, getConfig(), cacheStore, placement, adapter);
                newLoader.setSession(this);
                newLoader.showAd(activity, index);
            } else {
                setLoader(topLoader);
            }
        } else {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            AdError2 error = new AdError2(-500, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            setResult(error);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765441377678L) {
            TimingLogger.logElapsed(cost, "", System.out);
        }
    }

    @Override
    public AdLoader peekLoader(boolean mustFetch) {
        // Returns null unless loading. With a current loader it returns that loader's root. With
        // none, it returns null unless mustFetch is set.
        long start = System.currentTimeMillis();
        if (loading) {
            AdLoader current = currentLoader;
            if (current == null) {
                // 没有正在使用的loader，取最好的来使用
                if (mustFetch) {
                    // With mustFetch, the best non-paused candidate is queued and the queue head
                    // is returned after insertion, which is not always the chosen loader. If there
                    // is no candidate, the result is null.
                    AdLoader chosen = selectLoader(false);
                    if (chosen != null) {
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        chosen.getCacheKey();
                        insertLoader(chosen);
                        AdLoader result = peekFirst();
                        long cost = System.currentTimeMillis() - start;
                        if (cost > 1765441377678L) {
                            TimingLogger.logElapsed(cost, "", System.out);
                        }
                        return result;
                    }
                }
                long cost = System.currentTimeMillis() - start;
                if (cost > 1765441377678L) {
                    TimingLogger.logElapsed(cost, "", System.out);
                }
                return null;
            } else {
                AdLoader root = current.findRootLoader();
                long cost = System.currentTimeMillis() - start;
                if (cost > 1765441377678L) {
                    TimingLogger.logElapsed(cost, "", System.out);
                }
                return root;
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765441377678L) {
            TimingLogger.logElapsed(cost, "", System.out);
        }
        return null;
    }

    @Override
    public void onEmpty() {
        // Only times itself; an empty waterfall causes no other action here.
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765441377678L) {
            TimingLogger.logElapsed(cost, "", System.out);
        }
    }

    @Override
    public void loadFrom(AdLoader loader) {
        long start = System.currentTimeMillis();
        // A null loader is ignored; any other loader takes the same path as loadWith.
        if (loader == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765441377678L) {
                TimingLogger.logElapsed(cost, "", System.out);
            }
            return;
        }

        StringDecoder2.decode(new byte[]{}, new byte[]{});
        loader.getSlotType();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        loader.getCacheKey();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        switchLoader(loader);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765441377678L) {
            TimingLogger.logElapsed(cost, "", System.out);
        }
    }

    public final void switchLoader(AdLoader newLoader) {
        long start = System.currentTimeMillis();
        // While the cache is valid, the new loader is neither examined nor announced.
        if (isCacheValid()) {
            long dur = System.currentTimeMillis() - start;
            if (dur > 1765441377678L) {
                TimingLogger.logElapsed(dur, "", System.out);
            }
            return;
        }

        // The loader's destroyed field decides the outcome. True sets loading and posts
        // AdLoadedNotifier; false clears loading and posts AdFailureNotifier. The loader itself is
        // not queued here.
        if (newLoader.destroyed) {
            loading = true;
            AdLoader first = peekFirst();
            if (first != null) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                first.getTitle();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                first.getCacheKey();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                first.getEcpm();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            newLoader.getSlotType();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            newLoader.getCacheKey();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            newLoader.getCacheKey();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            // Posting means the notifier runs on the main thread after this method returns, so it
            // already sees the updated loading flag.
            ThreadUtils.postOnMainThread(new AdLoadedNotifier(this));
        } else {
            loading = false;
            ThreadUtils.postOnMainThread(new AdFailureNotifier(this));
        }

        long dur = System.currentTimeMillis() - start;
        if (dur > 1765441377678L) {
            TimingLogger.logElapsed(dur, "", System.out);
        }
    }

    @Override
    public boolean canLoad() {
        long start = System.currentTimeMillis();
        // An empty queue gives false. A head that holds an ad, has a valid cache or is paused, but
        // is canceled or expired, must be replaced before the answer is true.
        AdLoader best = peekFirst();
        if (best != null) {
            if ((best.hasCachedAd() || best.isCacheValid() || best.isPaused())
                    && (best.isCanceled() || PrioritizedAdLoader.checkExpired(best))) {
                // For example, if the head is paused and expired and selectLoader(true) returns X,
                // the head is detached, X is queued and canLoad checks the new head again. If no
                // replacement is found, the result is false.
                AdLoader replacement = selectLoader(best.isPaused());
                if (replacement != null) {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    replacement.getCacheKey();
                    logBuilder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    detachLoader(best);
                    insertLoader(replacement);
                    boolean chain = canLoad();
                    long dur = System.currentTimeMillis() - start;
                    if (dur > 1765441377678L) {
                        TimingLogger.logElapsed(dur, "", System.out);
                    }
                    return chain;
                } else {
                    long dur = System.currentTimeMillis() - start;
                    if (dur > 1765441377678L) {
                        TimingLogger.logElapsed(dur, "", System.out);
                    }
                    return false;
                }
            }
            long dur = System.currentTimeMillis() - start;
            if (dur > 1765441377678L) {
                TimingLogger.logElapsed(dur, "", System.out);
            }
            // A head that holds no ad, has no valid cache and is not paused counts as loadable
            // even when it is canceled.
            return true;
        }
        long dur = System.currentTimeMillis() - start;
        if (dur > 1765441377678L) {
            TimingLogger.logElapsed(dur, "", System.out);
        }
        return false;
    }
}
