/*
 * A DWebView whose debug mode follows AppInitializer.isDebugEnabled() and which passes scroll
 * changes and taps to callbacks. setCustomOncliclListener stores a click listener and installs a
 * touch listener that tracks finger state across one gesture. On finger up it calls the stored
 * listener unless the gesture was a drag of more than five move events. onScrollChanged lets the
 * base class handle each scroll position change first, then forwards it to the registered scroll
 * callback.
 */
package com.app.shell.major.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import unnamed.AppInitializer;
import unnamed.TimingLogger;

import wendu.dsbridge.DWebView;

public class ObservableWebView extends DWebView {

    public OnClickListener mOnClickListener;
    private IScrollChangedCallback mOnScrollChangedCallback;

    public ObservableWebView(Context context) {
        super(context);
        setIsDebug(AppInitializer.isDebugEnabled());
    }

    public ObservableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIsDebug(AppInitializer.isDebugEnabled());
    }

    /**
     * Each call installs a new listener with fresh gesture state and replaces any touch listener
     * set on this view before.
     */
    private void setOnTouchListener() {
        long start = System.currentTimeMillis();
        setOnTouchListener(new View.OnTouchListener() {

            //手指按下
            public static final int FINGER_TOUCHED = 1;
            //手指未有动作
            public static final int FINGER_RELEASED = 0;
            //手指拖动
            public static final int FINGER_DRAGGING = 2;
            //多点触控等
            public static final int FINGER_UNDEFINED = 3;

            // One of the four constants above. It starts released and goes back to released on
            // every finger up.
            private int fingerState = FINGER_RELEASED;

            // Counts the move events since the last finger down, which is how a drag is told apart
            // from a tap.
            private int mMoveEventNumber = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                long start = System.currentTimeMillis();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mMoveEventNumber = 0;
                        // A down that arrives while the state is not released, for example after
                        // another action left it undefined, marks the gesture undefined instead of
                        // touched.
                        if (fingerState == FINGER_RELEASED) {
                            fingerState = FINGER_TOUCHED;
                        } else {
                            fingerState = FINGER_UNDEFINED;
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        ++mMoveEventNumber;
                        // A move only continues a gesture that began with a clean down. Any other
                        // earlier state makes the gesture undefined.
                        if (fingerState == FINGER_DRAGGING || fingerState == FINGER_TOUCHED) {
                            fingerState = FINGER_DRAGGING;
                        } else {
                            fingerState = FINGER_UNDEFINED;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // Only a drag with more than five moves counts as a scroll. For example,
                        // down, then three moves, then up leaves the count at 3, so the else
                        // branch runs and the click fires. An undefined gesture also ends in a
                        // click.
                        if (fingerState == FINGER_DRAGGING && mMoveEventNumber > 5) {
                            //dragging ends
                            fingerState = FINGER_RELEASED;
                        } else {
                            //touch ends
                            fingerState = FINGER_RELEASED;
                            // The field is read when the event happens, so setting it to null
                            // later stops clicks without touching the installed listener.
                            if (mOnClickListener != null) {
                                mOnClickListener.onClick(ObservableWebView.this);
                            }
                        }
                        break;
                    default:
                        // Any other action value, such as cancel or a pointer action that carries
                        // index bits, marks the gesture undefined until the next up resets it.
                        fingerState = FINGER_UNDEFINED;
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1765441377895L) TimingLogger.logElapsed(elapsed,"ms)",System.out);
                // Returning false leaves the event unconsumed, so the web view still scrolls and
                // handles it as usual.
                return false;
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377895L) TimingLogger.logElapsed(elapsed,"ms)",System.out);
    }

    public IScrollChangedCallback getOnScrollChangedCallback() {
        long start = System.currentTimeMillis();
        IScrollChangedCallback callback = mOnScrollChangedCallback;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377895L) TimingLogger.logElapsed(elapsed,"ms)",System.out);
        return callback;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        long start = System.currentTimeMillis();
        super.onScrollChanged(l, t, oldl, oldt);
        if (null != mOnScrollChangedCallback) {
            // Position arguments are passed unchanged: new left and top, then old left and top, in
            // pixels.
            mOnScrollChangedCallback.onScroll(l, t, oldl, oldt);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377895L) TimingLogger.logElapsed(elapsed,"ms)",System.out);
    }

    public void setCustomOncliclListener(OnClickListener onClickListener) {
        long start = System.currentTimeMillis();
        mOnClickListener = onClickListener;
        setOnTouchListener();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377895L) TimingLogger.logElapsed(elapsed,"ms)",System.out);
    }

    public void setOnScrollChangedCallback(final IScrollChangedCallback callback) {
        long start = System.currentTimeMillis();
        mOnScrollChangedCallback = callback;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377895L) TimingLogger.logElapsed(elapsed,"ms)",System.out);
    }

    public interface IScrollChangedCallback {
        void onScroll(int l, int t, int oldl, int oldt);
    }

}
