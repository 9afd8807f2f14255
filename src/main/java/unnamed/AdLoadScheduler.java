/*
 * Runs a priority waterfall of ad loaders. loadPriorityRange starts the entries in a priority
 * window, giving each a cache slot from resolveCache and a timeout message, and findNextPriority
 * works out the next window from what has finished. Finished or timed-out loads go through
 * postLoadMessage, which records each loader label once, drops the loader from its cache and posts
 * message 2 to the main-looper handler; that handler either relays the result to enqueueLoad
 * through message 3 or, once an ad is picked, releases acquired ads. tryShowAd picks a finished
 * loader that its priority level allows, sets stopped, and hands every unfinished loader in the
 * chain back to loaderPool.reinsert. The flags stopped, loadGuard and loadPending and the
 * loadedKeys set are shared by these paths, and entries must be assigned before findNextPriority
 * or loadPriorityRange run, since neither checks it for null.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.app.sdk.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Schedules ad loaders by priority, keeps track of which ones finished,
 * picks the ad to show and releases the remaining loaders.
 */
public class AdLoadScheduler implements AdLoadCallback2 {

    public String adUnitId;
    public String mediaSource;
    public String placementId;
    /**
     * Waterfall entries walked by tryShowAd, findNextPriority and loadPriorityRange; entries of
     * one priority are expected to sit next to each other, because tryShowAd treats a change of
     * priority between neighbours as the end of a level.
     */
    public List<AdLoadEntry> entries;
    /**
     * Read into a local only on the late-result path of message 2.
     */
    public String sessionId;
    /**
     * Set by enqueueLoad when a request arrives while loadGuard is already held, so the request is
     * recorded instead of starting a second background task.
     */
    public final AtomicBoolean loadPending = new AtomicBoolean(false);
    /**
     * Chain of loaders supplying the head and parent links walked by tryShowAd, the timeout length
     * for message 4, the listener for peekLoader and the closed flag checked before message 3
     * enqueues a load.
     */
    public final AdLoadChain loaderPool;
    /**
     * Claimed with compareAndSet in enqueueLoad so that only the caller that flips it from false
     * to true starts a BackgroundTask.
     */
    public final AtomicBoolean loadGuard;
    /**
     * Set once tryShowAd picks an ad; after that, tryShowAd returns straight away and message 2
     * releases acquired ads instead of requesting another load.
     */
    public final AtomicBoolean stopped;
    /**
     * Labels of loaders whose result postLoadMessage has already handled; a second result for the
     * same label is ignored.
     */
    public final Set<String> loadedKeys;
    /**
     * Bound to the main looper, so every message case below runs on the main thread: 2 is a load
     * result, 3 a load request and 4 a load timeout.
     */
    public final Handler mainHandler;
    /**
     * Holds the lazily created cache managers that resolveCache hands out, one slot per recognised
     * cache type plus a fallback.
     */
    public final CacheRegistry cacheRegistry;
    /**
     * Loaders registered through enqueueLoader, each held at most once.
     */
    public final List<AdLoader> queuedLoaders = new java.util.ArrayList<>();
    public String requestTag;
    public String placementName;
    public String traceId;

