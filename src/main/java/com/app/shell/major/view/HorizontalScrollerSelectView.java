/*
 * A layout whose content the user can drag sideways. On release it either springs back or slides a
 * full width to one side and then tells a ScrollListener which way it went. dispatchTouchEvent
 * tracks the gesture by raw X and the NONE/TOUCH/ANIM state, and scrolls the view itself once the
 * drag passes the touch slop. On release or cancel it starts the Scroller. computeScroll advances
 * that Scroller on each draw; when it ends in ANIM it picks turnLeft or turnRight from the final
 * offset. After a turn the content stays scrolled by a full width until reset puts it back at 0.
 */
package com.app.shell.major.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import unnamed.StyleableIds;
import unnamed.TimingLogger;

public class HorizontalScrollerSelectView extends RelativeLayout {

    /**
     * NONE is idle, TOUCH is set on every handled event, and ANIM blocks touches until
     * computeScroll sees the Scroller finish.
     */
    private static final int STATE_NONE = 0;
    private static final int STATE_TOUCH = 1;
    private static final int STATE_ANIM = 2;

    /**
     * The fraction of the width a drag must exceed to count as a turn; with a width of 400 px,
     * 0.25 means more than 100 px.
     */
    private static final float DEFAULT_SCROLLER_RATIO = 0.25f;
    private float mLeftScrollerRatio, mRightScrollerRatio;
    private int mCurState = STATE_NONE;
    private int mScaledTouchSlop;
    private float mStartX;
    private boolean mEnableScroll = true;
    private boolean mNeedInterceptTouch;
    private Scroller mScroller;
    private ScrollListener mScrollListener;

    public interface ScrollListener {

        void turnLeft();

        void turnRight();
    }

    public HorizontalScrollerSelectView(Context context) {
        this(context, null);
    }


    public HorizontalScrollerSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalScrollerSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 1 gives the right-drag ratio and index 0 the left-drag ratio; a missing attribute
        // falls back to 0.25.
        TypedArray array = context.obtainStyledAttributes(attrs, StyleableIds.attrIdsPrimary);
        mRightScrollerRatio = array.getFloat(1, DEFAULT_SCROLLER_RATIO);
        mLeftScrollerRatio = array.getFloat(0, DEFAULT_SCROLLER_RATIO);
        array.recycle();
        // The slop is the minimum drag before the view takes the gesture from its children.
        // computeScroll also uses it to tell a finished turn from a return to 0.
        mScaledTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mScroller = new Scroller(getContext());
    }

    private void animateToReset(int dx) {
        long start = System.currentTimeMillis();
        // Animates over 250 ms from the current scrollX by dx. invalidate causes a redraw, which
        // calls computeScroll to advance the Scroller.
        mScroller.startScroll(getScrollX(), 0, dx, 0, 250);
        invalidate();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441369107L) {
            TimingLogger.logElapsed(elapsed, "ms)", System.out);
        }

    }

    @Override
    public void computeScroll() {
        long start = System.currentTimeMillis();
        // While the Scroller runs, each frame scrolls to its interpolated x and invalidates again
        // to request the next frame.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            invalidate();
        } else if (mCurState == STATE_ANIM) {
            int scrollX = getScrollX();
            // A negative scrollX means the content moved right. Example: width 400, drag right 150
            // gives scrollX -150; on release it animates by -250 to -400, which ends below -slop,
            // so turnRight fires.
            if (scrollX < -mScaledTouchSlop && mScrollListener != null) {
                mScrollListener.turnRight();
            } else if (scrollX > mScaledTouchSlop && mScrollListener != null) {
                mScrollListener.turnLeft();
            }
            mCurState = STATE_NONE;
        } else {
            mCurState = STATE_NONE;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441369107L) {
            TimingLogger.logElapsed(elapsed, "ms)", System.out);
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        long start = System.currentTimeMillis();
        // When scrolling is disabled, events go straight to the normal dispatch with no dragging.
        if (!mEnableScroll) {
            boolean o = super.dispatchTouchEvent(ev);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765441369107L) {
                TimingLogger.logElapsed(elapsed, "ms)", System.out);
            }

            return o;
        }
        // Swallows every event during the slide, so children get nothing and no new drag can start
        // until computeScroll resets the state.
        if (mCurState == STATE_ANIM) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765441369107L) {
                TimingLogger.logElapsed(elapsed, "ms)", System.out);
            }

            return true;
        }

        mCurState = STATE_TOUCH;
        // Screen coordinates are used because the view's own scroll changes during the drag and
        // would distort local coordinates.
        float curX = ev.getRawX();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = curX;
                mNeedInterceptTouch = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = curX - mStartX;
                // Recomputed on every move, so the view takes the gesture only while the finger is
                // at least the slop away from where it went down.
                mNeedInterceptTouch = Math.abs(dx) >= mScaledTouchSlop;
                if (mNeedInterceptTouch) {
                    // Negated so the content follows the finger: a finger moving right by 60 px
                    // gives scrollX -60.
                    scrollTo(-(int) dx, 0);
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1765441369107L) {
                        TimingLogger.logElapsed(elapsed, "ms)", System.out);
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mNeedInterceptTouch) {
                    mCurState = STATE_ANIM;
                    int scrollX = getScrollX();
                    // Past the right threshold the view slides to -width, past the left one to
                    // +width; otherwise it animates back to 0.
                    if (scrollX < 0 && Math.abs(scrollX) > mRightScrollerRatio * getWidth()) {
                        animateToReset(-getWidth() - scrollX);
                    } else if (scrollX > 0 && Math.abs(scrollX) > mLeftScrollerRatio * getWidth()) {
                        animateToReset(getWidth() - scrollX);
                    } else {
                        animateToReset(-getScrollX());
                    }

                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1765441369107L) {
                        TimingLogger.logElapsed(elapsed, "ms)", System.out);
                    }

                    return true;
                }
                mNeedInterceptTouch = false;
                break;
            // A cancelled drag always springs back to 0, so computeScroll finds scrollX within the
            // slop and calls no listener.
            case MotionEvent.ACTION_CANCEL:
                if (mNeedInterceptTouch) {
                    mCurState = STATE_ANIM;
                    animateToReset(-getScrollX());
                }
                mNeedInterceptTouch = false;
                break;
        }
        // A down event, or a move still within the slop, reaches the children normally.
        boolean o = super.dispatchTouchEvent(ev);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441369107L) {
            TimingLogger.logElapsed(elapsed, "ms)", System.out);
        }

        return o;
    }

    /**
     * Jumps back to 0 at once, with no animation and no listener call.
     */
    public void reset() {
        long start = System.currentTimeMillis();
        scrollTo(0, 0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441369107L) {
            TimingLogger.logElapsed(elapsed, "ms)", System.out);
        }

    }

    public void setEnableScroll(boolean enableScroll) {
        long start = System.currentTimeMillis();
        mEnableScroll = enableScroll;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441369107L) {
            TimingLogger.logElapsed(elapsed, "ms)", System.out);
        }

    }

    /**
     * May be null; computeScroll checks it before calling either method.
     */
    public void setScrollListener(ScrollListener scrollListener) {
        long start = System.currentTimeMillis();
        mScrollListener = scrollListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441369107L) {
            TimingLogger.logElapsed(elapsed, "ms)", System.out);
        }

    }
}
