/*
 * When invoked, hides the preview content layout and shows the cancel button, both taken from the
 * activity's ImagePreviewBinding.
 */
package unnamed

import com.app.album.GalleryActivity

class GalleryActionLambda(val galleryActivity: GalleryActivity) : () -> Unit {
    override fun invoke() {
        with(galleryActivity.binding as ImagePreviewBinding) {
            DeviceInfoHelper.setViewGone(contentLayout)
            DeviceInfoHelper.showView((galleryActivity.binding as ImagePreviewBinding).cancelButton)
        }
    }
}
