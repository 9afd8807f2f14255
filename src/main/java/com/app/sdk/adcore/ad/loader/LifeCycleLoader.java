/*
 * Ties an ad loader to a host Activity's lifecycle through one lazily created observer.
 * bindActivity first drops any earlier binding, then binds the cached observer through a
 * FragmentLifecycleBinder or an ActivityLifecycleBinder and keeps that binder in lifecycleBinder.
 * detachObserver later unbinds the same observer instance from that binder. The observer turns
 * ON_RESUME into resume() and destroy-time release into release(), both empty hooks for
 * subclasses. Each method times itself and passes the elapsed milliseconds to TimingLogger only
 * when they exceed a fixed constant.
 */
package com.app.sdk.adcore.ad.loader;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleObserver;

import com.meldavia.wkdgv.adcore.ad.lifecycle.AutoUnregisterLifeObserver;

import unnamed.ActivityLifecycleBinder;
import unnamed.AdType2;
import unnamed.DisplayUtil2;
import unnamed.FragmentLifecycleBinder;
import unnamed.LifecycleBinder;
import unnamed.StringDecoder2;
import unnamed.TimingLogger;

public abstract class LifeCycleLoader {
    /**
     * Null until bindActivity completes a bind. detachObserver does not clear it, so a later
     * detach unbinds again from the same binder.
     */
    public LifecycleBinder lifecycleBinder;
    /**
     * Created once by getObserver and reused for every bind and unbind, so unbind always gets the
     * instance that was bound.
     */
    public LifecycleObserver observer;
    /**
     * Tag that getTag returns for any loader that is not an AdLoader.
     */
    public String fallbackTag = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Lazy getter: the first call builds the observer and every later call returns the cached one,
     * even after it has been unbound.
     */
    public LifecycleObserver getObserver() {
        long start = System.currentTimeMillis();
        try {
            if (observer == null) {
                // Each callback reads getTag and builds a message but does not use either. Only
                // onResume and release forward to the loader.
                observer = new AutoUnregisterLifeObserver() {
                    @Override
                    public void onCreate() {
                        long start = System.currentTimeMillis();
                        try {
                            LifeCycleLoader.this.getTag();
                            String message = LifeCycleLoader.this + StringDecoder2.decode(new byte[]{}, new byte[]{});
                        } finally {
                            long end = System.currentTimeMillis();
                            long cost = end - start;
                            // Timing guard: the elapsed time is logged only when it is larger than
                            // this constant. The same pattern wraps every method below.
                            if (cost > 1765441377709L) {
                                TimingLogger.log(cost, "", System.out);
                            }
                        }
                    }
                    @Override
                    public void onStart() {
                        long start = System.currentTimeMillis();
                        try {
                            LifeCycleLoader.this.getTag();
                            String message = LifeCycleLoader.this + StringDecoder2.decode(new byte[]{}, new byte[]{});
                        } finally {
                            long end = System.currentTimeMillis();
                            long cost = end - start;
                            if (cost > 1765441377709L) {
                                TimingLogger.log(cost, "", System.out);
                            }
                        }
                    }
                    @Override
                    public void onResume() {
                        long start = System.currentTimeMillis();
                        try {
                            LifeCycleLoader.this.getTag();
                            String message = LifeCycleLoader.this + StringDecoder2.decode(new byte[]{}, new byte[]{});
                            // ON_RESUME is the only lifecycle event that reaches the loader's own
                            // hooks.
                            LifeCycleLoader.this.resume();
                        } finally {
                            long end = System.currentTimeMillis();
                            long cost = end - start;
                            if (cost > 1765441377709L) {
                                TimingLogger.log(cost, "", System.out);
                            }
                        }
                    }
                    @Override
                    public void onPause() {
                        long start = System.currentTimeMillis();
                        try {
                            LifeCycleLoader.this.getTag();
                            String message = LifeCycleLoader.this + StringDecoder2.decode(new byte[]{}, new byte[]{});
                        } finally {
                            long end = System.currentTimeMillis();
                            long cost = end - start;
                            if (cost > 1765441377709L) {
                                TimingLogger.log(cost, "", System.out);
                            }
                        }
                    }
                    @Override
                    public void onStop() {
                        long start = System.currentTimeMillis();
                        try {
                            LifeCycleLoader.this.getTag();
                            String message = LifeCycleLoader.this + StringDecoder2.decode(new byte[]{}, new byte[]{});
                        } finally {
                            long end = System.currentTimeMillis();
                            long cost = end - start;
                            if (cost > 1765441377709L) {
                                TimingLogger.log(cost, "", System.out);
                            }
                        }
                    }
                    @Override
                    public void release() {
                        long start = System.currentTimeMillis();
                        try {
                            LifeCycleLoader.this.getTag();
                            String message = LifeCycleLoader.this + StringDecoder2.decode(new byte[]{}, new byte[]{});
                            // AutoUnregisterLifeObserver.onDestroyInner calls release() on
                            // ON_DESTROY, so this override routes destruction to the loader's
                            // release.
                            LifeCycleLoader.this.release();
                        } finally {
                            long end = System.currentTimeMillis();
                            long cost = end - start;
                            if (cost > 1765441377709L) {
                                TimingLogger.log(cost, "", System.out);
                            }
                        }
                    }
                };
            }
            return observer;
        } finally {
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1765441377709L) {
                TimingLogger.log(cost, "", System.out);
            }
        }
    }
    /**
     * Final, so every loader resolves its tag the same way: an AdLoader yields its adUnitId and
     * any other loader yields fallbackTag.
     */
    public final String getTag() {
        long start = System.currentTimeMillis();
        try {
            return (this instanceof AdLoader) ? ((AdLoader) this).adUnitId : fallbackTag;
        } finally {
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1765441377709L) {
                TimingLogger.log(cost, "", System.out);
            }
        }
    }
    /**
     * posInfo must equal getType() of some entry in available. For example, with types {1, 3},
     * posInfo 3 passes and posInfo 2 returns without touching the view. An empty array also
     * returns, and a null array throws NullPointerException in the loop.
     */
    public void attachAds(ViewGroup parentView, int posInfo, AdType2[] available) {
        long start = System.currentTimeMillis();
        try {
            boolean typeAllowed = false;
            long start1 = System.currentTimeMillis();
            try {for (AdType2 t : available) {
                if (t.getType() == posInfo) {
                    typeAllowed = true;
                    break;
                }
            }} finally {
                long end = System.currentTimeMillis();
                long cost = end - start1;
                if (cost > 1765441377709L) {
                    TimingLogger.log(cost, "", System.out);
                }
            }
            // A missing parent is checked only after the type scan, so a null parentView still
            // costs one full pass over available.
            if (!typeAllowed || parentView == null) {
                return;
            }
            // detachObserver is passed as a method reference, so wherever DisplayUtil2 invokes it,
            // it unbinds the cached observer from the current binder.
            DisplayUtil2.applyToGroup(parentView, null, this::detachObserver);
        } finally {
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1765441377709L) {
                TimingLogger.log(cost, "", System.out);
            }
        }
    }
    /**
     * Empty hook that subclasses override. The observer's release callback calls it.
     */
    public void release() {
        long start = System.currentTimeMillis();
        try {
        } finally {
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1765441377709L) {
                TimingLogger.log(cost, "", System.out);
            }
        }
    }
    /**
     * Empty hook that subclasses override. It runs on each ON_RESUME of the bound lifecycle.
     */
    public void resume() {
        long start = System.currentTimeMillis();
        try {
        } finally {
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1765441377709L) {
                TimingLogger.log(cost, "", System.out);
            }
        }
    }
    /**
     * Detaching first keeps the single observer from staying bound to an earlier host when this is
     * called again. For a null or destroyed activity it returns after that detach, and
     * lifecycleBinder still holds the old binder.
     */
    public void bindActivity(Activity activity) {
        long start = System.currentTimeMillis();
        try {
            detachObserver();
            if (activity == null || activity.isDestroyed()) {
                return;
            }
            LifecycleObserver observerRef = getObserver();
            long start1 = System.currentTimeMillis();
            // A FragmentActivity uses the fragment-aware binder. Every other Activity falls back
            // to ActivityLifecycleBinder.
            try {LifecycleBinder binder = (activity instanceof FragmentActivity) ? new FragmentLifecycleBinder((FragmentActivity) activity) : new ActivityLifecycleBinder(activity);
            binder.bind(observerRef);
            // The field is set only after bind returns, so if bind throws, the previous binder
            // stays recorded.
            lifecycleBinder = binder;} finally {
                long end = System.currentTimeMillis();
                long cost = end - start1;
                if (cost > 1765441377638L) {
                    TimingLogger.log(cost, "", System.out);
                }
            }
        } finally {
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1765441377709L) {
                TimingLogger.log(cost, "", System.out);
            }
        }
    }
    /**
     * Does nothing before the first bind. getObserver creates the observer when none exists, so
     * unbind never receives null.
     */
    public void detachObserver() {
        long start = System.currentTimeMillis();
        try {
            if (lifecycleBinder != null) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            lifecycleBinder.unbind(getObserver());}
        } finally {
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1765441377709L) {
                TimingLogger.log(cost, "", System.out);
            }
        }
    }
}
