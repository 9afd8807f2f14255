/*
 * Moves nested-scroll offsets between a scrollable content view and views pinned above and below
 * it. bindViews comes first: it searches the anchor's tree breadth-first for scrollableView and,
 * when pinned views are given, wraps the anchor in a FrameLayout that holds them. interceptEvent
 * and canNestedScroll then gate gestures through the shared ScrollChain. moveViews shifts the
 * content and pinned views by a consumed offset. prepareScroll and onAnimationUpdate turn animator
 * values into incremental scrolls, keeping the previous value in lastScrollY.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingParent;
import android.widget.Space;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Collections;
import java.util.LinkedList;

public class PinnedHeaderScroller implements EmptyMarker4, MarkerB, ValueAnimator.AnimatorUpdateListener {

    // 记录最后的滚动进度
    public int lastScrollY = 0;
    // 当前可以滚动的View
    public View scrollableView;
    // 总视图
    public View rootView;
    // 锚视图，吸顶和吸底视图被添加在其中
    public View anchorView;
    // 吸顶的视图
    public View topView;
    // 吸底的视图
    public View bottomView;
    // 是否允许拦截
    public boolean interceptEnabled = true;
    // 执行嵌套滑动的标记
    public boolean nestedEnabled = true;
    // 滚动链
    public ScrollChain chain = new ScrollChain();


    public PinnedHeaderScroller(@NonNull View target) {
        scrollableView = target;
        rootView = target;
        anchorView = target;
    }

    /**
     * Returns false when interception is off. Otherwise a marker set through setChain decides, and
     * without one the anchor is checked for upward scroll against the chain's instance.
     */
    public boolean interceptEvent() {
        if (interceptEnabled) {
            // 设置了链条时交给链条判断，否则按锚视图判断
            return chain.enabledFlag != null ? ((MarkerInterface) chain.enabledFlag).shouldIntercept(anchorView)
                    : NestedScrollUtilsKt.canScrollUpAt(anchorView, chain.instance);
        }
        return false;
    }

    public boolean canNestedScroll() {
        return nestedEnabled && chain.canScroll(anchorView);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // Animated values are absolute, so only the change since the last frame is scrolled:
        // lastScrollY 100 and a value of 130 scroll by 30.
        int y = (Integer) animator.getAnimatedValue();
        try {
            if (scrollableView instanceof AbsListView) {
                ((AbsListView) scrollableView).scrollListBy(y - lastScrollY);
            } else {
                scrollableView.scrollBy(0, y - lastScrollY);
            }
        } catch (Throwable ignored) {
        }
        // Updated even when scrolling throws, so the next frame's delta starts from here instead
        // of replaying the failed step.
        lastScrollY = y;
    }

    /**
     * Returns this listener only when the view can move the way velocity points: a negative value
     * needs content further down and a positive one needs room to scroll up. Zero, a null view or
     * a blocked direction give null. Seeding lastScrollY with velocity makes an animator whose
     * values start at velocity produce a zero first delta.
     */
    public ValueAnimator.AnimatorUpdateListener prepareScroll(int velocity) {
        if (scrollableView != null && velocity != 0 && (velocity < 0 && scrollableView.canScrollVertically(1) || velocity > 0 && NestedScrollUtilsKt.canScrollUp(scrollableView))) {
            lastScrollY = velocity;
            return this;
        } else {
            return null;
        }
    }

    /**
     * An id of -1 skips that side. A positive offset moves the view found for topViewId and a
     * negative one moves the view for bottomViewId; a side that is not moved is reset if it is
     * still shifted.
     */
    public void moveViews(int consumed, int topViewId, int bottomViewId) {
        // 如果顶部视图存在
        boolean hasMatchView = false;
        if (topViewId != -1) {
            View topViewF = rootView.findViewById(topViewId);
            if (topViewF != null) {
                if (consumed > 0) {
                    // 偏移量为正时顶部视图跟随偏移
                    topViewF.setTranslationY(consumed);
                    hasMatchView = true;
                } else if (topViewF.getTranslationY() > 0) {
                    topViewF.setTranslationY(0);
                }
            }
        }
        // 如果底部视图存在
        if (bottomViewId != -1) {
            View bottomViewF = rootView.findViewById(bottomViewId);
            if (bottomViewF != null) {
                if (consumed < 0) {
                    // 偏移量为负时底部视图跟随偏移
                    bottomViewF.setTranslationY(consumed);
                    hasMatchView = true;
                } else if (bottomViewF.getTranslationY() < 0) {
                    bottomViewF.setTranslationY(0);
                }
            }
        }
        // Matched views are found inside rootView, so rootView moves only when no side took the
        // offset; moving both would shift the matched view twice.
        if (!hasMatchView) {
            rootView.setTranslationY(consumed);
        } else {
            rootView.setTranslationY(0);
        }
        //对吸顶位置进行平移
        if (topView != null) {
            // Pinned views follow only their own direction: consumed 40 puts topView at 40 and
            // bottomView at 0, while consumed -25 puts topView at 0 and bottomView at -25.
            topView.setTranslationY(Math.max(0, consumed));
        }
        //对吸底位置进行平移
        if (bottomView != null) {
            bottomView.setTranslationY(Math.min(0, consumed));
        }

    }

    /**
     * A ScrollChain replaces the chain outright. Any other marker becomes the current chain's
     * enabledFlag, which interceptEvent then consults instead of the default upward-scroll check.
     */
    public void setChain(MarkerInterface parent) {
        if (parent instanceof ScrollChain) {
            chain = (ScrollChain) parent;
        } else {
            chain.enabledFlag = parent;
        }
    }

    /**
     * 探测可上下滚动的视图，可嵌套自己来支持各种组合。
     */
    public void bindViews(Tagged4 tag, View topFind, View bottomFind) {
        // 锚视图
        View rootFind = anchorView;
        // 预览模式
        boolean isInEditMode = rootFind.isInEditMode();
        // 可滚动视图
        View scrollFind = null;
        // Each pass searches below rootFind. The loop digs deeper while the result is a
        // nested-scrolling parent that is not also a child, and stops once a pass finds nothing
        // new. If nothing qualifies, the anchor itself ends up as scrollFind.
        while (scrollFind == null ||
                // 无法处理嵌套滚动机制的视图无效
                (scrollFind instanceof NestedScrollingParent && !(scrollFind instanceof NestedScrollingChild))) {
            // 是否为第一次循环
            boolean isFirst = scrollFind == null;
            // 探测锚视图中可滚动的视图
            LinkedList<View> viewList = new LinkedList<>(Collections.singletonList(rootFind));
            View found = null;
            while (!viewList.isEmpty() && found == null) {
                View view = viewList.poll();
                if (view == null) {
                    continue;
                }
                // After the first pass rootFind is skipped, so the search does not return it
                // again. Children are queued in index order, so the shallowest match wins,
                // earliest child first.
                if ((!isFirst && view == rootFind) || !NestedScrollUtilsKt.isScrollableOrPager(view)) {
                    // 按顺序添加子视图继续查找
                    if (view instanceof ViewGroup) {
                        for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
                            viewList.add(((ViewGroup) view).getChildAt(index));
                        }
                    }
                } else {
                    found = view;
                }
            }
            if (found != null) {
                rootFind = found;
            }
            // 没有找到新的可滚动视图时停止
            if (rootFind == scrollFind) {
                break;
            }

            // CoordinatorLayout 时关闭嵌套滚动并监听 AppBarLayout 的偏移
            try {
                // Skipped in edit mode, and any failure is swallowed so the search still finishes.
                // Only direct AppBarLayout children of the CoordinatorLayout get the offset
                // listener.
                if (!isInEditMode && rootFind instanceof CoordinatorLayout) {
                    tag.getOuter().setEnableNestedScroll(false);
                    for (int j = ((ViewGroup) rootFind).getChildCount() - 1; j >= 0; j--) {
                        View child = ((ViewGroup) rootFind).getChildAt(j);
                        if (child instanceof AppBarLayout) {
                            ((AppBarLayout) child).addOnOffsetChangedListener(new AppBarOffsetListener(this));
                        }
                    }
                }
            } catch (Throwable ignored) {
            }
            scrollFind = rootFind;
        }
        // 获取可滚动的视图
        if (scrollFind != null) {
            scrollableView = scrollFind;
        }

        // The anchor is swapped in the outer layout for a FrameLayout that holds the anchor at
        // full size, with the pinned views added after it and so drawn over it. anchorView then
        // names that wrapper.
        if (topFind != null || bottomFind != null) {
            topView = topFind;
            bottomView = bottomFind;
            // 用一个FrameLayout包住锚视图
            FrameLayout nestAnchor = new FrameLayout(anchorView.getContext());
            //把anchorView从布局中移除
            tag.getOuter().getLayout().removeView(anchorView);
            //获取当前anchorView的LayoutParams
            ViewGroup.LayoutParams params = anchorView.getLayoutParams();
            //将anchorView添加到nestAnchor上
            nestAnchor.addView(anchorView, -1, -1);
            //把nestAnchor添加到布局中
            tag.getOuter().getLayout().addView(nestAnchor, params);
            //再把anchorView指向nestAnchor
            anchorView = nestAnchor;

            // 将吸顶视图移入锚视图，原位置用Space占位
            if (topFind != null) {
                topFind.setClickable(true);
                ViewGroup.LayoutParams paramsF = topFind.getLayoutParams();
                ViewGroup parentOfTop = (ViewGroup) topFind.getParent();
                int index = parentOfTop.indexOfChild(topFind);
                parentOfTop.removeView(topFind);
                // The Space left at the old index gets the measured height, so the original layout
                // keeps a gap the size of the pinned view. topFind must have a ViewGroup parent
                // for the cast above.
                paramsF.height = NestedScrollUtilsKt.measureHeight(topFind);
                parentOfTop.addView(new Space(anchorView.getContext()), index, paramsF);
                nestAnchor.addView(topFind);
            }
            // 将吸底视图移入锚视图底部，原位置用Space占位
            if (bottomFind != null) {
                bottomFind.setClickable(true);
                ViewGroup.LayoutParams paramsF = bottomFind.getLayoutParams();
                ViewGroup parentOfBottom = (ViewGroup) bottomFind.getParent();
                int index = parentOfBottom.indexOfChild(bottomFind);
                parentOfBottom.removeView(bottomFind);
                // Copied before the height is overwritten, so the pinned bottom view keeps its own
                // sizing while only the Space gets the measured height.
                FrameLayout.LayoutParams paramsNest = new FrameLayout.LayoutParams(paramsF);
                paramsF.height = NestedScrollUtilsKt.measureHeight(bottomFind);
                parentOfBottom.addView(new Space(anchorView.getContext()), index, paramsF);
                paramsNest.gravity = Gravity.BOTTOM;
                nestAnchor.addView(bottomFind, paramsNest);
            }
        }
    }

    /**
     * Returns the topmost hit child, testing children from last to first and descending into
     * ViewPagers and non-scrollable children. With no hit the result is fallback, and a hit on a
     * non-scrollable leaf view also resolves to fallback through the recursion.
     */
    public View findTouchedView(View view, PointF point, View fallback) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            PointF offset = new PointF();
            for (int i = group.getChildCount(); i > 0; i--) {
                View child = group.getChildAt(i - 1);
                if (NestedScrollUtilsKt.hitTestChild(group, child, point.x, point.y, offset)) {
                    // ViewPager 或不可滚动的视图继续向内查找
                    if (child instanceof ViewPager || !NestedScrollUtilsKt.isScrollableOrPager(child)) {
                        // The point is moved into the child's coordinates for the inner search and
                        // moved back afterwards, leaving the caller's point unchanged.
                        point.offset(offset.x, offset.y);
                        child = findTouchedView(child, point, fallback);
                        point.offset(-offset.x, -offset.y);
                    }
                    return child;
                }
            }
        }
        return fallback;
    }
}
