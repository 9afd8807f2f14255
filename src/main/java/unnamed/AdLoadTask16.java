/*
 * Runs one selection-and-display step for an AdLoaderQueue, reading and changing the queue's flags
 * and loader references directly. Depending on the queue's state it does one of three things. It
 * can re-show a pending next loader. It can stop when the queue is idle. Or it can compare the
 * first valid loader against the active waterfall's bid pair, the cache manager's bid limit and
 * nextLoader, and start the winner. Chosen loaders are either started at once or held for display,
 * with a timeout task posted on the queue's main handler. The common tail shows the current
 * loader, posts AdLoadTask15 to the main thread and asks the cache manager to show the cache key.
 */
package unnamed;

import android.os.SystemClock;

import com.app.sdk.adcore.ad.loader.AdLoader;

import java.util.Objects;

/**
 * A Runnable whose only state is its queue, so all decisions depend on, and all effects land on,
 * that shared queue's fields.
 */
public final class AdLoadTask16 implements Runnable {
    /**
     * Set once by the constructor; run() checks it with Objects.requireNonNull, so a null queue
     * fails with NullPointerException when the task runs, not when it is built.
     */
    public final AdLoaderQueue owner;

    @Override
    public final void run() {
        AdLoaderQueue queue = owner;
        Objects.requireNonNull(queue);
        // Start of the wall-clock timing window; the exit paths subtract this from the current
        // time before deciding whether to print.
        long startTime = System.currentTimeMillis();
        long elapsedTime;

        // With showingNext set, this branch only hands nextLoader to its session's cache and shows
        // it. It does nothing when nextLoader is null or is already the current loader.
        if (queue.showingNext) {
            if (queue.nextLoader != null) {
                AdLoader current = queue.getCurrentLoader();
                // This is an identity comparison, so the early return happens only when the very
                // same instance is current.
                if (current != null && current == queue.nextLoader) {
                    elapsedTime = System.currentTimeMillis() - startTime;
                    // The elapsed time is printed only above this fixed threshold; the same
                    // constant guards every print in this method.
                    if (elapsedTime > 1765441377643L) {
                        TimingLogger.print(elapsedTime, "", System.out);
                    }
                    return;
                }
                // cacheLoader runs before show, so the loader is stored under cacheKey before its
                // ad info is shown with that key; both calls are skipped when the session is null.
                if (queue.nextLoader.getSession() != null) {
                    queue.nextLoader.getSession().cacheLoader(queue.cacheKey, queue.nextLoader);
                    if (queue.nextLoader.getAdInfo() != null) {
                        queue.nextLoader.getAdInfo().show(queue.cacheKey);
                    }
                }
            }
            elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377643L) {
                TimingLogger.print(elapsedTime, "", System.out);
            }
        } else if (!queue.running && !queue.pendingLoad && !queue.isDrained()) {
            // Reached when the queue is not running, has no pending load and is not drained;
            // nothing happens in this state except the timing check.
            elapsedTime = TimingLogger.measure(new byte[]{}, new byte[]{}, startTime);
            if (elapsedTime > 1765441377643L) {
                TimingLogger.print(elapsedTime, "", System.out);
            }
        } else {
            // highestLoader is the queue's first valid loader, or null when the queue is finished.
            // With no current loader, a null here ends the run at the validity check; otherwise it
            // leads to tryLoadFirst.
            AdLoader highestLoader;
            if (queue.finished) {
                highestLoader = null;
            } else {
                highestLoader = queue.findFirstValid();
            }
            if (highestLoader == null) {
                StringDecoder2.decode(new byte[]{},
                        new byte[]{});
            } else {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                highestLoader.getCacheKey();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                highestLoader.getEcpm();
            }
            AdLoader loader;
            boolean valid;
            // Without a current loader, highestLoader must clear a bid held in the active
            // waterfall's loader pair. valid records whether it did, and loader records which pair
            // entry it was measured against; if the check fails, the run ends below.
            if (!queue.hasCurrent) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                if (highestLoader != null) {
                    AdWaterfall placement = queue.activeRequest;
                    if (placement != null) {
                        AdLoaderPair info = placement.getPlacementInfo();
                        AdLoader secondLoader = info.secondaryLoader;
                        loader = info.primaryLoader;
                        double newPrice = highestLoader.getPrice();
                        // The new loader must match or beat the existing bids to continue
                        if (secondLoader != null) {
                            double secondPrice = secondLoader.getPrice();
                            StringDecoder2.decode(new byte[]{}, new byte[]{});
                            secondLoader.getCacheKey();
                            StringDecoder2.decode(new byte[]{}, new byte[]{});
                            // Worked case: newPrice 2.0 against secondPrice 1.5 selects the
                            // secondary loader. With newPrice 1.0, a destroyed secondary fails
                            // outright, and a live one passes when there is no primary or moves
                            // the test to the primary.
                            if (newPrice >= secondPrice) {
                                StringDecoder2.decode(new byte[]{}, new byte[]{});
                                loader = secondLoader;
                                valid = true;
                            } else if (secondLoader.destroyed) {
                                valid = false;
                                loader = null;
                            } else if (loader == null) {
                                StringDecoder2.decode(new byte[]{}, new byte[]{});
                                valid = true;
                                loader = null;
                            } else {
                                double primaryPrice = loader.getPrice();
                                StringDecoder2.decode(new byte[]{}, new byte[]{});
                                loader.getCacheKey();
                                StringDecoder2.decode(new byte[]{}, new byte[]{});
                                // Ties pass, because the negated >= rejects only a strictly lower
                                // new price; a NaN price on either side is also rejected.
                                if (!(newPrice >= primaryPrice)) {
                                    valid = false;
                                    loader = null;
                                } else {
                                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                                    secondLoader = loader;
                                    loader = secondLoader;
                                    valid = true;
                                }
                            }
                        } else if (loader != null) {
                            // With only a primary bid in the pair, the same >= rule applies
                            // against it.
                            double primaryPrice = loader.getPrice();
                            StringDecoder2.decode(new byte[]{}, new byte[]{});
                            loader.getCacheKey();
                            StringDecoder2.decode(new byte[]{}, new byte[]{});
                            if (newPrice >= primaryPrice) {
                                StringDecoder2.decode(new byte[]{}, new byte[]{});
                                valid = true;
                            } else {
                                valid = false;
                                loader = null;
                            }
                        } else {
                            // A pair with no bids at all counts as a failed comparison, so an
                            // empty pair ends the run.
                            valid = false;
                            loader = null;
                        }
                    } else {
                        // A missing active request also ends the run.
                        valid = false;
                        loader = null;
                    }
                } else {
                    valid = false;
                    loader = null;
                }
                if (!valid) {
                    long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1765441377643L) {
                        TimingLogger.print(duration, "", System.out);
                    }
                    return;
                }
            } else {
                // With a current loader present, the bid-pair check is skipped, leaving valid
                // false and loader null. Later this takes the nextLoader comparison unless the
                // queue is marked failed, in which case the candidate branch runs.
                valid = false;
                loader = null;
            }
            if (highestLoader != null) {
                StringDecoder2.decode(new byte[]{},
                        new byte[]{});
                // canShow starts as the inverse of canShowSplash. When splash is not allowed,
                // selection proceeds directly. When it is allowed, canShow becomes true only if
                // the bid limit does not reject highestLoader.
                boolean canShow = !queue.cacheManager.canShowSplash();
                boolean splashAllowed = queue.cacheManager.canShowSplash();
                Double bidLimit = queue.cacheManager.getBidLimitEcpm();
                String reason;
                if (splashAllowed) {
                    // Worked case: with a bid limit of 5.0, an ecpm of 3.0 is rejected, the
                    // queue's loaders are reset and the first one is tried. A null limit, or an
                    // ecpm of 5.0 or more, passes.
                    if (bidLimit != null && highestLoader.getEcpm() < bidLimit) {
                        reason = queue.tagPrefix
                                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + highestLoader.adSlotId
                                + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                + queue.cacheManager.getBidLimitEcpm()
                                + StringDecoder2.decode(new byte[]{}, new byte[]{});
                        queue.resetLoaders(highestLoader, highestLoader, false);
                        // A successful tryLoadFirst ends the run; otherwise canShow stays false
                        // and control skips selection and goes straight to showCurrent.
                        if (queue.tryLoadFirst()) {
                            elapsedTime = System.currentTimeMillis() - startTime;
                            if (elapsedTime > 1765441377643L) {
                                TimingLogger.print(elapsedTime, "", System.out);
                            }
                            return;
                        }
                    } else {
                        reason = queue.tagPrefix
                                + StringDecoder2.decode(new byte[]{},
                                new byte[]{})
                                + queue.cacheManager.getBidLimitEcpm();
                        canShow = true;
                    }
                }
                if (canShow) {
                    // Taken when no bid comparison succeeded and the queue is not both holding a
                    // current loader and failed. nextLoader must be non-null here, because its
                    // ecpm is read directly.
                    if (!valid && (!queue.hasCurrent || !queue.failed)) {
                        StringDecoder2.decode(new byte[]{},
                                new byte[]{});
                        highestLoader.getEcpm();
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        queue.nextLoader.getEcpm();
                        // When highestLoader's ecpm at least matches nextLoader's, highestLoader
                        // copies state from nextLoader or from a candidate with a higher ecpm, and
                        // is then started. For example, with ecpms of 4 and 3 and a candidate at
                        // 3.5, the state comes from the candidate.
                        if (highestLoader.getEcpm() >= queue.nextLoader.getEcpm()) {
                            StringDecoder2.decode(new byte[]{}, new byte[]{});
                            AdLoader candidate = queue.findCandidate(highestLoader);
                            AdLoader fallback = queue.nextLoader;
                            if (candidate != null && candidate.getEcpm() > queue.nextLoader.getEcpm()) {
                                fallback = candidate;
                            }
                            highestLoader.copyStateFrom(fallback);
                            // loadingPending is set only when the loader can load and is
                            // available; it is what later triggers the preferred-loader path after
                            // showCurrent.
                            if (highestLoader.canLoad() && highestLoader.isAvailable()) {
                                queue.loadingPending = true;
                            }
                            queue.startLoader(highestLoader);
                        } else {
                            StringDecoder2.decode(new byte[]{}, new byte[]{});
                            // Otherwise nextLoader wins and loaded is set. If highestLoader's
                            // price still meets the splash bid limit, it is removed from the
                            // queue. It is then held for display when it is available and not
                            // destroyed, or cached under cacheKey and marked when it is
                            // unavailable and destroyed.
                            queue.loaded = true;
                            if (queue.cacheManager.canShowSplash()
                                    && queue.cacheManager.getBidLimitEcpm() != null
                                    && highestLoader.getPrice()
                                    >= queue.cacheManager.getBidLimitEcpm()) {
                                reason = queue.tagPrefix
                                        + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                        + queue.cacheManager.getBidLimitEcpm();
                                queue.logBuffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                queue.removeLoader(highestLoader, false);
                                highestLoader.copyStateFrom(null);
                                if (highestLoader.isAvailable()) {
                                    if (!highestLoader.destroyed) {
                                        // showingNext and heldLoader are set before AdLoadTask5 is
                                        // posted with the queue's timeout and the load starts. The
                                        // cast throws ClassCastException if the loader is not an
                                        // AdBaseView.
                                        queue.showingNext = true;
                                        queue.heldLoader = highestLoader;
                                        queue.mainHandler2.postDelayed(new AdLoadTask5(queue,
                                                highestLoader), queue.timeout);
                                        ((AdBaseView) highestLoader)
                                                .startLoad();
                                    }
                                } else if (highestLoader.destroyed) {
                                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                                    queue.cacheLoader(queue.cacheKey,
                                            highestLoader);
                                    queue.markCached(highestLoader);
                                }
                            }
                            // nextLoader is unlinked from its session, when it has one, before it
                            // is started.
                            AdLoader fallback2 = queue.nextLoader;
                            if (fallback2 != null) {
                                AdWaterfall placement2 = fallback2.getSession();
                                if (placement2 != null) {
                                    queue.logBuffer.append(StringDecoder2.decode(new byte[]{},
                                            new byte[]{}));
                                    placement2.unlinkLoader(queue.nextLoader,
                                            false);
                                }
                            }
                            queue.startLoader(queue.nextLoader);
                        }
                    } else {
                        if (valid) {
                            StringDecoder2.decode(new byte[]{}, new byte[]{});
                        }
                        if (queue.hasCurrent
                                && queue.failed) {
                            StringDecoder2.decode(new byte[]{}, new byte[]{});
                        }
                        AdLoader candidate2 = queue.findCandidate(highestLoader);
                        // loader becomes the copy source only when it is non-null, failed and
                        // destroyed, and either there is no candidate or its ecpm is strictly
                        // above the candidate's; otherwise the candidate is used. For example, a
                        // failed, destroyed loader at 3 beats a candidate at 2, but one at 2
                        // yields the candidate.
                        AdLoader target = loader == null || !loader.failed
                                || !loader.destroyed || candidate2 != null
                                && !(loader.getEcpm() > candidate2.getEcpm()) ? candidate2 : loader;
                        highestLoader.copyStateFrom(target);
                        if (highestLoader.canLoad() && highestLoader.isAvailable()) {
                            queue.loadingPending = true;
                        }
                        queue.startLoader(highestLoader);
                    }
                }
            } else if (queue.tryLoadFirst()) {
                // With no highest loader, a successful tryLoadFirst ends the run; a failed one
                // falls through to showCurrent like the other branches.
                elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1765441377643L) {
                    TimingLogger.print(elapsedTime, "", System.out);
                }
                return;
            }
            // Each path that reaches here shows the current loader first. Then, if a load was
            // flagged pending, it may hand control to the preferred loader instead.
            queue.showCurrent();
            if (queue.loadingPending) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                // The preferred loader may be null and is started only when present. Only an
                // AdBaseView that can load, is available and is not destroyed becomes headLoader,
                // with a DelayedRefreshTask timeout, and ends the run.
                AdLoader towerTarget = queue.getPreferredLoader();
                if (towerTarget == null) {
                    if (!queue.loaded) {
                        StringDecoder2.decode(new byte[]{},
                                new byte[]{});
                    }
                } else {
                    towerTarget.startLoading();
                }
                if (towerTarget instanceof AdBaseView
                        && towerTarget.canLoad() && towerTarget.isAvailable()
                        && !towerTarget.destroyed) {
                    StringDecoder2.decode(new byte[]{},
                            new byte[]{});
                    queue.headLoader = towerTarget;
                    queue.showingNext = true;
                    queue.mainHandler2.postDelayed(new DelayedRefreshTask(queue),
                            queue.timeout);
                    ((AdBaseView) queue.headLoader)
                            .startLoad();
                    // recordStart uses uptimeMillis, a monotonic clock, unlike the wall-clock time
                    // used for the threshold check.
                    queue.headLoader.tracker.recordStart(SystemClock.uptimeMillis());
                    elapsedTime = System.currentTimeMillis() - startTime;
                    if (elapsedTime > 1765441377643L) {
                        TimingLogger.print(elapsedTime, "", System.out);
                    }
                    return;
                }
            }
            // Fallback: when the current loader can load or is in state two, it is chosen against
            // nextLoader; it is then started. After onEmpty, setCurrent puts it back as current,
            // possibly null, and it is read back into refreshedLoader.
            AdLoader firstLoader = queue.getCurrentLoader();
            if (firstLoader != null) {
                if (firstLoader.canLoad() || firstLoader.isStateTwo()) {
                    queue.chooseLoader(firstLoader,
                            queue.nextLoader);
                }
                firstLoader.startLoading();
            }
            queue.onEmpty();
            if (firstLoader != null) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                firstLoader.getTitle();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                firstLoader.getCacheKey();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                firstLoader.getEcpm();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            StringDecoder2.decode(new byte[]{},
                    new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            queue.setCurrent(firstLoader);
            AdLoader refreshedLoader = queue.getCurrentLoader();
            if (refreshedLoader != null) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                refreshedLoader.getTitle();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                refreshedLoader.getCacheKey();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                refreshedLoader.getEcpm();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            StringDecoder2.decode(new byte[]{},
                    new byte[]{});
            // After AdLoadTask15 is posted to the main thread, showingNext is set, so a later run
            // of this task takes the first branch.
            ThreadUtils.postOnMainThread(new AdLoadTask15(queue));
            queue.showingNext = true;
            AdCacheManager displayManager = queue.cacheManager;
            // show is the last step before the final timing check and is skipped when there is no
            // cache manager.
            if (displayManager != null) {
                displayManager.show(queue.cacheKey);
            }
            elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377643L) {
                TimingLogger.print(elapsedTime, "", System.out);
            }
        }
    }

    /**
     * Only stores the queue; no check happens until run().
     */
    public AdLoadTask16(AdLoaderQueue queue) {
        owner = queue;
    }
}
