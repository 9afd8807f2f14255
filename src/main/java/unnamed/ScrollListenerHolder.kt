package unnamed

import androidx.core.widget.NestedScrollView
import com.caltetia.AiProcessProvider

/** Scrolling the answer page counts as use: its idle timer starts again. */
object ScrollListenerHolder : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        (v.context as? AiProcessProvider)?.resetIdleTimer()
    }
}
