package unnamed

import com.app.album.GalleryActivity

/** A tap beside the album list closes it as the title bar does. */
class PerformClickAction(private val activity: GalleryActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.bottomBar.performClick()
    }
}
