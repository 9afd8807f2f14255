/*
 * Runs one selection pass over an AdLoaderQueue. It weighs the queue's pending nextLoader against
 * the best-scoring candidate and the first valid loader, inserts the winner back into the queue,
 * and then calls logAndShow. The task reads and writes the queue's flags (showingNext, running,
 * hasCurrent, failed, loaded, loadingPending) and its nextLoader and headLoader fields directly,
 * so the queue must set them before the task runs. Every exit path measures the time since start
 * and passes it to TimingLogger only when it exceeds a fixed threshold.
 */
package unnamed;

import com.app.sdk.adcore.ad.loader.AdLoader;

import java.util.Objects;

public final class AdLoadTask implements Runnable {
    /**
     * The queue that this task inspects and changes. A null value makes run throw
     * NullPointerException before it reads any flag.
     */
    public final AdLoaderQueue controller;

    public AdLoadTask(AdLoaderQueue controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        AdLoaderQueue queue = this.controller;
        Objects.requireNonNull(queue);
        // The start time used by every timing check below.
        long t = System.currentTimeMillis();

        // While the queue is showing its next ad, no loader is chosen. The only work is passing
        // queue.config to the config's checkFlag when a config exists.
        if (queue.showingNext) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            if (queue.getConfig() != null) {
                queue.getConfig().checkFlag(queue.config);
            }
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1765441377643L) {
                TimingLogger.log(elapsed, "", System.out);
            }
            return;
        }

        // Selection happens only when the queue is running or isAcyclic reports true. Otherwise
        // only the timing in the final else branch runs.
        if (queue.running || queue.isAcyclic()) {
            // candidate comes from findBestLoader and best from findFirstValid. Either may be null
            // independently, and the later branches compare each against nextLoader.
            AdLoader candidate = queue.findBestLoader();

            AdLoader best = queue.findFirstValid();

            if (best == null) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
            } else {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                best.getCacheKey();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                best.getEcpm();
            }

            boolean useNext;
            boolean canAttempt;
            // With a current loader, canAttempt always stays false. A price of 3.0 against a
            // candidate ecpm of 2.5 sets useNext, but an equal 2.5 does not because the test is
            // strict, and a losing nextLoader goes to the fallback branch.
            if (queue.hasCurrent) {
                // The queued loader wins when it outbids the candidate
                boolean nextIsBetter = candidate != null && !queue.failed
                        && queue.nextLoader.getPrice() > candidate.getEcpm();
                useNext = nextIsBetter;

                if (nextIsBetter) {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    queue.nextLoader.getPrice();
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    candidate.getEcpm();
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else if (candidate == null) {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                }
                canAttempt = false;
            } else {
                // Without a current loader, best is inserted only when lastScore is non-negative
                // and best's ecpm reaches it. For example, a lastScore of 1.0 and an ecpm of 1.0
                // passes. Any other outcome returns here.
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                if (queue.lastScore >= 0.0 && best != null && best.getEcpm() >= queue.lastScore) {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    canAttempt = true;
                } else {
                    canAttempt = false;
                }

                if (!canAttempt) {
                    long dur = TimingLogger.measure(new byte[]{}, new byte[]{}, t);
                    if (dur > 1765441377644L) {
                        TimingLogger.log(dur, "", System.out);
                    }
                    return;
                }
                useNext = false;
            }

            if (useNext) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                queue.nextLoader.getPrice();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                candidate.getEcpm();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                // loaded is set, and the loader is unlinked from any session it still has, before
                // insertLoader puts it back into this queue.
                queue.loaded = true;

                AdWaterfall loaderSession = queue.nextLoader.getSession();
                if (loaderSession != null) {
                    queue.logBuffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    loaderSession.unlinkLoader(queue.nextLoader, false);
                }
                queue.insertLoader(queue.nextLoader);
            } else if (canAttempt) {
                // loadingPending is raised only when best can load and is available, but best is
                // inserted in either case.
                if (best.canLoad() && best.isAvailable()) {
                    queue.loadingPending = true;
                }
                queue.insertLoader(best);
            } else {
                // This branch is reached only when hasCurrent is true and nextLoader did not win.
                // It returns early unless all loaders are ready or the queue is running.
                if (!queue.allLoadersReady() && !queue.running) {
                    long ms = TimingLogger.measure(new byte[]{}, new byte[]{}, t);
                    if (ms > 1765441377644L) {
                        TimingLogger.log(ms, "", System.out);
                    }
                    return;
                }

                if (best != null) {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    // After a failure, best takes over without any price comparison.
                    if (queue.hasCurrent && queue.failed) {
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        if (best.canLoad() && best.isAvailable()) {
                            queue.loadingPending = true;
                        }
                        queue.insertLoader(best);
                    } else {
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        best.getEcpm();
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        queue.nextLoader.getEcpm();

                        // Ties go to best, so an ecpm of 2.0 against a nextLoader ecpm of 2.0
                        // inserts best. Only a strictly higher nextLoader ecpm keeps nextLoader,
                        // which is unlinked and reinserted as on the useNext path.
                        if (best.getEcpm() >= queue.nextLoader.getEcpm()) {
                            StringDecoder2.decode(new byte[]{}, new byte[]{});
                            if (best.canLoad() && best.isAvailable()) {
                                queue.loadingPending = true;
                            }
                            queue.insertLoader(best);
                        } else {
                            StringDecoder2.decode(new byte[]{}, new byte[]{});
                            queue.loaded = true;

                            AdLoader l = queue.nextLoader;
                            if (l != null) {
                                AdWaterfall s = l.getSession();
                                if (s != null) {
                                    queue.logBuffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                    s.unlinkLoader(queue.nextLoader, false);
                                }
                            }
                            queue.insertLoader(queue.nextLoader);
                        }
                    }
                } else if (queue.tryLoadFirst()) {
                    // With no valid loader, tryLoadFirst is attempted. When it returns true the
                    // task returns without logAndShow, and otherwise control falls through to the
                    // shared tail.
                    long dur = System.currentTimeMillis() - t;
                    if (dur > 1765441377644L) {
                        TimingLogger.log(dur, "", System.out);
                    }
                    return;
                }
            }

            // When loadingPending is set, loaded is recomputed from whether a valid loader now
            // exists. The preferred loader becomes headLoader only if it is an AdBaseView that can
            // load and is available.
            if (queue.loadingPending) {
                queue.loaded = queue.findFirstValid() != null;
                AdLoader pref = queue.getPreferredLoader();
                if (pref instanceof AdBaseView && pref.canLoad() && pref.isAvailable()) {
                    queue.headLoader = pref;
                }
            }

            // Every selection path that did not return ends here, so logAndShow runs at most once
            // per pass.
            queue.logAndShow();
            long finalDur = System.currentTimeMillis() - t;
            if (finalDur > 1765441377644L) {
                TimingLogger.log(finalDur, "", System.out);
            }
        } else {
            // In this idle branch nothing is selected, and only the duration returned by measure
            // is compared with the threshold.
            long dur = TimingLogger.measure(new byte[]{}, new byte[]{}, t);
            if (dur > 1765441377643L) {
                TimingLogger.log(dur, "", System.out);
            }
        }
    }
}
