package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.app.sdk.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * One price tier of a position's waterfall: the loaders of the tier (best price first, linked through
 * {@link AdLoader#getParent2()} from {@link #head}), the loaders that finished ({@link #loaders}) and the next,
 * cheaper tier ({@link #next}). Subclasses decide how a tier loads (one after another, or all at once).
 */
public abstract class AdWaterfall {

    /** Counts the sources that answered in a position, and the tier that took the ad. */
    public static final class Counter {
        public int count;
        public int threshold = -1;
        public long ttl;
        public long timeoutMillis;
        public AdRequest3 extra;

        public synchronized int increment() {
            return ++count;
        }

        public synchronized int getCount() {
            return count;
        }

        public synchronized int current() {
            return count;
        }

        public synchronized void reset() {
            count = 0;
        }

        public void setThreshold(int threshold) {
            this.threshold = threshold;
        }

        public void setTtl(long ttl) {
            this.ttl = ttl;
        }

        public long getTimeoutMillis() {
            return timeoutMillis;
        }

        public AdRequest3 getExtra() {
            return extra;
        }
    }

    /** Where the tier's load stands (idle, loading, done). */
    public static final class LoadState {
        public String current = "idle";
    }

    public final Settings2 settings;
    public AdCacheManager config;
    public Context context;
    public AdListener5 adapter;
    public AdLoadListener adListener;
    public final String placement;
    public final String adUnitId;
    public final String adUnitKey;
    public String cacheKey;
    public String bestPrice;
    public final int priority;
    public int sourceCount;
    public int timeout;
    public int maxLoads;
    public String requestTag;
    public String traceId;
    public String sceneListeners;
    public String mediaKey;
    public String cachedText;
    public Object cacheStore;
    public AdLoadScheduler scheduler;
    public AdStateFlag pool = AdLoaderPool.getFlags();
    public AdLoader loader;
    public AdLoader head;
    public AdLoader currentLoader;
    public AdLoader pendingLoader;
    public AdWaterfall next;
    public final List<AdLoader> loaders = new ArrayList<>();
    public final Counter placementHolder;
    public final Counter loadCounter = new Counter();
    public AdLoadChain decoder;
    public final StringBuilder logBuffer = new StringBuilder();
    public final StringBuilder logBuilder = new StringBuilder();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public AdError2 result;
    public boolean loading;
    public boolean loaded;
    public boolean ready;
    public boolean detached;
    public boolean released;
    public boolean initialized;
    public boolean chainReady;
    public boolean paused;
    public boolean closed;
    /** Flag the scheduler puts on a loader it takes from this tier. */
    public int listener;
    public long timeoutMillis;
    public AdWaterfall first = this;
    /** The entries the position's config listed for this tier, once they came. */
    public List<?> results;
    public final List<AdLoader> pendingRequests = new ArrayList<>();
    public final StringBuilder requestLog = logBuffer;
    public final LoadState loadState = new LoadState();
    public final String idleState = "idle";
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    public AdWaterfall(Settings2 settings) {
        this.settings = settings;
        config = settings.header;
        context = settings.context;
        adapter = settings.handle;
        placement = settings.path;
        adUnitId = settings.path;
        adUnitKey = settings.name;
        cacheKey = settings.tag;
        bestPrice = settings.label;
        priority = settings.pageIndex;
        sourceCount = settings.mode;
        chainReady = settings.visible;
        placementHolder = new Counter();
        if (settings.stats != null) {
            placementHolder.timeoutMillis = settings.stats.getTimestamp();
            placementHolder.extra = settings.stats.getFlags();
        }
        requestTag = settings.name;
        traceId = settings.title;
        maxLoads = settings.count;
        timeout = settings.count > 0 ? settings.count : 3000;
        timeoutMillis = timeout;
    }

    /** Starts the tier: its loaders begin to load. */
    public abstract void onLoad();

    /** A loader of this tier finished loading. */
    public abstract void loadWith(AdLoader loader);

    /** A loader of this tier failed. */
    public abstract void loadFrom(AdLoader loader);

    /** Nothing of this tier is left to load. */
    public abstract void onEmpty();

    public AdCacheManager getConfig() {
        return config;
    }

    public int getPriority() {
        return priority;
    }

    public AdWaterfall getNext() {
        return next;
    }

    public String getPlacement() {
        return placement;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getSortKey() {
        return adUnitKey + '_' + priority;
    }

    public AdLoaderPair getPlacementInfo() {
        AdLoaderPair pair = new AdLoaderPair();
        pair.primaryLoader = head;
        return pair;
    }

    /** Appends a cheaper tier at the end of this waterfall. */
    public void appendChain(AdWaterfall tier) {
        AdWaterfall last = this;
        while (last.next != null) {
            last = last.next;
        }
        last.next = tier;
        for (AdWaterfall t = tier; t != null; t = t.next) {
            t.first = first;
        }
    }

    /** Adds a loader to the tier, keeping the tier sorted by price (best first). */
    public void enqueueLoader(AdLoader loader) {
        loader.setSession(this);
        if (head == null || loader.getPrice() > head.getPrice()) {
            loader.parent = head;
            head = loader;
            return;
        }
        AdLoader at = head;
        while (at.parent != null && at.parent.getPrice() >= loader.getPrice()) {
            at = at.parent;
        }
        loader.parent = at.parent;
        at.parent = loader;
    }

    /** Puts the loader in front: it is the one this tier shows. */
    public void insertLoader(AdLoader loader) {
        detachLoader(loader);
        loader.setSession(this);
        loader.parent = head;
        head = loader;
        currentLoader = loader;
    }

    /** Takes the loader out of the tier's list. */
    public void detachLoader(AdLoader loader) {
        if (loader == null) {
            return;
        }
        if (head == loader) {
            head = loader.parent;
        } else {
            for (AdLoader at = head; at != null; at = at.parent) {
                if (at.parent == loader) {
                    at.parent = loader.parent;
                    break;
                }
            }
        }
        loader.parent = null;
        if (currentLoader == loader) {
            currentLoader = null;
        }
    }

    public void unlinkLoader(AdLoader loader, boolean destroy) {
        detachLoader(loader);
        loaders.remove(loader);
        if (loader.getSession() == this) {
            loader.setSession(null);
        }
        if (destroy) {
            loader.destroy3();
        }
    }

    public void removeHead(boolean destroy) {
        AdLoader first = head;
        if (first != null) {
            unlinkLoader(first, destroy);
        }
    }

    public AdLoader peekFirst() {
        return head;
    }

    /** The loader to show: this tier's first one, else the next tier's. */
    public AdLoader peekLoader(boolean shouldLoad) {
        AdLoader first = peekFirst();
        if (first != null) {
            return first;
        }
        return next == null ? null : next.peekLoader(shouldLoad);
    }

    /** The best loader that holds a usable ad among the finished ones. */
    public AdLoader selectLoader(boolean includePaused) {
        AdLoader best = null;
        for (AdLoader l : loaders) {
            if (l.released || (!includePaused && l.isPaused()) || !l.hasCachedAd()) {
                continue;
            }
            if (best == null || l.getPrice() > best.getPrice()) {
                best = l;
            }
        }
        return best;
    }

    public AdLoader selectBestLoader(boolean includePaused, boolean fromNext) {
        AdLoader best = selectLoader(includePaused);
        if (best == null && fromNext && next != null) {
            best = next.selectBestLoader(includePaused, true);
        }
        return best;
    }

    public AdLoader selectAndLoad(AdLoader current, boolean cached) {
        AdLoader best = selectLoader(current.isPaused());
        return best != null && best != current && best.getPrice() > current.getPrice() ? best : null;
    }

    public AdLoader[] collectLoaders(AdLoader current, boolean cached) {
        AdLoader top = selectAndLoad(current, cached);
        AdLoader second = null;
        for (AdLoader l : loaders) {
            if (l != top && l != current && l.hasCachedAd() && (second == null || l.getPrice() > second.getPrice())) {
                second = l;
            }
        }
        return new AdLoader[]{top, second};
    }

    /** Keeps a finished loader with its ad under the key. */
    public void cacheLoader(String key, AdLoader loader) {
        if (!loaders.contains(loader)) {
            loaders.add(loader);
        }
    }

    public boolean isEmpty() {
        return head == null;
    }

    public boolean isCacheValid() {
        return released;
    }

    /** True when every loader of the tier is still loading. */
    public boolean allPending() {
        for (AdLoader at = head; at != null; at = at.parent) {
            if (at.loaded || at.destroyed || at.released) {
                return false;
            }
        }
        return true;
    }

    /** True when no tier after this one waits. */
    public boolean isAcyclic() {
        return next == null;
    }

    public boolean hasConfigPlacement() {
        return config != null && placement != null;
    }

    public boolean isValidUpTo(AdLoader loader) {
        return loader.getPrice() >= (head == null ? 0 : head.getPrice());
    }

    public boolean canLoad() {
        AdLoader first = peekFirst();
        return first != null && !first.isCanceled() && !PrioritizedAdLoader.checkExpired(first);
    }

    public boolean tryFillFromConfig(AdLoader loader) {
        return false;
    }

    public boolean tryPresent(AdLoader loader) {
        return false;
    }

    public void bumpRetryCount(AdLoader loader) {
        loadCounter.increment();
    }

    public void refreshIfEmpty() {
        if (head == null && next == null) {
            onEmpty();
        }
    }

    public void notifyShown(AdLoader loader) {
        currentLoader = loader;
    }

    public void setLoader(AdLoader loader) {
        this.loader = loader;
    }

    public void setResult(AdError2 error) {
        result = error;
        if (adapter != null) {
            adapter.onClicked(error);
        }
    }

    public AdError2 buildResult(AdLoader loader, boolean destroyed, boolean expired) {
        return new AdError2(destroyed ? 507 : expired ? 508 : 509, loader.lastError);
    }

    public void showAd(Activity activity, int index) {
        AdLoader first = peekLoader(true);
        if (first != null) {
            first.showAd(activity, index);
        }
    }

    public boolean createLoaderFactory() {
        return settings.enabled;
    }

    public boolean isEmpty2() {
        return isEmpty();
    }

    public String getKey() {
        return cacheKey;
    }

    public boolean isLoaderReady(AdLoader loader) {
        return loader.hasCachedAd() && !loader.released;
    }

    public void onStatusChanged(boolean status) {
        paused = !status;
    }

    public AdLoader peekLoader() {
        return peekLoader(false);
    }

    /** The whole waterfall this tier belongs to. */
    public AdWaterfall getWaterfallList() {
        return first;
    }

    public AdWaterfall getHead() {
        return first;
    }

    public boolean hasAcquiredAds() {
        return !loaders.isEmpty();
    }

    public void destroyAllAcquiredAds() {
        for (AdLoader l : new ArrayList<>(loaders)) {
            unlinkLoader(l, true);
        }
    }

    /** A loader that did not answer in time counts as failed. */
    public void handleLoadTimeout(AdLoader loader) {
        loader.addState(AdLoader.STATE_LOST);
        loadFrom(loader);
    }

    /** Puts a loader back in its place by price. */
    public void reinsert(AdLoader loader, boolean release) {
        detachLoader(loader);
        if (release) {
            loader.releaseRef();
        }
        enqueueLoader(loader);
    }

    public void removeLoader(AdLoader loader) {
        unlinkLoader(loader, false);
    }

    public void applyLoader(AdLoader loader) {
        insertLoader(loader);
        loaded = true;
    }

    public void notifyLoaderReady(AdLoader loader) {
        if (config != null) {
            config.show(cacheKey);
        }
    }

    public void finishLoad() {
        loading = false;
    }

    /** Goes on with the next tier when this one holds nothing. */
    public void loadMore() {
        loadCounter.increment();
        if (next != null) {
            next.onLoad();
        }
    }

    public void log(String message) {
        logBuffer.append(message).append('\n');
    }

    /** True when neither this tier nor a later one has a loader left. */
    public boolean isExhausted() {
        return isEmpty() && (next == null || next.isExhausted());
    }

    public void handleExhausted() {
        loadState.current = idleState;
        onEmpty();
    }

    public void destroy() {
        released = true;
        mainHandler.removeCallbacksAndMessages(null);
        for (AdLoader l : loaders) {
            l.destroy3();
        }
        loaders.clear();
        head = null;
        if (next != null) {
            next.destroy();
        }
    }

    /** This tier took an ad. */
    public boolean isLoaded() {
        return loaded;
    }

    /** The tier waits (its loading is on hold). */
    public boolean isPaused() {
        return paused;
    }

    /** The tier is out of play: released or detached. */
    public boolean isDisabled() {
        return released || detached;
    }

    /** The first loader of the tier whose ad is ready. */
    public AdLoader findFirstReady() {
        for (AdLoader at = head; at != null; at = at.getParent2()) {
            if (at.hasCachedAd()) {
                return at;
            }
        }
        return null;
    }
}
