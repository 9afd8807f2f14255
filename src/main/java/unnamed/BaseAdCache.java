/*
 * Ad cache built on AdLoadChain that hands its scheduling to an AdLoadScheduler, which it creates
 * for itself and reaches by casting controller. Each load call is wrapped: the scheduler cancels
 * or retries before the superclass load and dispatches after it. Validity, priority ties and the
 * pending flag are also read from the scheduler. onLoad resets the scheduler's queue and handler
 * and copies the session's tag, placement and trace id into it, then either loads at once or waits
 * for a list from configListener. destroy clears the same scheduler state.
 */
package unnamed;

import android.os.Handler;

import com.app.sdk.adcore.ad.loader.AdLoader;

import java.util.List;

/**
 * configListener must be set before onLoad runs, because onLoad calls it without a null check.
 */
public abstract class BaseAdCache extends AdLoadChain {
    /**
     * Always an AdLoadScheduler built in the constructor; every cast below relies on that.
     */
    public final AdLoadCallback2 controller;

    /**
     * A null or empty list makes isEmpty report true.
     */
    public List<AdLoadEntry> candidates;
    public String keyPrefix;
    public AdConfigListener configListener;

    public abstract String placementName();

    public BaseAdCache(Settings2 settings) {
        super(settings);
        paused = true;
        // The scheduler receives this cache, so it is created only after the superclass
        // constructor has run.
        controller = new AdLoadScheduler(this);
    }

    public abstract boolean isFinished();

    public abstract boolean canShowAd();

    public boolean isAttached() {
        return false;
    }

    public void prepareLoad() {
    }

    @Override
    public void resetTiming() {
    }

    @Override
    public void onStatusChanged(boolean status) {
    }

    @Override
    public void loadWith(AdLoader node) {
        ((AdLoadScheduler) controller).cancelAndRetry(node, false);
        // Order matters: the scheduler cancels or retries first, the chain loads, then the
        // scheduler dispatches; false marks loadWith, and loadFrom passes true.
        super.loadWith(node);
        ((AdLoadScheduler) controller).dispatchLoad(node, false);
    }

    @Override
    public void loadFrom(AdLoader node) {
        ((AdLoadScheduler) controller).cancelAndRetry(node, true);
        super.loadFrom(node);
        ((AdLoadScheduler) controller).dispatchLoad(node, true);
    }

    @Override
    public boolean isValidUpTo(AdLoader node) {
        return ((AdLoadScheduler) controller).tryShowAd(node);
    }

    @Override
    public boolean isHigherPriority(AdLoader left, AdLoader right) {
        AdLoadScheduler scheduler = (AdLoadScheduler) controller;
        // A higher attempt count ranks higher; entry order only breaks ties.
        int leftPriority = left.attemptCount;
        int rightPriority = right.attemptCount;
        if (leftPriority == rightPriority) {
            // Equal priority: the loader found later among the scheduler's entries ranks higher
            int position = 0;
            int leftPosition = 0;
            int rightPosition = 0;
            for (AdLoadEntry entry : scheduler.entries) {
                position++;
                AdLoader entryLoader = entry.loader;
                if (entryLoader == left) {
                    leftPosition = position;
                } else if (entryLoader == right) {
                    rightPosition = position;
                }
                // Stops scanning once both loaders have been found.
                if (leftPosition > 0 && rightPosition > 0) {
                    break;
                }
            }
            // With entries [A, B], left A gets position 1 and right B gets 2, so the result is
            // false. A loader missing from entries keeps position 0 and ranks below any loader
            // that was found.
            return leftPosition > rightPosition;
        }
        return leftPriority > rightPriority;
    }

    @Override
    public boolean hasPendingLoad() {
        // A pending load only counts when there is more than one source.
        return ((AdLoadScheduler) controller).loadPending.get() && sourceCount > 1;
    }

    @Override
    public void scheduleNext(AdLoader node) {
        int nextIndex = placementHolder.current();
        // The branches compare the holder's current index with sourceCount, and only in an acyclic
        // chain.
        if (nextIndex < sourceCount && isAcyclic()) {
            FeatureFlags.record(traceId, requestTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementHolder.current() + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
            placementHolder.current();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (isAcyclic() && sourceCount > 1 && placementHolder.current() >= sourceCount) {
            FeatureFlags.record(traceId, requestTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementHolder.current() + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (isAcyclic() && sourceCount <= 1) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    @Override
    public void onLoad() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        AdLoadScheduler scheduler = (AdLoadScheduler) controller;
        // Dropping queued loaders and posted callbacks keeps work from a previous session from
        // running in this one.
        scheduler.queuedLoaders.clear();
        scheduler.mainHandler.removeCallbacksAndMessages(null);
        scheduler.requestTag = requestTag;
        scheduler.placementName = placementName();
        scheduler.traceId = traceId;

        // This is reported on every load, before the branch below.
        configListener.onError(placementName(), requestTag);

        // When attached, nothing more happens; when finished, loading starts at once; otherwise
        // loading waits for the list delivered to SessionResultListener.
        if (isAttached()) {
        } else if (isFinished()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            prepareLoad();
            dispatchLoad();
        } else {
            configListener.onListLoaded(new SessionResultListener(this));
        }
    }


    @Override
    public void scheduleTimeout() {
        ((AdLoadScheduler) controller).loadPending.set(true);
    }

    @Override
    public boolean isLoaderReady(AdLoader node) {
        // A loader counts as ready if the chain says so or its own result is ready.
        return super.isLoaderReady(node) || node.isResultReady();
    }

    @Override
    public boolean isEmpty() {
        return super.isEmpty() || (candidates == null || candidates.size() == 0);
    }

    @Override
    public void onEmpty() {
        if (FeatureFlags.isEnabled()) {
            placementName();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // Queue every loader of the chain with the scheduler
            for (AdLoader node = head; node != null; node = node.getParent()) {
                ((AdLoadScheduler) controller).enqueueLoader(node);
                placementName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                node.getCacheKey();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            if (activeLoader != null) {
                placementName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                activeLoader.getCacheKey();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                activeLoader.getPrice();
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            placementName();
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // The superclass handling runs whether or not the flag is enabled.
        super.onEmpty();
    }

    @Override
    public void destroy() {
        super.destroy();
        AdLoadScheduler scheduler = (AdLoadScheduler) controller;
        Handler handler = scheduler.mainHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        scheduler.queuedLoaders.clear();
        // With candidates null afterwards, isEmpty reports true.
        scheduler.entries = null;
        candidates = null;
    }
}
