/*
 * Flips the bottom bar's isSelected flag and keeps frameLayout's visibility in step with it, so
 * that flag alone picks the branch.
 */
package unnamed

import com.app.album.GalleryActivity

/**
 * 切换底部栏选中状态，并显示或隐藏 frameLayout
 */
class SelectToggleAction(private val galleryActivity: GalleryActivity) : (() -> Unit) {
    override fun invoke() {
        (galleryActivity.binding as ImagePreviewBinding).bottomBar.run {
            if (isSelected) {
                isSelected = false
                DeviceInfoHelper.setViewGone((galleryActivity.binding as ImagePreviewBinding).frameLayout)
            } else {
                isSelected = true
                DeviceInfoHelper.showView((galleryActivity.binding as ImagePreviewBinding).frameLayout)
            }
        }
    }

}
