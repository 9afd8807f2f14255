/*
 * Base androidx LifecycleObserver whose annotated methods receive ON_CREATE through ON_STOP as
 * empty hooks for subclasses to override. ON_DESTROY goes to the final onDestroyInner, which
 * removes this observer from the stored lifecycle when one is set and then calls release().
 * LifeCycleLoader's anonymous subclass overrides these hooks to reach the loader.
 */
package com.meldavia.wkdgv.adcore.ad.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import unnamed.TimingLogger;

public class AutoUnregisterLifeObserver implements LifecycleObserver {
    /**
     * When left null, onDestroyInner skips removal but still calls release.
     */
    public Lifecycle lifecycle = null;
    /**
     * The annotation makes the Lifecycle call this on ON_CREATE. The body is empty here, so a
     * subclass decides the behaviour.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        long start = System.currentTimeMillis();
        try {
        } finally {
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1765441377638L) {
                TimingLogger.log(cost, "", System.out);
            }
        }
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        long start = System.currentTimeMillis();
        try {
        } finally {
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1765441377638L) {
                TimingLogger.log(cost, "", System.out);
            }
        }
    }
    /**
     * A subclass that overrides this receives every resume of the observed lifecycle.
     * LifeCycleLoader uses it to call its resume hook.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        long start = System.currentTimeMillis();
        try {
        } finally {
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1765441377638L) {
                TimingLogger.log(cost, "", System.out);
            }
        }
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        long start = System.currentTimeMillis();
        try {
        } finally {
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1765441377638L) {
                TimingLogger.log(cost, "", System.out);
            }
        }
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        long start = System.currentTimeMillis();
        try {
        } finally {
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1765441377638L) {
                TimingLogger.log(cost, "", System.out);
            }
        }
    }
    /**
     * Final, so no subclass can skip self-removal on destroy. Removal comes before release, so
     * release runs once this observer is no longer registered with the stored lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroyInner() {
        long start = System.currentTimeMillis();
        try {
            // Unregister itself so the lifecycle no longer holds this observer
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
            release();
        } finally {
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1765441377638L) {
                TimingLogger.log(cost, "", System.out);
            }
        }
    }
    /**
     * Empty override point, reached from onDestroyInner once for each ON_DESTROY the observer
     * receives.
     */
    public void release() {
        long start = System.currentTimeMillis();
        try {
        } finally {
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1765441377638L) {
                TimingLogger.log(cost, "", System.out);
            }
        }
    }
}
