package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.app.sdk.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.function.Predicate;

/**
 * A bidding tier of the waterfall: its loaders all load at once; when they have answered (or the tier's wait
 * is over) the best price wins against {@link #nextLoader}, the best ad already held from the other tiers.
 */
public class AdLoaderQueue extends AdWaterfall implements Observer {
    public AdLoader nextLoader;
    public AdLoader headLoader;
    public AdLoader heldLoader;
    public AdLoader firstLoader;
    public AdWaterfall activeRequest;
    public AdCacheManager cacheManager;
    public AdCacheManager queueState;
    public AdCacheManager sceneTypeC;
    public Context sceneTypeA;
    public Object sceneTypeB;
    public AdListener5 listener;
    public String queueKey;
    public String pageTitle;
    public String positionKey;
    public String positionId;
    public String tagPrefix;
    public String sceneCallbacks;
    public String timingTag;
    public final StringBuilder trace = logBuilder;
    public final Handler timeoutHandler = new Handler(Looper.getMainLooper());
    public final Handler mainHandler2 = mainHandler;
    public final List<AdBaseView> waiting = new ArrayList<>();
    public Object callback;
    public Object platformHandler;
    public double lastScore = -1;
    public boolean hasCurrent;
    public boolean loadingPending;
    public boolean showingNext;
    public boolean running;
    public boolean pendingLoad;
    public boolean finished;
    public boolean failed;
    public boolean ready2;
    public boolean needsRetry;
    public boolean chainEnabled;
    public boolean ignorePrice;
    public boolean immediate;

    public AdLoaderQueue(Settings2 settings) {
        super(settings);
        cacheManager = settings.header;
        queueState = settings.header;
        sceneTypeC = settings.header;
        sceneTypeA = settings.context;
        listener = settings.handle;
        queueKey = settings.path;
        pageTitle = settings.title;
        positionKey = settings.name;
        positionId = settings.path;
        tagPrefix = settings.tag;
        sceneListeners = settings.name;
        sceneCallbacks = settings.label;
        ignorePrice = settings.enabled;
        immediate = settings.visible;
        chainEnabled = settings.visible;
        timeout = settings.count > 0 ? settings.count : 3000;
    }

    /** The price waterfall this queue bids against. */
    public void attachChain(AdWaterfall chain) {
        activeRequest = chain;
        if (chain instanceof AdLoadChain) {
            ((AdLoadChain) chain).addObserver(this);
        }
    }

