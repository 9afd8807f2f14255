package unnamed

import com.app.album.GalleryActivity

class GalleryActionLambda(val galleryActivity: GalleryActivity) : () -> Unit {
    override fun invoke() {
        with(galleryActivity.sceneCallbacks as ImagePreviewBinding) {
            DeviceInfoHelper.setViewGone(contentLayout)
            DeviceInfoHelper.showView((galleryActivity.sceneCallbacks as ImagePreviewBinding).cancelButton)
        }
    }
}
