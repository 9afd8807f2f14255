/*
 * Checks whether the bottom of the input box on screen lies below the screen Y given as limit. If
 * it does, it smoothly scrolls the nearest NestedScrollView ancestor of the input row downward,
 * never past the row's bottom plus 50dp.
 */
package unnamed

import android.view.ViewParent

import androidx.core.widget.NestedScrollView

import com.caltetia.AiProcessProviderUser

/**
 * 可复用的滚动到视图的Runnable类
 */
class ScrollToViewRunnable(
    @JvmField val provider: AiProcessProviderUser,
    @JvmField val limit: Int
) : Runnable {

    override fun run() {
        val self = provider
        val keyboardHeight = limit
        val screenLocation = IntArray(2)
        (self.sceneCallbacks as ContentBinding2).edtInput.getLocationOnScreen(screenLocation)
        val emojiTop = screenLocation[1]
        val emojiBottom = emojiTop + (self.sceneCallbacks as ContentBinding2).edtInput.height

        // 视图底部超出给定位置时才需要滚动
        if (emojiBottom > keyboardHeight) {
            // 找到父级的NestedScrollView并滚动
            var parent: ViewParent? = (self.sceneCallbacks as ContentBinding2).llInput.parent
            while (parent != null) {
                if (parent is NestedScrollView) {
                    val viewTop = (self.sceneCallbacks as ContentBinding2).llInput.top
                    val viewBottom = (self.sceneCallbacks as ContentBinding2).llInput.height + viewTop
                    val currentScrollY = parent.scrollY

                    // 计算需要滚动到的位置
                    val targetScrollY = viewBottom - (keyboardHeight - self.dpToPx(20)) + currentScrollY // 20dp 间距
                    val maxScrollY = ((self.sceneCallbacks as ContentBinding2).llInput.height + viewTop) + self.dpToPx(50) // 最大滚动位置为视图底部加50dp
                    // Example with 20dp=60px and 50dp=150px: a row bottom of 1200, a limit of 1000
                    // and a scrollY of 0 give a target of 260 and a cap of 1350, so it scrolls to
                    // 260. viewTop is relative to the row's direct parent.
                    val safeScrollY = Math.min(targetScrollY, maxScrollY)

                    // 只有当需要向下滚动时才执行滚动（即安全滚动位置大于当前位置）
                    if (safeScrollY > currentScrollY) {
                        parent.smoothScrollTo(0, safeScrollY)
                    }
                    // Only the first NestedScrollView found is considered.
                    break
                }
                parent = parent.parent
            }
        }
    }
}
