/*
 * When run, casts the activity's binding to ImagePreviewBinding and passes its iconImage to
 * DeviceInfoHelper.setViewGone.
 */
package unnamed

import com.app.album.GalleryActivity

public class ActivityRunnable2(private val activity: GalleryActivity): Runnable {
    override fun run() {
        DeviceInfoHelper.setViewGone(
            (activity.binding as ImagePreviewBinding).iconImage)
    }
}
