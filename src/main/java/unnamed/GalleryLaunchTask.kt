/*
 * Runnable that hands the preview binding's iconImage view to DeviceInfoHelper.showView.
 */
package unnamed

import com.app.album.GalleryActivity

class GalleryLaunchTask(private val activity: GalleryActivity) : Runnable {

    override fun run() {
        DeviceInfoHelper.showView((activity.binding as ImagePreviewBinding).iconImage)
    }

}
