/*
 * Draws a horizontal row of page indicators, one per page, with the current page shown in a
 * separate drawable and the row centred in the view's width. The count and current page can be set
 * directly, or they can follow a ViewPager: setViewPager registers a DataSetObserver on its
 * adapter that refreshes the count, and an OnPageChangeListener whose onPageSelected moves the
 * highlight. onDetachedFromWindow removes both again. onLayout fixes the drawables' bounds and the
 * left offset that dispatchDraw starts from. Most methods time themselves and pass the elapsed
 * time to TimingLogger when it exceeds a fixed limit.
 */
package com.app.shell.major.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.emulatconcre.anecdo.R;

import unnamed.DisplayUtil2;
import unnamed.TimingLogger;

public class IndicatorView extends View {

    /**
     * Drawn for every page except the current one; its intrinsic width alone sets the horizontal
     * step and the centring math, for the selected indicator as well.
     */
    private Drawable mIndicator;
    private Drawable mIndicatorSelected;
    /**
     * Gap in pixels between neighbouring indicators, set once in init.
     */
    private int mIndicatorPadding;

    /**
     * The pager, adapter and both listeners are kept so the same instances can be unregistered
     * later.
     */
    private ViewPager mViewPager;
    private PagerAdapter mAdapter;
    private DataSetObserver mDataSetObserver;
    private ViewPager.OnPageChangeListener mPageChangeListener;

    /**
     * Index of the highlighted page; it is not range-checked, and a value outside 0..mCount-1
     * simply highlights nothing.
     */
    private int mCurPage;
    private int mCount;
    /**
     * Left offset of the first indicator, recomputed on every onLayout.
     */
    private int mIndicatorSidePadding;

