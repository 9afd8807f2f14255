/*
 * Lifecycle observer holding an EventReporter that is flushed when the observed lifecycle reaches
 * ON_STOP; the ON_START handler only runs its timing check. The reporter is final and set once in
 * the constructor, so every stop event flushes the same instance.
 */
package com.meldavia.wkdgv.framework.statistics.cache;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import unnamed.EventReporter;
import unnamed.TimingLogger;

public class StatCacheManager$1 implements LifecycleObserver {
    public final EventReporter val$cacheManager;

    public StatCacheManager$1(EventReporter cacheManager) {
        this.val$cacheManager = cacheManager;
    }

    @OnLifecycleEvent(value=Lifecycle.Event.ON_STOP)
    public void onAppBackground() {
        long start = System.currentTimeMillis();
        // An exception from flush propagates to the lifecycle dispatcher and skips the timing
        // check below.
        this.val$cacheManager.flush();
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1765441366714L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }

    }

    @OnLifecycleEvent(value=Lifecycle.Event.ON_START)
    public void onAppForeground() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1765441366714L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }

    }
}
