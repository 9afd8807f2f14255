/*
 * Handles a result list for its owning cache. It stores the list on the cache and on the cache's
 * scheduler. Unless the cache is released, it then clears pending requests and either runs the
 * exhausted path or logs the request tag, queues another load and returns the load state to idle.
 * Each stage is timed with System.currentTimeMillis and reported through TimingLogger.logElapsed
 * only when the elapsed time exceeds a fixed threshold.
 */
package unnamed;

import java.io.PrintStream;
import java.util.List;
import java.util.Objects;

public final class SessionResultListener implements ResultCallback8 {
    public final BaseAdCache owner;

    @Override
    public final void onResult(Object obj) {
        BaseAdCache baseAdCache = this.owner;
        // The result must be a List and controller must be an AdLoadScheduler; otherwise these
        // casts throw ClassCastException.
        List list = (List) obj;
        Objects.requireNonNull(baseAdCache);
        long startTimeWrite = System.currentTimeMillis();
		baseAdCache.results = list;

        AdLoadScheduler adLoadScheduler = (AdLoadScheduler)baseAdCache.controller;
        Objects.requireNonNull(adLoadScheduler);
        long startTimeGet = System.currentTimeMillis();
        // The cache and the scheduler now hold the same list reference, so a change made through
        // either one is seen by both.
        adLoadScheduler.entries = list;
        long logTime = System.currentTimeMillis() - startTimeGet;
        if (logTime > 1765441377699L) {
            PrintStream out = System.out;
            TimingLogger.logElapsed(logTime, "", out);
        }

        long ts = System.currentTimeMillis();
        // A released cache keeps the new list but does no further work beyond timing.
        if (baseAdCache.released) {
            logTime = System.currentTimeMillis() - ts;
            if (logTime > 1765441377658L) {
                TimingLogger.logElapsed(logTime, "", System.out);
            }
        } else {
            // Pending requests are cleared before the exhaustion check, so both branches below
            // start with an empty pending set.
            baseAdCache.pendingRequests.clear();
            if (baseAdCache.isExhausted()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                baseAdCache.handleExhausted();
                logTime = System.currentTimeMillis() - ts;
                if (logTime > 1765441377658L) {
                    TimingLogger.logElapsed(logTime, "", System.out);
                }
            } else {
                baseAdCache.requestLog.append(baseAdCache.requestTag).append(StringDecoder.decode(new byte[]{}, new byte[]{}));

                AdLoadScheduler scheduler = ((AdLoadScheduler)baseAdCache.controller);
                Objects.requireNonNull(scheduler);
                long schedulerTs = System.currentTimeMillis();
                // A new load is queued only when the cache is neither released nor exhausted.
                scheduler.enqueueLoad(null, -1);
                long schedulerCost = System.currentTimeMillis() - schedulerTs;
                if (schedulerCost > 1765441377699L) {
                    PrintStream out = System.out;
                    TimingLogger.logElapsed(schedulerCost, "", out);
                }

                // The state is set after the load is queued, so it becomes idle only once
                // enqueueLoad has returned.
                baseAdCache.loadState.current = baseAdCache.idleState;
                long cost = System.currentTimeMillis() - ts;
                if (cost > 1765441377658L) {
                    PrintStream out = System.out;
                    TimingLogger.logElapsed(cost, "", out);
                }
            }
        }

        // The total spans both list writes and whichever branch ran.
        long total = System.currentTimeMillis() - startTimeWrite;
        if (total > 1765441377658L) {
            PrintStream out = System.out;
            TimingLogger.logElapsed(total, "", out);
        }
    }

    public SessionResultListener(BaseAdCache baseAdCache) {
        this.owner = baseAdCache;
    }
}