    public IndicatorView(Context context) {
        super(context);
        init();
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        long startTime = System.currentTimeMillis();
        // Default drawables are loaded here because onMeasure and onLayout dereference mIndicator
        // without null checks.
        setIndicator(R.drawable.gv1a, R.drawable.gve5);
        mIndicatorPadding = DisplayUtil2.dpToPx(8.0F);
        // reports the call's duration once it passes the threshold
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1765441369108L) {
            TimingLogger.printElapsed(elapsedTime, "", System.out);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        long startTime = System.currentTimeMillis();
        // A single page gets no indicator at all, and even super.dispatchDraw is skipped.
        if (mCount == 1) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441369108L) {
                TimingLogger.printElapsed(elapsedTime, "", System.out);
            }
            return;
        }
        super.dispatchDraw(canvas);
        // Saving and restoring keeps the translations below from affecting later drawing on the
        // same canvas.
        canvas.save();
        int paddTop = getPaddingTop();
        int paddLeft = mIndicatorSidePadding;

        // Adding getScrollX cancels the scroll offset already applied to the canvas, so the row
        // keeps its place within the view's bounds.
        canvas.translate(getScrollX() + paddLeft, paddTop);

        // Each drawable paints at its bounds origin, and the canvas then moves one step to the
        // right; with width 10, gap 24 and side padding 111, the indicators land at x = 111, 145
        // and 179.
        for (int i = 0; i < mCount; i++) {
            if (i == mCurPage) {
                mIndicatorSelected.draw(canvas);
            } else {
                mIndicator.draw(canvas);
            }
            canvas.translate(mIndicatorPadding + mIndicator.getIntrinsicWidth(), 0);
        }
        canvas.restore();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1765441369108L) {
            TimingLogger.printElapsed(elapsedTime, "", System.out);
        }
    }

    public int getCount() {
        long startTime = System.currentTimeMillis();
        int count = mCount;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1765441369108L) {
            TimingLogger.printElapsed(elapsedTime, "", System.out);
        }
        return count;
    }

    @Override
    public void onDetachedFromWindow() {
        long startTime = System.currentTimeMillis();
        super.onDetachedFromWindow();
        // Only an attached pager needs unhooking; each listener is nulled so the next setViewPager
        // builds a fresh one.
        if (mViewPager != null) {
            if (mPageChangeListener != null) {
                mViewPager.removeOnPageChangeListener(mPageChangeListener);
                mPageChangeListener = null;
            }
            // The observer is removed from whatever adapter the pager holds now.
            PagerAdapter adapter = mViewPager.getAdapter();
            if (adapter != null) {
                if (mDataSetObserver != null) {
                    adapter.unregisterDataSetObserver(mDataSetObserver);
                    mDataSetObserver = null;
                }
            }
            mViewPager = null;
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1765441369108L) {
            TimingLogger.printElapsed(elapsedTime, "", System.out);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        long startTime = System.currentTimeMillis();
        // Bounds start at 0,0 so each draw call paints at the canvas's current translated origin.
        mIndicator.setBounds(0, 0, mIndicator.getIntrinsicWidth(), mIndicator.getIntrinsicHeight());
        mIndicatorSelected.setBounds(0, 0, mIndicatorSelected.getIntrinsicWidth(), mIndicatorSelected.getIntrinsicHeight());

        // Half the space left after all indicators and gaps; for example, width 300, indicator
        // width 10, 3 pages and gap 24 give (300 - 30 - 48) / 2 = 111.
        mIndicatorSidePadding = (getWidth() - mIndicator.getIntrinsicWidth() * mCount - (mCount - 1) * mIndicatorPadding) / 2;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1765441369108L) {
            TimingLogger.printElapsed(elapsedTime, "", System.out);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        long startTime = System.currentTimeMillis();
        // Only when the parent leaves the height open does the view ask for its padding plus one
        // indicator's height; otherwise default View measuring applies.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            int h = getPaddingBottom() + getPaddingTop() + mIndicator.getIntrinsicHeight();
            int heightSize = View.resolveSizeAndState(h, heightMeasureSpec, 0);
            setMeasuredDimension(widthMeasureSpec, heightSize);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1765441369108L) {
            TimingLogger.printElapsed(elapsedTime, "", System.out);
        }
    }

    public void setCount(int count) {
        long startTime = System.currentTimeMillis();
        // Only a redraw is requested here; no layout pass is triggered.
        this.mCount = count;
        invalidate();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1765441369108L) {
            TimingLogger.printElapsed(elapsedTime, "", System.out);
        }
    }

    public void setCurPage(int index) {
        long startTime = System.currentTimeMillis();
        // Only a redraw is needed, since the highlight affects drawing but not layout.
        this.mCurPage = index;
        invalidate();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1765441369108L) {
            TimingLogger.printElapsed(elapsedTime, "", System.out);
        }
    }

    public void setIndicator(int res_indicator, int res_selected) {
        long startTime = System.currentTimeMillis();
        // requestLayout lets onLayout set bounds on the new drawables and recentre the row.
        this.mIndicator = getResources().getDrawable(res_indicator);
        this.mIndicatorSelected = getResources().getDrawable(res_selected);
        requestLayout();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1765441369108L) {
            TimingLogger.printElapsed(elapsedTime, "", System.out);
        }
    }

    /**
     * set indicator drawables for the normal and the selected state.
     *
     * @param indicator normal drawable
     * @param indicatorSelected selected drawable
     */
    public void setIndicator(Drawable indicator, Drawable indicatorSelected) {
        long startTime = System.currentTimeMillis();
        this.mIndicator = indicator;
        this.mIndicatorSelected = indicatorSelected;
        requestLayout();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1765441369108L) {
            TimingLogger.printElapsed(elapsedTime, "", System.out);
        }
    }

    /**
     * set ViewPager for match.
     *
     * @param viewPager ViewPager which need match
     */
    public void setViewPager(ViewPager viewPager) {
        long startTime = System.currentTimeMillis();
        // A null pager is ignored and any existing attachment stays in place.
        if (viewPager == null) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441369108L) {
                TimingLogger.printElapsed(elapsedTime, "", System.out);
            }
            return;
        }

        // The old pager is remembered so the shared listener can be detached from it below.
        final ViewPager previousPager = this.mViewPager;
        this.mViewPager = viewPager;
        final PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            // The count is seeded straight away, before any data change arrives.
            setCount(adapter.getCount());
            // An observer from an earlier call is removed from the adapter it was registered on,
            // so two observers are never left on record.
            if (mDataSetObserver != null) {
                mAdapter.unregisterDataSetObserver(mDataSetObserver);
                mDataSetObserver = null;
            }
            if (mDataSetObserver == null) {
                // The observer captures this adapter and re-reads its count on every data change.
                mDataSetObserver = new DataSetObserver() {
                    @Override
                    public void onChanged() {
                        long startTime = System.currentTimeMillis();
                        setCount(adapter.getCount());
                        long elapsedTime = System.currentTimeMillis() - startTime;
                        if (elapsedTime > 1765441369108L) {
                            TimingLogger.printElapsed(elapsedTime, "", System.out);
                        }
                    }
                };
            }
            adapter.registerDataSetObserver(mDataSetObserver);
            mAdapter = adapter;
        }

        // The listener instance is reused, so it is first removed from the previous pager; the
        // null check below only creates one on the first attach or after a detach.
        if (mPageChangeListener != null) {
            previousPager.removeOnPageChangeListener(mPageChangeListener);
        }
        if (mPageChangeListener == null) {
            mPageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                    long startTime = System.currentTimeMillis();
                    long elapsedTime = System.currentTimeMillis() - startTime;
                    if (elapsedTime > 1765441369108L) {
                        TimingLogger.printElapsed(elapsedTime, "", System.out);
                    }
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    long startTime = System.currentTimeMillis();
                    long elapsedTime = System.currentTimeMillis() - startTime;
                    if (elapsedTime > 1765441369108L) {
                        TimingLogger.printElapsed(elapsedTime, "", System.out);
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    long startTime = System.currentTimeMillis();
                    setCurPage(position);
                    long elapsedTime = System.currentTimeMillis() - startTime;
                    if (elapsedTime > 1765441369108L) {
                        TimingLogger.printElapsed(elapsedTime, "", System.out);
                    }
                }
            };
        }

        // When the pager has no adapter, only this listener is attached and mCount keeps its
        // previous value.
        viewPager.addOnPageChangeListener(mPageChangeListener);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1765441369108L) {
            TimingLogger.printElapsed(elapsedTime, "", System.out);
        }
    }
}