    /** A tier of the waterfall reports: keep the price it reached, and decide when it has a winner. */
    @Override
    public void update(Observable observable, Object event) {
        if (!(event instanceof LoadEvent)) {
            return;
        }
        LoadEvent loadEvent = (LoadEvent) event;
        if (loadEvent.price >= 0) {
            lastScore = loadEvent.price;
        }
        if (loadEvent.chain != null) {
            activeRequest = loadEvent.chain;
            ThreadUtils.postOnMainThread(new AdLoadTask16(this));
        }
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setPlatformHandler(Object handler) {
        platformHandler = handler;
    }

    public Object getCallback() {
        return callback;
    }

    /** Starts every loader of the tier at once and waits for the bids. */
    @Override
    public void onLoad() {
        running = true;
        finished = false;
        for (AdLoader at = head; at != null; at = at.getParent2()) {
            at.startLoading();
        }
        mainHandler2.postDelayed(new AdLoadTask16(this), timeout);
    }

    /** A bid came in: decide at once if every loader has answered. */
    @Override
    public void loadWith(AdLoader loader) {
        cacheLoader(cacheKey, loader);
        if (allLoadersReady()) {
            running = false;
            mainHandler2.removeCallbacksAndMessages(null);
            ThreadUtils.postOnMainThread(new AdLoadTask(this));
        }
    }

    @Override
    public void loadFrom(AdLoader loader) {
        detachLoader(loader);
        if (allLoadersReady()) {
            running = false;
            mainHandler2.removeCallbacksAndMessages(null);
            ThreadUtils.postOnMainThread(new AdLoadTask16(this));
        }
    }

    @Override
    public void onEmpty() {
        finished = true;
        if (next != null && !loaded) {
            next.onLoad();
        }
    }

    /** True when no loader of the tier is still loading. */
    public boolean allLoadersReady() {
        for (AdLoader at = head; at != null; at = at.getParent2()) {
            if (!at.loaded && !at.destroyed && !at.released && !at.hasErrorFlag()) {
                return false;
            }
        }
        return true;
    }

    public boolean isDrained() {
        return head == null && loaders.isEmpty();
    }

    public boolean isEmptyQueue() {
        return waiting.isEmpty() && head == null;
    }

    public int getSize() {
        int n = 0;
        for (AdLoader at = head; at != null; at = at.getParent2()) {
            n++;
        }
        return n;
    }

    /** The loaded loader with the highest bid. */
    public AdLoader findBestLoader() {
        return bestLoaded(l -> true);
    }

    /** The first loader, by price, whose ad can still be shown. */
    public AdLoader findFirstValid() {
        return bestLoaded(l -> !PrioritizedAdLoader.checkExpired(l));
    }

    /** The best other loaded loader, to stand behind the winner. */
    public AdLoader findCandidate(AdLoader winner) {
        return bestLoaded(l -> l != winner);
    }

    /** The loader paying most among those holding an ad (a released one holds none) that {@code accept} takes. */
    private AdLoader bestLoaded(Predicate<AdLoader> accept) {
        AdLoader best = null;
        for (AdLoader l : loaders) {
            if (l.hasCachedAd() && accept.test(l) && (best == null || l.getEcpm() > best.getEcpm())) {
                best = l;
            }
        }
        return best;
    }

    public AdLoader getPreferredLoader() {
        return headLoader != null ? headLoader : head;
    }

    public AdLoader getCurrentLoader() {
        return currentLoader;
    }

    public void setCurrent(AdLoader loader) {
        currentLoader = loader;
    }

    public AdLoader peekHead() {
        return peekFirst();
    }

    public AdLoader findLoader(boolean includePaused) {
        return selectLoader(includePaused);
    }

    /** Makes the loader the tier's winner. */
    public void startLoader(AdLoader loader) {
        if (loader == null) {
            return;
        }
        loaded = true;
        insertLoader(loader);
    }

    public void removeLoader(AdLoader loader) {
        removeLoader(loader, false);
    }

    public void removeLoader(AdLoader loader, boolean destroy) {
        unlinkLoader(loader, destroy);
    }

    public void markCached(AdLoader loader) {
        loader.addState(AdLoader.STATE_READY);
    }

    public void finishLoader(AdLoader loader) {
        showingNext = false;
        heldLoader = null;
        startLoader(loader);
        showCurrent();
    }

    public void resetLoaders(AdLoader winner, AdLoader lost, boolean destroy) {
        if (lost != null) {
            removeLoader(lost, destroy);
        }
        if (winner != lost && winner != null) {
            loaders.remove(winner);
        }
    }

    /** Falls back to the first loader of the tier when nothing won. */
    public boolean tryLoadFirst() {
        AdLoader first = findFirstValid();
        if (first == null && nextLoader != null && nextLoader.hasCachedAd()) {
            first = nextLoader;
        }
        if (first == null) {
            return false;
        }
        startLoader(first);
        showCurrent();
        return true;
    }

    /** Hands the winner to whoever waits for the tier. */
    public void showCurrent() {
        AdLoader current = getCurrentLoader();
        if (current != null && cacheManager != null) {
            cacheManager.show(cacheKey);
        }
    }

    public void logAndShow() {
        logBuffer.setLength(0);
        showCurrent();
    }

    public void chooseLoader(AdLoader loader, AdLoader fallback) {
        startLoader(loader != null ? loader : fallback);
    }

    public void loadNextAd() {
        if (next != null) {
            next.onLoad();
        } else {
            onEmpty();
        }
    }

    public void requestAd() {
        failed = false;
        onLoad();
    }

    /** An ad view of this tier waits to be placed. */
    public void register(AdBaseView view) {
        if (!waiting.contains(view)) {
            waiting.add(view);
        }
    }

    public void dispatch(AdBaseView view) {
        waiting.remove(view);
        startLoader(view);
    }

    public void enqueue(AdBaseView view) {
        enqueueLoader(view);
    }

    /** Which of two loaders pays more (above 0: the first). */
    public int compareLoaders(AdLoader first, AdLoader second) {
        if (second == null) {
            return first == null ? 0 : 1;
        }
        return first == null ? -1 : Double.compare(first.getPrice(), second.getPrice());
    }

    /** The price waterfall this queue bids against. */
    public AdWaterfall getActiveRequest() {
        return activeRequest;
    }
}
