/*
 * Base for an ad object of type T that is shown at most once. Subclasses supply the ad's texts,
 * icon, view, tags and readiness, while this class handles the callback, main-thread work and the
 * show latch. preload and refresh hand a task to ThreadUtils for the main thread. showDelayed
 * binds views and then schedules a show 200 ms later on a main-looper Handler. show cancels
 * anything pending on that Handler before calling onShow once. The attached flag is never reset
 * here, so onShow runs at most once per instance.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public abstract class AsyncAdBase<T> {
    public T host;
    public AdCallback5 callback;
    public List<String> tagList;
    public Handler handler;
    public boolean attached;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public AsyncAdBase(T adObject, @Nullable AdCallback5 callback) {
        host = adObject;
        // setCallback runs before handler is assigned, so an override of it must not touch
        // handler.
        setCallback(callback);
        handler = new Handler(Looper.getMainLooper());
        attached = false;
    }

    public abstract String getUnitId();

    public abstract String getPlacementId();

    public abstract String getSourceName();

    public abstract List<String> getTags();

    public abstract boolean isReady();

    public void preload() {
        long start = System.currentTimeMillis();
        ThreadUtils.runOnMainThread(new PreloadTask3(this), false);
        long elapsed = System.currentTimeMillis() - start;
        // The timing log runs only when the elapsed milliseconds exceed this constant; it does not
        // change what the method does.
        if (elapsed > 1765441377626L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }

    public abstract void release();

    /**
     * Returns null by default; override to supply a value.
     */
    public String getPackageName() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377626L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return null;
    }

    public String getDescription() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377626L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return null;
    }

    public void setCallback(@Nullable AdCallback5 callback) {
        long start = System.currentTimeMillis();
        this.callback = callback;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377626L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }

    /**
     * No-op hook that showDelayed calls synchronously, before the delayed show is posted.
     */
    public void bind(@NonNull ViewGroup adContainer, @NonNull View recycleView) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377626L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }

    public void refresh() {
        long start = System.currentTimeMillis();
        ThreadUtils.runOnMainThread(new RefreshTask2(this), false);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377626L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }

    public void show(@NonNull ViewGroup container, @NonNull List<View> clickViews) {
        long start = System.currentTimeMillis();
        // Clearing every pending message cancels a DelayedShowTask that showDelayed posted and
        // that has not yet run, along with any other work on this handler.
        handler.removeCallbacksAndMessages(null);
        // The first call sets the latch and forwards to onShow. Every later call takes the else
        // branch, so onShow is skipped.
        if (!attached) {
            attached = true;
            onShow(container, clickViews);
        } else {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377626L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }

    public void showDelayed(@NonNull ViewGroup adContainer, @NonNull View recycleView) {
        long start = System.currentTimeMillis();
        bind(adContainer, recycleView);
        // The show is posted rather than run, so bind finishes first; a show call within the 200
        // ms removes this task.
        handler.postDelayed(new DelayedShowTask(this, recycleView, adContainer), 200);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377626L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }

    public void onShow(@NonNull ViewGroup container, @NonNull List<View> clickViews) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377626L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }

    public abstract View createView();

    public abstract String getSubtitle();

    public abstract String getButtonText();

    @DrawableRes
    public abstract int getIconResId();
}