    /**
     * Takes the loader chain and starts with every flag cleared, no loaded labels and no cache
     * managers created yet.
     */
    public AdLoadScheduler(AdLoadChain pool) {
        this.loaderPool = pool;
        this.loadGuard = new AtomicBoolean(false);
        this.stopped = new AtomicBoolean(false);
        this.loadedKeys = new HashSet<>();
        this.mainHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                long startMs = System.currentTimeMillis();
                switch (msg.what) {
                    case 2:
                        // arg1 and arg2 come from postLoadMessage: arg1 is 2 for a cached result,
                        // otherwise 1, and arg2 is the loader attemptCount. Only a cached result
                        // passes that count on as the next load priority; for example, a cached
                        // result with attemptCount 3 later calls enqueueLoad(key, 3), while a
                        // non-cached one calls enqueueLoad(key, -1).
                        boolean fromCache = msg.arg1 == 2;
                        int loadPriority = fromCache ? msg.arg2 : -1;
                        String cacheKey = (String) msg.obj;
                        long stoppedStart = System.currentTimeMillis();
                        AtomicBoolean stoppedFlag = stopped;
                        long stoppedElapsed = System.currentTimeMillis() - stoppedStart;
                        if (stoppedElapsed > 1765441377700L) {
                            TimingLogger.logElapsed(stoppedElapsed, "", System.out);
                        }
                        // Read from the shared flag at handling time, not at posting time, so a
                        // result posted before tryShowAd picked an ad still takes this path.
                        if (stoppedFlag.get()) {
                            // a result arrived after an ad was already picked
                            StringBuilder sb = new StringBuilder();
                            TimingLogger.appendDecoded(new byte[]{}, new byte[]{}, sb, cacheKey);
                            StringBuilder sb2 = sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            final byte[] statusBytes;
                            if (fromCache) {
                                statusBytes = new byte[]{-20, 104, -39, -35, 90, 25, -127, 59, -80, -126, -29, 104, 21, -117, 61, -115};
                            } else {
                                statusBytes = new byte[]{112, 6, 81, -84, -126, 2, 41, -10, 82, -103, -95, -37, -5, 66, -13, -95};
                            }
                            final byte[] emptyBytes = {};
                            sb2.append(StringDecoder2.decode(statusBytes, emptyBytes)).toString();
                            long sessionStart = System.currentTimeMillis();
                            String currentSession = sessionId;
                            long sessionElapsed = System.currentTimeMillis() - sessionStart;
                            if (sessionElapsed > 1765441377700L) {
                                TimingLogger.logElapsed(sessionElapsed, "", System.out);
                            }
                            long unitStart = System.currentTimeMillis();
                            String adUnitName = adUnitId;
                            long unitElapsed = System.currentTimeMillis() - unitStart;
                            if (unitElapsed > 1765441377700L) {
                                TimingLogger.logElapsed(unitElapsed, "", System.out);
                            }
                            StringDecoder2.decode(new byte[]{}, new byte[]{});
                            long releaseStart = System.currentTimeMillis();
                            // destroyAllAcquiredAds is called only when hasAcquiredAds reports
                            // something to release; the return below skips message 3, so no
                            // further load is requested once an ad is picked.
                            if (loaderPool.hasAcquiredAds()) {
                                StringDecoder2.decode(new byte[]{}, new byte[]{});
                                loaderPool.destroyAllAcquiredAds();
                            }
                            long releaseElapsed = System.currentTimeMillis() - releaseStart;
                            if (releaseElapsed > 1765441377700L) {
                                TimingLogger.logElapsed(releaseElapsed, "", System.out);
                            }
                            long stopElapsed = System.currentTimeMillis() - startMs;
                            if (stopElapsed > 1765441377699L) {
                                TimingLogger.logElapsed(stopElapsed, "", System.out);
                            }
                            return;
                        }
                        // Relayed as message 3 rather than calling enqueueLoad directly, so the
                        // load request is handled on a later turn of the main loop and rechecks
                        // loaderPool.closed at that point.
                        obtainMessage(3, loadPriority, 0, cacheKey).sendToTarget();
                        break;
                    case 3:
                        String adKey = (String) msg.obj;
                        int priority = msg.arg1;
                        // A closed pool drops the request quietly, with no flag set and nothing
                        // queued.
                        if (!loaderPool.closed) {
                            AdLoadScheduler.this.enqueueLoad(adKey, priority);
                        }
                        break;
                    case 4:
                        // load timeout
                        AdLoader adLoader = (AdLoader) msg.obj;
                        long timeoutStart = System.currentTimeMillis();
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        adLoader.getCacheKey();
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        long flagStart = System.currentTimeMillis();
                        // Marking the timed-out loader as loaded lets tryShowAd step past it: a
                        // loaded loader whose destroyed flag is clear neither gets picked nor sets
                        // waitedForError, so entries of later priorities stay reachable.
                        adLoader.loadState.timedOut = true;
                        adLoader.loaded = true;
                        long flagElapsed = System.currentTimeMillis() - flagStart;
                        if (flagElapsed > 1765441377667L) {
                            TimingLogger.logElapsed(flagElapsed, "", System.out);
                        }
                        // Reported as a non-cached result, so message 2 carries arg1 1 and the
                        // follow-up enqueueLoad gets priority -1; if this label was already
                        // handled, postLoadMessage does nothing.
                        AdLoadScheduler.this.postLoadMessage(adLoader, false);
                        // Tried after the flags are set so the loader now counts as finished in
                        // the walk; loaderPool.handleLoadTimeout runs last, after any pick has set
                        // stopped.
                        AdLoadScheduler.this.tryShowAd(adLoader);
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        loaderPool.handleLoadTimeout(adLoader);
                        long timeoutElapsed = System.currentTimeMillis() - timeoutStart;
                        if (timeoutElapsed > 1765441377699L) {
                            TimingLogger.logElapsed(timeoutElapsed, "", System.out);
                        }
                        break;
                }
                long elapsed = System.currentTimeMillis() - startMs;
                if (elapsed > 1765441377699L) {
                    TimingLogger.logElapsed(elapsed, "", System.out);
                }
            }
        };
        this.cacheRegistry = new CacheRegistry();
    }

    /**
     * Maps the loader's configured cache type to a manager held in cacheRegistry, creating each
     * one on first use and reusing it afterwards, so every loader with the same type shares one
     * manager.
     */
    public AdLoaderManager resolveCache(AdLoader adLoader) {
        long startMs = System.currentTimeMillis();
        CacheRegistry registry = cacheRegistry;
        long lookupStart = System.currentTimeMillis();
        String cacheType = adLoader.getAdConfig().getCacheType();
        AdLoaderManager manager;
        // The type is compared with four decoded names in turn; the first match wins, and a type
        // matching none of them, including null, goes to the fallback slot.
        if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(cacheType)) {
            if (registry.primaryCache == null) {
                registry.primaryCache = new CacheRegistry.PrimaryCacheFactory(null).create(cacheType);
            }
            manager = registry.primaryCache;
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(cacheType)) {
            if (registry.secondaryCache == null) {
                registry.secondaryCache = new CacheRegistry.SecondaryCacheFactory(null).create(cacheType);
            }
            manager = registry.secondaryCache;
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(cacheType)) {
            if (registry.tertiaryCache == null) {
                registry.tertiaryCache = new CacheRegistry.TertiaryCacheFactory(null).create(cacheType);
            }
            manager = registry.tertiaryCache;
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(cacheType)) {
            if (registry.quaternaryCache == null) {
                registry.quaternaryCache = new CacheRegistry.QuaternaryCacheFactory(null).create(cacheType);
            }
            manager = registry.quaternaryCache;
        } else {
            // The fallback manager is created with a decoded name rather than the loader's own
            // type, so every unmatched type shares it.
            if (registry.fallbackCache == null) {
                registry.fallbackCache = new CacheRegistry.FallbackCacheFactory(null)
                        .create(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            manager = registry.fallbackCache;
        }
        long lookupElapsed = System.currentTimeMillis() - lookupStart;
        if (lookupElapsed > 1765441377740L) {
            TimingLogger.logElapsed(lookupElapsed, "", System.out);
        }
        long elapsed = System.currentTimeMillis() - startMs;
        if (elapsed > 1765441377699L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return manager;
    }

    /** Queues a loader of the chain with the scheduler. */
    public void enqueueLoader(AdLoader loader) {
        // List membership check keeps each loader queued at most once; adding the same loader
        // again is a no-op.
        if (!queuedLoaders.contains(loader)) {
            queuedLoaders.add(loader);
        }
    }

    /**
     * Starts a background load for the key unless one is already running. The feature-flag block
     * only builds and decodes log text; the decision depends solely on loadGuard.
     */
    public void enqueueLoad(String adUnitKey, int priority) {
        long startMs = System.currentTimeMillis();
        // Only the caller that flips the guard from false to true starts BackgroundTask; loadGuard
        // is not cleared anywhere in this class.
        if (loadGuard.compareAndSet(false, true)) {
            if (FeatureFlags.isEnabled() && !TextUtils.isEmpty(adUnitKey)) {
                if (priority > 0) {
                    StringBuilder sb = new StringBuilder();
                    TimingLogger.appendCount(new byte[]{}, new byte[]{}, sb, priority);
                    TimingLogger.appendSuffix(new byte[]{}, new byte[]{}, sb);
                } else {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                }
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            ThreadUtils.runOnBackground(new BackgroundTask(this, adUnitKey, priority));
        } else if (FeatureFlags.isEnabled() && !TextUtils.isEmpty(adUnitKey)) {
            if (priority > 0) {
                StringBuilder sb2 = new StringBuilder();
                TimingLogger.appendCount(new byte[]{}, new byte[]{}, sb2, priority);
                TimingLogger.appendSuffix(new byte[]{}, new byte[]{}, sb2);
            } else {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            // A request that lost the race is not queued by key or priority; loadPending only
            // records that one arrived.
            loadPending.set(true);
        }
        long elapsed = System.currentTimeMillis() - startMs;
        if (elapsed > 1765441377699L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    /**
     * Returns true when nothing can be picked because entries is null or empty or an ad was
     * already picked, and otherwise true only if this call picks an ad. ad is used only for a key
     * lookup.
     */
    public boolean tryShowAd(AdLoader ad) {
        long startMs = System.currentTimeMillis();
        if (ad != null) ad.getCacheKey();

        if (isDebugEnabled()) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        // Once stopped is set, later timeouts and results fall through here without touching the
        // chain again.
        if (entries == null || entries.size() == 0 || stopped.get()) {
            if (isDebugEnabled()) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            long elapsed = System.currentTimeMillis() - startMs;
            if (elapsed > 1765441377699L) {
                TimingLogger.logElapsed(elapsed, "", System.out);
            }
            return true;
        }

        // walk the entries in priority order; once one failed, stop at the next priority level
        boolean waitedForError = false;
        AdLoadEntry bestEntry = null;
        int lastPriority = 0;

        // A level is the run of adjacent entries with one priority. Example with priorities [1, 1,
        // 2]: if entry 0 is not ready, waitedForError becomes true, entry 1 (still priority 1) is
        // still checked and can be picked, but entry 2 breaks the loop because its priority
        // differs from the last one seen.
        for (AdLoadEntry entry : entries) {
            int currentPriority = entry.priority;
            if (waitedForError) {
                if (isDebugEnabled()) {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                }
                if (lastPriority != currentPriority) {
                    if (isDebugEnabled()) {
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                    }
                    break;
                }
            }
            // ready is set by loadPriorityRange when a load starts; an entry not yet started
            // counts as unfinished and blocks lower levels just like one still loading.
            if (entry.ready.get()) {
                AdLoader loader = entry.loader;
                if (loader.loaded) {
                    // The pick needs both loaded and destroyed set; a loaded loader without
                    // destroyed, such as one that timed out, is skipped but does not block later
                    // entries.
                    if (loader.destroyed) {
                        if (isDebugEnabled()) {
                            describeLoader(entry.loader);
                            StringDecoder2.decode(new byte[]{}, new byte[]{});
                            entry.loader.getCacheKey();
                            StringDecoder2.decode(new byte[]{}, new byte[]{});
                            StringDecoder2.decode(new byte[]{}, new byte[]{});
                            StringDecoder2.decode(new byte[]{}, new byte[]{});
                        }
                        bestEntry = entry;
                        break;
                    }
                    if (isDebugEnabled()) {
                        describeLoader(entry.loader);
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        entry.loader.getCacheKey();
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                    }
                } else {
                    if (isDebugEnabled()) {
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        entry.loader.getCacheKey();
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                    }
                    // A started but unfinished loader holds back every later priority level while
                    // its own level is still scanned.
                    waitedForError = true;
                }
            } else {
                if (isDebugEnabled()) {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    entry.loader.getCacheKey();
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                }
                waitedForError = true;
            }
            // Updated for every entry, so the comparison above always checks against the
            // immediately preceding entry.
            lastPriority = currentPriority;
        }

        if (bestEntry != null) {
            AdLoader showAd = bestEntry.loader;
            // Set before the chain walk so that results arriving from now on take the release path
            // in message 2.
            stopped.set(true);
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            showAd.getCacheKey();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            showAd.getPrice();
            StringDecoder2.decode(new byte[]{}, new byte[]{});

            // release every loader of the chain that has not finished
            AdLoader next;
            // Walks from loaderPool.head along getParent2 links; next is read before reinsert so
            // the walk does not depend on what reinsert does to walker.
            for (AdLoader walker = loaderPool.head; walker != null; walker = next) {
                next = walker.getParent2();
                // Loaders that have finished, including the picked one, stay where they are; only
                // unfinished ones are handed to reinsert with true.
                if (!walker.isLoaded2()) {
                    loaderPool.reinsert(walker, true);
                    if (isDebugEnabled()) {
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        walker.getCacheKey();
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                    }
                }
            }
        }
        // Computed separately from the early return above, so false here means the walk ended
        // without a pickable entry.
        boolean shown = bestEntry != null;

        long elapsed = System.currentTimeMillis() - startMs;
        if (elapsed > 1765441377699L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return shown;
    }

    /**
     * Thin entry point that forwards to postLoadMessage with the same arguments.
     */
    public void dispatchLoad(AdLoader ad, boolean fromCache) {
        long startMs = System.currentTimeMillis();
        postLoadMessage(ad, fromCache);
        long elapsed = System.currentTimeMillis() - startMs;
        if (elapsed > 1765441377699L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    /**
     * Finds the next priority range for waterfall fallback.
     * Returns [startPriority, endPriority], or null when there is nothing left to load.
     */
    @WorkerThread
    public int[] findNextPriority() {
        long startMs = System.currentTimeMillis();
        // Filled and returned only on the two non-null paths below, as [start, end] with both ends
        // inclusive, matching the bounds test in loadPriorityRange.
        int[] window = new int[2];

        // pass1: priority of the first loaded, destroyed entry whose result is not ready
        int maxP = -1;
        long pass1Start = System.currentTimeMillis();
        // maxP stays -1 when no entry qualifies. A qualifying entry with priority 0 sets maxP to
        // 0, which every later test treats the same as none found because they check maxP > 0.
        for (AdLoadEntry entry : entries) {
            AdLoader loader = entry.loader;
            if (!loader.loaded) continue;
            if (!loader.destroyed) continue;
            if (loader.isResultReady()) continue;

            StringDecoder2.decode(new byte[]{}, new byte[]{});
            entry.loader.getPrice();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            maxP = entry.priority;
            break;
        }
        long pass1Elapsed = System.currentTimeMillis() - pass1Start;
        if (pass1Elapsed > 1765441377699L) {
            TimingLogger.logElapsed(pass1Elapsed, "", System.out);
        }

        // pass2: first entry not yet ready or loaded; none once an entry is past maxP
        long pass2Start = System.currentTimeMillis();
        AdLoadEntry found = null;
        for (AdLoadEntry entry : entries) {
            if (!entry.ready.get()) {
                found = entry;
                break;
            }
            if (!entry.loader.loaded) {
                found = entry;
                break;
            }
            // With a positive maxP, the first ready and loaded entry whose priority is above maxP
            // ends the search with nothing found; without one, such entries are skipped and the
            // scan goes on to the end.
            if (maxP <= 0 || entry.priority <= maxP) continue;
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            break;
        }
        long pass2Elapsed = System.currentTimeMillis() - pass2Start;
        if (pass2Elapsed > 1765441377699L) {
            TimingLogger.logElapsed(pass2Elapsed, "", System.out);
        }

        // Null means every entry is started and loaded, or that only entries past maxP are left
        // unstarted; the feature-flag block below only builds log text.
        if (found == null) {
            // nothing left to load
            if (FeatureFlags.isEnabled()) {
                int fallbackPri = (maxP == -1)
                        ? ((AdLoadEntry) TimingLogger.getItem(entries, 1)).priority
                        : maxP;
                if (maxP > 0) {
                    StringBuilder sb = new StringBuilder();
                    TimingLogger.appendCount(new byte[]{}, new byte[]{}, sb, fallbackPri);
                    TimingLogger.appendSuffix(new byte[]{}, new byte[]{}, sb);
                } else {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                }
                StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            long elapsed = System.currentTimeMillis() - startMs;
            if (elapsed > 1765441377699L) {
                TimingLogger.logElapsed(elapsed, "", System.out);
            }
            return null;
        }

        // A positive maxP keeps the window's upper end at that priority. For example, with maxP 3
        // and the first unfinished entry at priority 2, the window is [2, 3].
        if (maxP > 0) {
            // continue same priority range
            window[0] = found.priority;
            window[1] = maxP;
            long elapsed = System.currentTimeMillis() - startMs;
            if (elapsed > 1765441377699L) {
                TimingLogger.logElapsed(elapsed, "", System.out);
            }
            return window;
        }

        // move to next priority range
        int rangeStart = found.priority;
        AdConfig2 cfg = ConfigProvider.getAdConfig();
        // When no config is available, three extra priority levels are added after the first
        // unfinished entry.
        int dropNum = (cfg != null) ? cfg.waterfallDropNum : 3;
        int rangeEnd = dropNum + rangeStart;
        int maxEntryPri = ((AdLoadEntry) TimingLogger.getItemAt(entries, -1)).priority;
        // Capped by the priority of the entry that TimingLogger.getItemAt returns for index -1.
        // For example, with rangeStart 2 and dropNum 3 the end is 5, and if that entry's priority
        // is 4 the window becomes [2, 4].
        rangeEnd = Math.min(maxEntryPri, rangeEnd);

        if (FeatureFlags.isEnabled()) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            found.loader.getCacheKey();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            found.loader.getPrice();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        window[0] = rangeStart;
        window[1] = rangeEnd;
        long elapsed = System.currentTimeMillis() - startMs;
        if (elapsed > 1765441377699L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return window;
    }

    public void cancelAndRetry(AdLoader adLoader, boolean success) {
        long startMs = System.currentTimeMillis();
        long pathStart = System.currentTimeMillis();
        // Removes the pending timeout for this exact loader (message 4 with the loader as obj), so
        // that timeout cannot also report the loader after this call.
        getMainHandler().removeMessages(4, adLoader);
        long pathElapsed = System.currentTimeMillis() - pathStart;
        if (pathElapsed > 1765441377699L) {
            TimingLogger.logElapsed(pathElapsed, "", System.out);
        }
        // Runs the pick right after the timeout is removed, so a newly finished loader can be
        // chosen at once.
        tryShowAd(adLoader);
        long elapsed = System.currentTimeMillis() - startMs;
        if (elapsed > 1765441377699L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    /**
     * Gates only the building of log strings; it never changes which path the scheduling logic
     * takes.
     */
    public final boolean isDebugEnabled() {
        long startMs = System.currentTimeMillis();
        boolean enabled = FeatureFlags.isEnabled();
        long elapsed = System.currentTimeMillis() - startMs;
        if (elapsed > 1765441377700L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return enabled;
    }

    public void setMediaSource(String mediaSource) {
        long startMs = System.currentTimeMillis();
        this.mediaSource = mediaSource;
        long elapsed = System.currentTimeMillis() - startMs;
        if (elapsed > 1765441377699L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    /**
     * The handler every timeout message is scheduled on and removed from, so sends and removals
     * always target the same queue.
     */
    public final Handler getMainHandler() {
        long startMs = System.currentTimeMillis();
        Handler h = mainHandler;
        long elapsed = System.currentTimeMillis() - startMs;
        if (elapsed > 1765441377699L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return h;
    }

    /**
     * Starts every entry whose priority lies in [from, to], both ends inclusive, skipping entries
     * already marked ready. Each started entry is added to its cache's loader list and gets a
     * timeout message; an entry refused by a full cache stays not ready and is tried again on a
     * later call.
     */
    public void loadPriorityRange(int from, int to) {
        long startMs = System.currentTimeMillis();
        for (AdLoadEntry entry : entries) {
            int pri = entry.priority;
            // Entries outside the window are skipped rather than ending the loop, so entries do
            // not need to be sorted for this pass.
            if (pri < from || pri > to) continue;
            if (entry.ready.get()) {
                if (FeatureFlags.isEnabled()) {
                    describeLoader(entry.loader);
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    entry.loader.getCacheKey();
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                }
                continue;
            }

            // The cast to AdCache assumes every manager from cacheRegistry is an AdCache.
            AdLoaderManager alm = resolveCache(entry.loader);
            AdLoader sr = entry.loader;
            AdCache ac = (AdCache) alm;
            long rangeStart = System.currentTimeMillis();
            long startMs2 = System.currentTimeMillis();
            long l2 = System.currentTimeMillis();
            // Size is read before the write lock is taken and compared with capacity without
            // re-reading it under the lock.
            int stored = ac.loaders.size();
            long sizeElapsed = System.currentTimeMillis() - l2;
            if (sizeElapsed > 1765441377738L) {
                TimingLogger.logElapsed(sizeElapsed, "", System.out);
            }
            boolean needLoad;
            // At capacity, the loader is only passed to store with a text description; it is not
            // started, and its entry stays not ready.
            if (stored >= ac.capacity) {
                // cache is full
                StringBuilder _sb = new StringBuilder();
                _sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                _sb.append(ac.describe());
                TimingLogger.appendCount(new byte[]{}, new byte[]{}, _sb, stored);
                _sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                _sb.append(ac.capacity);
                _sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                _sb.append(sr.getCacheKey());
                _sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                ac.store(sr, _sb.toString());
                needLoad = false;
                long fullElapsed = System.currentTimeMillis() - startMs2;
                if (fullElapsed > 1765441377738L) {
                    TimingLogger.logElapsed(fullElapsed, "", System.out);
                }
            } else {
                // The load is handed to the main thread, and the loader is then added to the
                // cache's list under its write lock.
                ThreadUtils.postOnMainThread(sr::loadAd);
                ac.lock.writeLock().lock();
                try {
                    ac.loaders.add(sr);
                } catch (Throwable e) {
                    // On a failed add, the lock is handed to TimingLogger.unlockAndElapsed with
                    // the timing start and the error is rethrown, so the explicit unlock below
                    // runs only on success.
                    long unlockElapsed = TimingLogger.unlockAndElapsed(ac.lock, startMs2);
                    if (unlockElapsed > 1765441377738L) {
                        TimingLogger.logElapsed(unlockElapsed, "", System.out);
                    }
                    throw e;
                }
                ac.lock.writeLock().unlock();
                StringBuilder _sb2 = new StringBuilder();
                _sb2.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                _sb2.append(ac.describe());
                TimingLogger.appendCount(new byte[]{}, new byte[]{}, _sb2, stored);
                _sb2.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                _sb2.append(ac.capacity);
                _sb2.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                _sb2.append(sr.getCacheKey());
                _sb2.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                ac.store(sr, _sb2.toString());
                long addElapsed = System.currentTimeMillis() - startMs2;
                if (addElapsed > 1765441377738L) {
                    TimingLogger.logElapsed(addElapsed, "", System.out);
                }
                needLoad = true;
            }
            long rangeElapsed = System.currentTimeMillis() - rangeStart;
            if (rangeElapsed > 1765441377740L) {
                TimingLogger.logElapsed(rangeElapsed, "", System.out);
            }
            if (needLoad) {
                // Registers the pool listener on the loader returned by peekLoader before the
                // entry is marked started.
                loaderPool.peekLoader().addFinalFlag(loaderPool.listener);
                // Marking the entry ready makes later calls to this method skip it, and
                // findNextPriority stop treating it as unstarted, while tryShowAd still waits for
                // its loaded flag.
                entry.ready.set(true);
                AdLoader adRef = entry.loader;
                long sendStart = System.currentTimeMillis();
                // The timeout fires as message 4 after loaderPool.timeoutMillis unless
                // cancelAndRetry removes it first by matching the same loader object.
                Handler h = getMainHandler();
                // schedule the load timeout
                h.sendMessageDelayed(h.obtainMessage(4, adRef),
                        loaderPool.timeoutMillis);
                long sendElapsed = System.currentTimeMillis() - sendStart;
                if (sendElapsed > 1765441377699L) {
                    TimingLogger.logElapsed(sendElapsed, "", System.out);
                }
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                entry.loader.getCacheKey();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                ((AdCache) alm).describe();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
            } else {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                entry.loader.getCacheKey();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                ((AdCache) alm).describe();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
        }
        long elapsed = System.currentTimeMillis() - startMs;
        if (elapsed > 1765441377699L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    /**
     * Handles one finished or timed-out loader. The first call per label removes the loader from
     * its cache and posts message 2; any later call with the same label returns without effect.
     */
    public void postLoadMessage(AdLoader ad, boolean fromCache) {
        long startMs = System.currentTimeMillis();
        long pathStart = System.currentTimeMillis();
        // Dedup is by getLabel, not by loader identity, so two loaders sharing a label get only
        // one result message between them.
        boolean alreadyLoaded = loadedKeys.contains(ad.getLabel());
        long pathElapsed = System.currentTimeMillis() - pathStart;
        if (pathElapsed > 1765441377699L) {
            TimingLogger.logElapsed(pathElapsed, "", System.out);
        }
        if (alreadyLoaded) {
            long elapsed = System.currentTimeMillis() - startMs;
            if (elapsed > 1765441377699L) {
                TimingLogger.logElapsed(elapsed, "", System.out);
            }
            return;
        }
        // The label is recorded before the cache update, so a failure further down still leaves it
        // marked as handled.
        loadedKeys.add(ad.getLabel());
        AdCache ac = (AdCache) resolveCache(ad);
        long startMs2 = System.currentTimeMillis();
        long l2 = System.currentTimeMillis();
        ac.lock.writeLock().lock();
        try {
            // If the loader is not in the cache's list, the cache's own removeLoader is asked to
            // drop it instead.
            if (!ac.loaders.remove(ad)) {
                ac.removeLoader(ad);
            }
        } finally {
            // The write lock is handed to TimingLogger.unlockAndElapsed in the finally block, so
            // it is released on the failure path as well.
            long unlockElapsed = TimingLogger.unlockAndElapsed(ac.lock, l2);
            if (unlockElapsed > 1765441377738L) {
                TimingLogger.logElapsed(unlockElapsed, "", System.out);
            }
        }
        long removeElapsed = System.currentTimeMillis() - startMs2;
        if (removeElapsed > 1765441377740L) {
            TimingLogger.logElapsed(removeElapsed, "", System.out);
        }
        // Encoded as 2 for a cached result and 1 otherwise; case 2 of the handler tests only for
        // 2.
        int source = fromCache ? 2 : 1;
        // attemptCount goes in arg2, and the handler uses it as the next load priority only for
        // cached results.
        mainHandler.obtainMessage(2, source, ad.attemptCount, ad.getCacheKey()).sendToTarget();
        long elapsed = System.currentTimeMillis() - startMs;
        if (elapsed > 1765441377699L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    /**
     * Builds a debug status string from two parts: one set only when the result is ready, and one
     * chosen from loaded, then destroyed or hasExtras, or from isLoaded2 when not loaded.
     */
    public String describeLoader(AdLoader ad) {
        long startMs = System.currentTimeMillis();
        String status = ad.isResultReady() ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : "";
        // Five outcomes: loaded with destroyed set, loaded with extras, loaded plain, not loaded
        // but isLoaded2 true, and neither.
        String loaded = ad.loaded
                ? (ad.destroyed
                        ? StringDecoder2.decode(new byte[]{}, new byte[]{})
                        : (ad.hasExtras()
                                ? StringDecoder2.decode(new byte[]{}, new byte[]{})
                                : StringDecoder2.decode(new byte[]{}, new byte[]{})))
                : (ad.isLoaded2()
                        ? StringDecoder2.decode(new byte[]{}, new byte[]{})
                        : StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The two parts are combined by TimingLogger.join, with the result-ready part first.
        String result = TimingLogger.join(status, loaded);
        long elapsed = System.currentTimeMillis() - startMs;
        if (elapsed > 1765441377700L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return result;
    }
}
