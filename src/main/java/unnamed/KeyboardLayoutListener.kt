/*
 * Checks for an on-screen keyboard on each layout pass by comparing the content root's height with
 * the visible window frame. When it is shown, posts a ScrollToViewRunnable to the edit input.
 * Example: height 2000 and visible bottom 1600 give 400 > 300, so the scroll is posted.
 */
package unnamed

import android.graphics.Rect
import android.view.ViewTreeObserver
import com.caltetia.AiProcessProviderUser

class KeyboardLayoutListener(
    @JvmField val host: AiProcessProviderUser
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val host = host
        val mode = AiProcessProviderUser.defaultIndex
        val scene = host.sceneCallbacks as ContentBinding2
        val contentLayout = scene.root
        val rect = Rect()
        contentLayout.getWindowVisibleDisplayFrame(rect)
        val screenHeight = contentLayout.height
        val chatRootBottom = rect.bottom
        // Keyboard counts as shown when more than 15% of the height is covered.
        val keyboardHead = (screenHeight - chatRootBottom).toDouble() > (screenHeight * 0.15)
        if (!keyboardHead) return
        val contentScroll = scene.edtInput
        contentScroll.post(ScrollToViewRunnable(host, chatRootBottom))
    }
}
