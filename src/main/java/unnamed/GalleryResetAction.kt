/*
 * Recomputes the gallery's current position after a reset, refreshes the preview, then records a
 * tracking event.
 */
package unnamed

import com.app.album.GalleryActivity

class GalleryResetAction(private val activity: GalleryActivity) : () -> Unit {
    override fun invoke() {
        // Single-select keeps selectedIndex; otherwise the last checked entry is used, so three
        // checked positions give 2 and none gives -1.
        activity.currentPosition =
            if (activity.singleSelect) activity.selectedIndex else {
                if (activity.checkedPositions.isNotEmpty()) {
                    activity.checkedPositions.size - 1
                } else {
                    -1
                }
            }
        activity.refreshPreview()
        trackEvent(
            StringDecoder2.decode("", ""),
            StringDecoder2.decode("", ""),
            StringDecoder2.decode("", ""),
            StringDecoder2.decode("", ""),
            StringDecoder2.decode("", ""),
        )
    }
}
