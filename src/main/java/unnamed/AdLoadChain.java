/*
 * Runs one stage of a chain of ad waterfalls, building on AdWaterfall. onLoad starts this stage's
 * loaders from head along their getParent2 links, or posts a TimedRunnable instead when the app
 * config is enabled. Each loader's result comes back through loadWith or loadFrom into
 * handleLoader, which accepts a loader, keeps it as a candidate or lets resumeLoader decide, and
 * then moves on through scheduleNext or dispatchLoad to the next stage or to final delivery. The
 * methods share the placementHolder count (checked against priority and sourceCount), the
 * switching and loaded flags, activeLoader and the cursor pair. Once addObserver has registered an
 * observer, most outcomes are published as LoadEvent objects instead of being applied to the
 * config directly.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.app.sdk.adcore.ad.loader.AdLoader;

import java.util.Observer;

public abstract class AdLoadChain extends AdWaterfall {
    /**
     * Created lazily by addObserver, so it stays null until the first observer arrives;
     * hasObservers therefore checks for null as well as the observer count.
     */
    public TimedObservable observable;
    /**
     * Single pair owned by this stage: onLoad resets primaryLoader to head, and advanceCursor
     * updates both loaders; findCursor may return a later stage's pair instead of this one.
     */
    public final AdLoaderPair cursor = new AdLoaderPair();
    /**
     * Bound to the main looper and holds the timeout posted by scheduleTimeout; each
     * removeCallbacksAndMessages(null) call cancels that timeout along with every other task still
     * queued on this handler.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Once true, handleLoader skips its immediate-start branch and resumeLoader takes its
     * early-return path; it is set after a loader is started and at the end of final delivery in
     * dispatchLoad.
     */
    public boolean switching;
    /**
     * Stays at -1 until a price is recorded, and dispatchLoad publishes a priced event only when
     * the value is zero or more; it is taken from the loader that has no parent, which is the last
     * one reached by the walk.
     */
    public double lastPrice = -1;
    /**
     * Best candidate of the current round; handleLoader fills it and resumeLoader later accepts it
     * if it is still valid.
     */
    public AdLoader activeLoader;
    public volatile boolean running = false;

    public AdLoadChain(Settings2 settings) {
        super(settings);
    }

    /**
     * Starts a new round for this stage: it loads every loader, then either leaves the placement
     * count to govern the round or arms the timeout.
     */
    @Override
    public void onLoad() {
        long _t0 = System.currentTimeMillis();
        // Clears the loaders list so that entries added by finishLoader in an earlier round do not
        // carry over.
        loaders.clear();
        // An empty stage arms no timeout and does not touch the cursor; it hands straight to
        // dispatchLoad, which starts the next stage or finishes delivery.
        if (isEmpty()) {
            dispatchLoad();
            {
                long _e = System.currentTimeMillis() - _t0;
                // Logs the elapsed milliseconds through TimingLogger only when they exceed the
                // fixed threshold; every timing block in this class follows the same pattern.
                if (_e > 1765441377651L) TimingLogger.log(_e, "", System.out);
            }
            return;
        }
        // When the config is enabled, loading is deferred to a TimedRunnable on mainHandler;
        // otherwise every loader is started inline below.
        if (AppInitializer.getConfig().isEnabled()) {
            TimedRunnable runnable = new TimedRunnable(this);
            mainHandler.post(runnable);
        } else {
            AdLoader nextAdLoader = head;
            // Walks from head through getParent2 until null, preparing each loader's config before
            // loadAd and re-applying this stage's placement after each load.
            while (nextAdLoader != null) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                nextAdLoader.getSlotType();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                nextAdLoader.getCacheKey();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                nextAdLoader.getConfig().prepare();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                logBuffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                logBuffer.append(getPriority());
                logBuffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                nextAdLoader.loadAd();
                getConfig().setPlacement(placement);
                AdLoader parentLoader = nextAdLoader.getParent2();
                if (parentLoader == null) {
                    lastPrice = nextAdLoader.getPrice();
                }
                nextAdLoader = parentLoader;
            }
        }
        long _t1 = System.currentTimeMillis();
        // shouldWait holds only when the count is in the range 1..priority; with priority 3, a
        // count of 2 skips the timeout, while a count of 0 or 4 arms it.
        boolean shouldWait = placementHolder.getCount() > 0 && placementHolder.getCount() <= priority;
        {
            long _e = System.currentTimeMillis() - _t1;
            if (_e > 1765441377651L) TimingLogger.log(_e, "", System.out);
        }
        if (!shouldWait) {
            scheduleTimeout();
        }
        // Runs on both the inline and deferred paths, so the cursor always starts a round at head.
        cursor.primaryLoader = head;
        {
            long _e = System.currentTimeMillis() - _t0;
            if (_e > 1765441377651L) TimingLogger.log(_e, "", System.out);
        }
    }

    public void reportElapsed() {
        long _t0 = System.currentTimeMillis();
        { long _e = System.currentTimeMillis() - _t0; if (_e > 1765441377652L) TimingLogger.log(_e, "", System.out); }
    }

    /**
     * Result callback: handleLoader processes the loader first, then, unless the stage is
     * detached, a null head produces an event for any observers and a non-null head goes to
     * onEmpty.
     */
    @Override
    public void loadWith(AdLoader adLoader) {
        long _t0 = System.currentTimeMillis();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        adLoader.getSlotType();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        adLoader.getCacheKey();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        logBuffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        logBuffer.append(adLoader.getState());
        logBuffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        logBuffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        logBuffer.append(adLoader.getCacheKey());
        logBuffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        logBuffer.append(adLoader.getWeight());
        logBuffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        handleLoader(adLoader);
        if (!detached) {
            if (head == null) {
                if (hasObservers()) {
                    LoadEvent loadEvent = new LoadEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    observable.notifyObservers(loadEvent);
                }
            } else {
                onEmpty();
            }
        }
        { long _e = System.currentTimeMillis() - _t0; if (_e > 1765441377652L) TimingLogger.log(_e, "", System.out); }
    }

    /**
     * Counts one more finished source. While the value returned by increment is still below
     * sourceCount in an acyclic stage, control moves on through dispatchLoad; with sourceCount 3,
     * the returns 1 and 2 dispatch and 3 does not.
     */
    public void scheduleNext(AdLoader loader) {
        long _t0 = System.currentTimeMillis();
        if (placementHolder.increment() < sourceCount && isAcyclic()) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            placementHolder.getCount();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            dispatchLoad();
        } else if (isAcyclic() && sourceCount > 1 && placementHolder.getCount() >= sourceCount) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            placementHolder.getCount();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else {
            isAcyclic();
        }
        { long _e = System.currentTimeMillis() - _t0; if (_e > 1765441377652L) TimingLogger.log(_e, "", System.out); }
    }

    public void resetTiming() {
        long _t0 = System.currentTimeMillis();
        { long _e = System.currentTimeMillis() - _t0; if (_e > 1765441377652L) TimingLogger.log(_e, "", System.out); }
    }

    /**
     * Central decision for a reported loader. In an empty stage, only a destroyed loader without a
     * cached ad is detached and cached at bestPrice. Otherwise the cursor is advanced and the
     * loader's destroyed flag selects one of the paths below.
     */
    public void handleLoader(AdLoader adLoader) {
        long _t0 = System.currentTimeMillis();
        if (isEmpty()) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            // Both conditions are needed; a destroyed loader that still has a cached ad is left
            // untouched.
            if (adLoader.destroyed && !adLoader.hasCachedAd()) {
                detachLoader(adLoader);
                cacheLoader(bestPrice, adLoader);
                if (hasConfigPlacement()) {
                    config.show(bestPrice);
                }
            }
        } else {
            // Advances the cursor before any branch, so the later branches and getPlacementInfo
            // see the updated pair.
            advanceCursor();
            logBuffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            logBuffer.append(adLoader.getCacheKey());
            logBuffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            logBuffer.append(adLoader.getWeight());
            logBuffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (adLoader.destroyed) {
                bumpRetryCount(adLoader);
                placementHolder.reset();
                // A detached stage only finishes and queues the loader, and returns before
                // scheduleNext.
                if (detached) {
                    finishLoader(adLoader);
                    { long _e = System.currentTimeMillis() - _t0; if (_e > 1765441377651L) TimingLogger.log(_e, "", System.out); }
                    return;
                } else {
                    // There are three outcomes: a pending load accepts and caches the loader;
                    // otherwise, if not yet switching and the loader is valid, it is accepted and
                    // started; otherwise it is only kept as a candidate. All three end in
                    // scheduleNext.
                    if (hasPendingLoad()) {
                        if (sourceCount > 1) {
                            StringDecoder2.decode(new byte[]{}, new byte[]{});
                            StringDecoder2.decode(new byte[]{}, new byte[]{});
                            placementHolder.increment();
                        }
                        // Accepting a loader cancels the pending timeout, so it cannot fire after
                        // a result has been taken.
                        handler.removeCallbacksAndMessages(null);
                        loaded = true;
                        detachLoader(adLoader);
                        cacheLoader(bestPrice, adLoader);
                        insertLoader(adLoader);
                        activeLoader = adLoader;
                        if (hasConfigPlacement()) {
                            config.show(bestPrice);
                        }
                    } else if (!switching && isValidUpTo(adLoader)) {
                        handler.removeCallbacksAndMessages(null);
                        loaded = true;
                        logBuffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        detachLoader(adLoader);
                        cacheLoader(bestPrice, adLoader);
                        insertLoader(adLoader);
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        adLoader.getSlotType();
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        adLoader.getCacheKey();
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        adLoader.getCacheKey();
                        activeLoader = adLoader;
                        startLoader(adLoader);
                        // Set after startLoader, so later results in this round fall through to
                        // the candidate branch.
                        switching = true;
                        // Records this stage's priority as the placement threshold once a loader
                        // has been started.
                        placementHolder.setThreshold(priority);
                    } else {
                        // The candidate is replaced when the current one weighs strictly more; an
                        // active weight of 5 against a new weight of 3 swaps in the new loader,
                        // while equal weights keep the current one.
                        if (activeLoader == null || isHigherPriority(activeLoader, adLoader)) {
                            activeLoader = adLoader;
                        }
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        adLoader.getSlotType();
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        adLoader.getCacheKey();
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        adLoader.getCacheKey();
                        logBuffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        detachLoader(adLoader);
                        cacheLoader(bestPrice, adLoader);
                    }
                    scheduleNext(adLoader);
                }
            } else {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                adLoader.getSlotType();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                adLoader.getCacheKey();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                adLoader.getCacheKey();
                // Multi-source stages count this result as well, so scheduleNext's comparison with
                // sourceCount stays in step.
                if (sourceCount > 1) {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    adLoader.getCacheKey();
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    placementHolder.increment();
                }
                // A detached stage stops here; otherwise resumeLoader decides whether the held
                // candidate can be accepted now.
                if (detached) {
                    {
                        long _e = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, _t0);
                        if (_e > 1765441377652L) TimingLogger.log(_e, "", System.out);
                    }
                    return;
                }
                resumeLoader(adLoader);
            }
            { long _e = System.currentTimeMillis() - _t0; if (_e > 1765441377652L) TimingLogger.log(_e, "", System.out); }
            return;
        }
        { long _e = System.currentTimeMillis() - _t0; if (_e > 1765441377651L) TimingLogger.log(_e, "", System.out); }
    }

    /**
     * Returns this stage's loader from pollLoader, or recursively asks the next stage; the result
     * is null only when no stage down the chain yields one.
     */
    @Override
    public AdLoader peekLoader(boolean shouldLoad) {
        long _t0 = System.currentTimeMillis();
        AdLoader adLoader = pollLoader(shouldLoad);
        if (adLoader != null) {
            {
                long _e = System.currentTimeMillis() - _t0;
                if (_e > 1765441377651L) TimingLogger.log(_e, "", System.out);
            }
            return adLoader;
        } else {
            AdWaterfall adWaterfall = next;
            if (adWaterfall == null) {
                {
                    long _e = System.currentTimeMillis() - _t0;
                    if (_e > 1765441377651L) TimingLogger.log(_e, "", System.out);
                }
                return null;
            } else {
                AdLoader loader = adWaterfall.peekLoader(shouldLoad);
                { long _e = System.currentTimeMillis() - _t0; if (_e > 1765441377651L) TimingLogger.log(_e, "", System.out); }
                return loader;
            }
        }
    }

    @Override
    public void destroy() {
        long _t0 = System.currentTimeMillis();
        // Cancels the timeout and drops the observers before the parent teardown, so neither can
        // act on a destroyed chain.
        handler.removeCallbacksAndMessages(null);
        TimedObservable observable1 = observable;
        if (observable1 != null) {
            observable1.deleteObservers();
        }
        super.destroy();
        { long _e = System.currentTimeMillis() - _t0; if (_e > 1765441377652L) TimingLogger.log(_e, "", System.out); }
    }

    public void scheduleTimeout() {
        long _t0 = System.currentTimeMillis();
        // Arms the timeout for timeout milliseconds; any removeCallbacksAndMessages(null) on this
        // handler cancels it.
        handler.postDelayed(new AdLoadTask11(this), timeout);
        {
            long _e = System.currentTimeMillis() - _t0;
            if (_e > 1765441377651L) TimingLogger.log(_e, "", System.out);
        }
    }

    public boolean hasObservers() {
        long _t0 = System.currentTimeMillis();
        // False when observable is null or has no observers; much of the class uses this result to
        // choose between publishing an event and acting on the config directly.
        boolean result = (observable != null && observable.countObservers() > 0);
        {
            long _e = System.currentTimeMillis() - _t0;
            if (_e > 1765441377652L) TimingLogger.log(_e, "", System.out);
        }
        return result;
    }

    /**
     * Publishes a priced event first if a price exists, then either starts the next stage or, at
     * the end of the chain, performs final delivery.
     */
    public void dispatchLoad() {
        long _t0 = System.currentTimeMillis();
        if (hasObservers() && lastPrice >= 0) {
            LoadEvent loadEvent = new LoadEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            loadEvent.price = lastPrice;
            observable.notifyObservers(loadEvent);
        }
        if (next != null) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            // Empties logBuffer so the next stage's log starts fresh.
            logBuffer.setLength(0);
            next.onLoad();
        } else {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            long _t1 = System.currentTimeMillis();
            // At the end of the chain, observers receive a single event; without observers the
            // config fill is tried, then either the first loader is run or a fresh load is started
            // on the main thread.
            if (hasObservers()) {
                LoadEvent loadEvent = new LoadEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                observable.notifyObservers(loadEvent);
            } else {
                if (tryFillFromConfig(null)) {
                    loaded = true;
                }
                AdLoader loader = peekFirst();
                if (loader != null) {
                    // Having a first loader marks the stage both ready and loaded, whatever
                    // tryFillFromConfig returned.
                    ready = true;
                    loaded = true;
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    LoaderRunTask posRunnable = new LoaderRunTask(this, loader);
                    ThreadUtils.postOnMainThread(posRunnable);
                } else {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    ThreadUtils.postOnMainThread(new StartLoadTask(this));
                }
                if (config != null) {
                    config.show(bestPrice);
                }
            }
            reportElapsed();
            { long _e = System.currentTimeMillis() - _t1; if (_e > 1765441377652L) TimingLogger.log(_e, "", System.out); }
            // Set on every end-of-chain path, so later results in this stage do not start another
            // loader through handleLoader.
            switching = true;
        }
        { long _e = System.currentTimeMillis() - _t0; if (_e > 1765441377652L) TimingLogger.log(_e, "", System.out); }
    }

    /**
     * Starts delivery of an accepted loader. With observers, a multi-source stage counts it and
     * the event carries this chain; without observers, the first loader is started, the config
     * filled and AdLoadTask8 posted to the main thread.
     */
    public void startLoader(AdLoader adLoader) {
        long _t0 = System.currentTimeMillis();
        if (hasObservers()) {
            if (sourceCount > 1) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                placementHolder.increment();
            }
            LoadEvent loadEvent = new LoadEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            loadEvent.chain = this;
            observable.notifyObservers(loadEvent);
        } else {
            AdLoader loader = peekFirst();
            if (loader != null) {
                loader.startLoading();
            }
            tryFillFromConfig(loader);
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            ThreadUtils.postOnMainThread(new AdLoadTask8(this));
            if (config != null) {
                config.show(bestPrice);
            }
        }
        reportElapsed();
        { long _e = System.currentTimeMillis() - _t0; if (_e > 1765441377652L) TimingLogger.log(_e, "", System.out); }
    }

    /**
     * Decides whether to show the placement when a result arrives with a head present. Observers
     * take precedence and receive an event instead.
     */
    @Override
    public void onEmpty() {
        long _t0 = System.currentTimeMillis();
        if (hasObservers()) {
            LoadEvent loadEvent = new LoadEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            observable.notifyObservers(loadEvent);
            {
                long _e = System.currentTimeMillis() - _t0;
                if (_e > 1765441377652L) TimingLogger.log(_e, "", System.out);
            }
            return;
        } else if (allPending()) {
            if (next == null) {
                getConfig().showPlacement(placement);
            }
        } else {
            // An acyclic stage that has not loaded shows the placement only when it is the last
            // stage, and returns in either case.
            if (isAcyclic() && !loaded) {
                if (next == null) {
                    getConfig().showPlacement(placement);
                }
                { long _e = System.currentTimeMillis() - _t0; if (_e > 1765441377652L) TimingLogger.log(_e, "", System.out); }
                return;
            }
            // A detached stage shows the placement if it still holds a first loader or is the last
            // stage; otherwise it falls through to the acyclic check.
            if (detached) {
                if (peekFirst() != null) {
                    getConfig().showPlacement(placement);
                    { long _e = System.currentTimeMillis() - _t0; if (_e > 1765441377652L) TimingLogger.log(_e, "", System.out); }
                    return;
                } else if (next == null) {
                    getConfig().showPlacement(placement);
                    { long _e = System.currentTimeMillis() - _t0; if (_e > 1765441377652L) TimingLogger.log(_e, "", System.out); }
                    return;
                }
            }
            if (isAcyclic()) {
                getConfig().showPlacement(placement);
                { long _e = System.currentTimeMillis() - _t0; if (_e > 1765441377652L) TimingLogger.log(_e, "", System.out); }
                return;
            }
        }
        { long _e = System.currentTimeMillis() - _t0; if (_e > 1765441377652L) TimingLogger.log(_e, "", System.out); }
    }

    public boolean isHigherPriority(AdLoader loader, AdLoader loader2) {
        long _t0 = System.currentTimeMillis();
        // Strictly greater weight wins, so a tie returns false.
        boolean result = (loader.getWeight() > loader2.getWeight());
        { long _e = System.currentTimeMillis() - _t0; if (_e > 1765441377652L) TimingLogger.log(_e, "", System.out); }
        return result;
    }

    /**
     * Walks loaded loaders from head: secondaryLoader takes the first one, and a later one
     * replaces it only while the held one is not destroyed and the later one has no result ready.
     * primaryLoader then becomes activeLoader, or else the secondary's parent, or else the next
     * stage's head.
     */
    public void advanceCursor() {
        long _t0 = System.currentTimeMillis();
        AdLoader current = head;
        while (current != null && current.isLoaded) {
            AdLoaderPair pair = cursor;
            if (pair.secondaryLoader != null) {
                if (!pair.secondaryLoader.destroyed && !current.isResultReady()) {
                    cursor.secondaryLoader = current;
                }
            } else {
                cursor.secondaryLoader = current;
            }
            current = current.getParent2();
        }
        AdLoaderPair pair2 = cursor;
        // With no loaded loader found, the pair is left exactly as it was.
        if (pair2.secondaryLoader != null) {
            AdLoader loader2 = activeLoader;
            if (loader2 != null) {
                pair2.primaryLoader = loader2;
            } else {
                AdLoader loader3 = cursor.secondaryLoader.getParent2();
                if (loader3 != null) {
                    cursor.primaryLoader = loader3;
                } else if (next != null && next.head != null) {
                    cursor.primaryLoader = next.head;
                }
            }
        }
        { long _e = System.currentTimeMillis() - _t0; if (_e > 1765441377652L) TimingLogger.log(_e, "", System.out); }
    }

    /**
     * Loads one loader and posts a ReloadTask for its parent on mainHandler, which walks the chain
     * one step per posted task; the loader without a parent records lastPrice.
     */
    public final void loadAndPost(AdLoader loader) {
        long _t0 = System.currentTimeMillis();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        loader.getSlotType();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        loader.getCacheKey();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        loader.getConfig().prepare();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        logBuffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        logBuffer.append(getPriority());
        logBuffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        loader.loadAd();
        getConfig().setPlacement(placement);
        AdLoader parent = loader.getParent2();
        // When released is set and a parent exists, nothing is posted and no price is recorded, so
        // the walk stops there.
        if (parent == null || released) {
            if (parent == null) {
                lastPrice = loader.getPrice();
            }
        } else {
            mainHandler.post(new ReloadTask(this, parent));
        }
        { long _e = System.currentTimeMillis() - _t0; if (_e > 1765441377651L) TimingLogger.log(_e, "", System.out); }
    }

    /**
     * Same flow as loadWith (handleLoader, then an event or onEmpty unless detached); it also
     * reads the loader's price first.
     */
    @Override
    public void loadFrom(AdLoader adLoader) {
        long _t0 = System.currentTimeMillis();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        adLoader.getSlotType();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        adLoader.getCacheKey();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        adLoader.getPrice();
        logBuffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        logBuffer.append(adLoader.getState());
        logBuffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        logBuffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        logBuffer.append(adLoader.getCacheKey());
        logBuffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        logBuffer.append(adLoader.getWeight());
        logBuffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        handleLoader(adLoader);
        if (!detached) {
            if (head == null) {
                if (hasObservers()) {
                    LoadEvent loadEvent = new LoadEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    observable.notifyObservers(loadEvent);
                }
            } else {
                onEmpty();
            }
        }
        {
            long _e = System.currentTimeMillis() - _t0;
            if (_e > 1765441377651L) TimingLogger.log(_e, "", System.out);
        }
    }

    /**
     * Creates the observable on first use; from then on, hasObservers is true and results are
     * published as LoadEvent objects instead of being applied to the config.
     */
    public void addObserver(Observer observer) {
        long _t0 = System.currentTimeMillis();
        if (observable == null) {
            observable = new TimedObservable();
        }
        observable.addObserver(observer);
        {
            long _e = System.currentTimeMillis() - _t0;
            if (_e > 1765441377651L) TimingLogger.log(_e, "", System.out);
        }
    }

    /**
     * Final step for a loader in a detached stage: it is detached, cached at bestPrice, queued,
     * and added to loaders, which the next onLoad clears.
     */
    public void finishLoader(AdLoader adLoader) {
        long _t0 = System.currentTimeMillis();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        adLoader.getSlotType();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        adLoader.getCacheKey();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        adLoader.getCacheKey();
        logBuffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        detachLoader(adLoader);
        cacheLoader(bestPrice, adLoader);
        logBuffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        enqueueLoader(adLoader);
        // Marks the stage initialized before the placement is shown and refreshIfEmpty runs.
        initialized = true;
        loaders.add(adLoader);
        if (hasConfigPlacement()) {
            config.show(bestPrice);
        }
        refreshIfEmpty();
        { long _e = System.currentTimeMillis() - _t0; if (_e > 1765441377652L) TimingLogger.log(_e, "", System.out); }
    }

    /**
     * Recursively prefers the pair of a later AdLoadChain whose secondaryLoader is set. For stages
     * A, B and C, where C's secondary is null and B's is set, A returns B's pair.
     */
    public AdLoaderPair findCursor() {
        long _t0 = System.currentTimeMillis();
        // Recursion follows next only through AdLoadChain stages; any other AdWaterfall ends the
        // search with this stage's own pair.
        if (next != null && next instanceof AdLoadChain) {
            AdLoaderPair pair = ((AdLoadChain) next).findCursor();
            if (pair.secondaryLoader != null) {
                { long _e = System.currentTimeMillis() - _t0; if (_e > 1765441377652L) TimingLogger.log(_e, "", System.out); }
                return pair;
            }
        }
        { long _e = System.currentTimeMillis() - _t0; if (_e > 1765441377652L) TimingLogger.log(_e, "", System.out); }
        return cursor;
    }

    public boolean hasPendingLoad() {
        long _t0 = System.currentTimeMillis();
        // True when the count is positive and differs from priority; with priority 2, counts of 1
        // and 3 are pending, while 0 and 2 are not.
        boolean result = (placementHolder.getCount() > 0 && placementHolder.getCount() != priority);
        {
            long _e = System.currentTimeMillis() - _t0;
            if (_e > 1765441377652L) TimingLogger.log(_e, "", System.out);
        }
        return result;
    }

    @Override
    public AdLoaderPair getPlacementInfo() {
        long _t0 = System.currentTimeMillis();
        AdLoaderPair pair = findCursor();
        { long _e = System.currentTimeMillis() - _t0; if (_e > 1765441377652L) TimingLogger.log(_e, "", System.out); }
        return pair;
    }

    public void resumeLoader(AdLoader loader) {
        long _t0 = System.currentTimeMillis();
        // Early path when there is no candidate, when switching is already set, or when the
        // candidate fails isValidUpTo.
        if (activeLoader == null || switching || !isValidUpTo(activeLoader)) {
            // With every loader pending and no candidate, the timeout is cancelled, loaded is
            // cleared, the head is removed and, unless detached, the round moves on through
            // dispatchLoad.
            if (allPending() && activeLoader == null) {
                handler.removeCallbacksAndMessages(null);
                loaded = false;
                resetTiming();
                removeHead(true);
                if (!detached) {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    dispatchLoad();
                }
            }
            refreshIfEmpty();
            { long _e = System.currentTimeMillis() - _t0; if (_e > 1765441377652L) TimingLogger.log(_e, "", System.out); }
            return;
        } else {
            // Accepts the held candidate the same way handleLoader's immediate-start branch does,
            // then lets scheduleNext count the reported loader.
            handler.removeCallbacksAndMessages(null);
            loaded = true;
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            activeLoader.getSlotType();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            activeLoader.getCacheKey();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            activeLoader.getCacheKey();
            insertLoader(activeLoader);
            startLoader(activeLoader);
            switching = true;
            placementHolder.setThreshold(priority);
            scheduleNext(loader);
            {
                long _e = System.currentTimeMillis() - _t0;
                if (_e > 1765441377652L) TimingLogger.log(_e, "", System.out);
            }
            return;
        }
    }

    /**
     * Yields a loader only once the stage is loaded: from head's root loader if a head exists,
     * otherwise by selecting and inserting one when shouldLoad allows.
     */
    public AdLoader pollLoader(boolean shouldLoad) {
        long _t0 = System.currentTimeMillis();
        if (loaded) {
            if (head != null) {
                AdLoader result = head.findRootLoader();
                {
                    long _e = System.currentTimeMillis() - _t0;
                    if (_e > 1765441377651L) TimingLogger.log(_e, "", System.out);
                }
                return result;
            } else if (shouldLoad) {
                AdLoader selected = selectLoader(false);
                if (selected != null) {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    selected.getCacheKey();
                    loaded = true;
                    insertLoader(selected);
                    // After the selection is inserted, the method calls itself again with the same
                    // flag to return the result through the head path.
                    AdLoader result = pollLoader(shouldLoad);
                    {
                        long _e = System.currentTimeMillis() - _t0;
                        if (_e > 1765441377651L) TimingLogger.log(_e, "", System.out);
                    }
                    return result;
                } else {
                    {
                        long _e = System.currentTimeMillis() - _t0;
                        if (_e > 1765441377651L) TimingLogger.log(_e, "", System.out);
                    }
                    return null;
                }
            } else {
                {
                    long _e = System.currentTimeMillis() - _t0;
                    if (_e > 1765441377651L) TimingLogger.log(_e, "", System.out);
                }
                return null;
            }
        } else {
            {
                long _e = System.currentTimeMillis() - _t0;
                if (_e > 1765441377651L) TimingLogger.log(_e, "", System.out);
            }
            return null;
        }
    }
}
