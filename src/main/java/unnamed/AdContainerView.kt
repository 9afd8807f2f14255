package unnamed

import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * Binding of layout activity_transparent_loading (the see-through page that loads and shows a scene's ad):
 * [adLoadOpen] covers the page (a tap ends it), [adLoadOverlayOpen] holds the scene's ad,
 * [adLoadReloadOpen] the ad requested again after the first one.
 */
class AdContainerView(
    private val rootLayout: ConstraintLayout,
    @JvmField val adLoadOpen: FrameLayout,
    @JvmField val adLoadOverlayOpen: FrameLayout,
    @JvmField val adLoadReloadOpen: FrameLayout,
    @JvmField val rootView: View
) : ViewBinding {
    override fun getRoot(): View = rootLayout
}
