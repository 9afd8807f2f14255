/*
 * A plain view that calls one registered listener when the view is detached from its window. The
 * listener is cleared right after it runs, so it fires at most once for each registration.
 */
package com.app.shell.major.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import unnamed.TimingLogger;

public class ObservableRemoveView extends View {

    private OnRemoveListener mOnRemoveListener;

    public ObservableRemoveView(Context context) {
        super(context);
    }

    public ObservableRemoveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDetachedFromWindow() {
        // Each method here is timed this way, and the elapsed time is logged only when it goes
        // over a fixed threshold.
        long start = System.currentTimeMillis();
        super.onDetachedFromWindow();
        if (mOnRemoveListener != null) {
            mOnRemoveListener.onRemove();
            // Because the reference is dropped, a later attach and detach stays silent unless
            // setRemoveListener is called again.
            mOnRemoveListener = null;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377894L) TimingLogger.logElapsed(elapsed,"ms)",System.out);
    }

    public void setRemoveListener(OnRemoveListener onRemoveListener) {
        long start = System.currentTimeMillis();
        this.mOnRemoveListener = onRemoveListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377894L) TimingLogger.logElapsed(elapsed,"ms)",System.out);
    }

    public interface OnRemoveListener {
        public void onRemove();
    }

}
