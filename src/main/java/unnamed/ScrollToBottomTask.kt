/*
 * A Runnable that scrolls the user's screen to its end. It climbs from the message layout's parent
 * to the nearest NestedScrollView and calls fullScroll downward on it.
 */
package unnamed

import android.view.View
import android.view.ViewParent
import androidx.core.widget.NestedScrollView
import com.caltetia.AiProcessProviderUser

class ScrollToBottomTask(@JvmField val user: AiProcessProviderUser) : Runnable {
    override fun run() {
        val activity = user
        val index = AiProcessProviderUser.defaultIndex

        // walk up from the content layout to the first enclosing NestedScrollView
        var parent: ViewParent? = (activity.binding as ContentBinding2).llMsg.parent
        // When no ancestor is a NestedScrollView, the loop stops at the root and nothing scrolls.
        while (parent != null) {
            if (parent is NestedScrollView) {
                parent.fullScroll(View.FOCUS_DOWN)
                break
            }
            parent = parent.parent
        }
    }
}
