package unnamed

import com.app.album.GalleryActivity

/** The check mark on the large picture picks (single mode) or toggles (multi mode) that picture. */
class GalleryPreviewAction(private val activity: GalleryActivity) : () -> Unit {
    override fun invoke() {
        val position = activity.currentPosition
        if (activity.singleSelect) {
            activity.selectItem(position)
        } else {
            activity.toggleItem(position)
        }
        activity.refreshPreview()
    }
}
