/*
 * Scrolls the first NestedScrollView found above llMsg to its bottom.
 */
package unnamed

import androidx.core.widget.NestedScrollView
import com.caltetia.AiProcessProvider

/**
 * 滚动到底部任务
 */
class ScrollToBottomTask2(val provider: AiProcessProvider) : Runnable {
    override fun run() {
        var parentView = provider.sceneCallbacks?.llMsg?.parent
        // Ends without scrolling when sceneCallbacks or llMsg is null or no such ancestor exists.
        while (parentView != null) {
            if (parentView is NestedScrollView) {
                parentView.fullScroll(NestedScrollView.FOCUS_DOWN)
                return
            }
            parentView = parentView.getParent()
        }
    }

}
