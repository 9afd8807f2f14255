/*
 * Helpers for deciding scroll direction under a touch point by walking down a view tree. The two
 * descent functions recurse into whichever visible child contains the point, using hitTestChild to
 * move the shared PointF into that child's coordinates. They undo the shift before returning, so
 * callers get their point back unchanged. Scroll-container checks are type-based, and there is
 * also a helper that measures a view's height outside a layout pass.
 */
package unnamed

import android.graphics.PointF
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AbsListView
import android.widget.ScrollView
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingParent
import androidx.core.view.ScrollingView
import androidx.viewpager.widget.ViewPager
import kotlin.jvm.internal.Intrinsics

fun canScrollUp(target: View) = target.canScrollVertically(-1)

/**
 * Returns false as soon as a visible view on the hit path can scroll up or is tagged "fixed".
 * Children are tried from the last index down, so the topmost overlapping child wins. Only that
 * one child is descended into, and true means no such view was found.
 */
fun canScrollUpAt(target: View, location: PointF?): Boolean {
    if (target.canScrollVertically(-1) && target.visibility == View.VISIBLE) {
        return false
    } else {
        if (target is ViewGroup && location != null) {
            var i = target.childCount - 1
            val offset = PointF()

            while (i >= 0) {
                val view = target.getChildAt(i)
                if (hitTestChild(target, view, location.x, location.y, offset)) {
                    if ("fixed" == view.tag) {
                        return false
                    }

                    // The point is shifted into the child's space for the recursive call and
                    // shifted back afterwards, because the caller owns this PointF and reuses it.
                    location.offset(offset.x, offset.y)

                    val result = canScrollUpAt(view, location)

                    location.offset(-offset.x, -offset.y)

                    return result
                }

                --i
            }
        }

        return true
    }
}

/**
 * Mirrors canScrollUpAt with three differences: it tries children from the first index, it does
 * not descend into scroll containers, and its fallback depends on descendantsOnly.
 */
fun canScrollDownAt(target: View, location: PointF?, descendantsOnly: Boolean): Boolean {
    if (target.canScrollVertically(1) && target.visibility == View.VISIBLE) {
        return false
    } else {
        if (target is ViewGroup && location != null && !isScrollContainer(target)) {
            val viewGroup = target
            val count = viewGroup.childCount
            var i = 0
            val offset = PointF()

            while (i < count) {
                val view = viewGroup.getChildAt(i)
                if (hitTestChild(viewGroup, view, location.x, location.y, offset)) {
                    if ("fixed" == view.tag) {
                        return false
                    }

                    location.offset(offset.x, offset.y)

                    val result = canScrollDownAt(view, location, descendantsOnly)

                    location.offset(-offset.x, -offset.y)

                    return result
                }

                ++i
            }
        }

        // When nothing on the path blocks, descendantsOnly forces true; otherwise the answer is
        // whether the target itself can scroll up.
        return descendantsOnly || target.canScrollVertically(-1)
    }
}

// Fails unless bit 0 of mask is set; the second argument is not used.
fun checkDefaultedArgs(value: String, other: String?, mask: Int) {
    val fallback = if ((mask and 1) != 0) StringDecoder2.decode(byteArrayOf(), byteArrayOf()) else null
    Intrinsics.checkNotNullParameter(fallback, StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
}

/**
 * Extends isScrollContainer with ViewPager and nested-scrolling parents.
 */
fun isScrollableOrPager(target: View): Boolean {
    return isScrollContainer(target) || target is ViewPager || target is NestedScrollingParent
}

fun isScrollContainer(view: View): Boolean {
    return view is AbsListView || view is ScrollView || view is ScrollingView || view is WebView || view is NestedScrollingChild
}

// Translates (x, y) into the child's coordinates; on a hit, offset receives the translation.
fun hitTestChild(parent: View, child: View, x: Float, y: Float, offset: PointF): Boolean {
    return if (child.visibility != View.VISIBLE) {
        false
    } else {
        val location = floatArrayOf(x, y)
        // Example: parent scrollY 0, child left 100 and top 50, point (120, 60) gives (20, 10).
        // For a 40x40 child that is a hit, and offset becomes (-100, -50).
        location[0] += parent.scrollX - child.left
        location[1] += parent.scrollY - child.top
        val result = location[0] >= 0.0F && location[1] >= 0.0F && location[0] < child.width && location[1] < child.height
        if (result) {
            offset.set(location[0] - x, location[1] - y)
        }

        result
    }
}

fun View.measureHeight(): Int {
    // Missing layout params default to match-parent width and wrap-content height.
    val lp = this.layoutParams ?: ViewGroup.LayoutParams(-1, -2)
    val widthSpec = ViewGroup.getChildMeasureSpec(0, 0, lp.width)
    // A positive lp.height is measured exactly; zero or wrap/match values are unspecified, so the
    // view reports its natural height. A positive lp.width likewise becomes an exact width.
    val h = if (lp.height > 0) {
        View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
    } else {
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    }
    this.measure(widthSpec, h)
    return this.measuredHeight
}

// Body is empty; only the non-null checks on both arguments apply.
fun requireNonNullPair(first: String, second: String) {
}
