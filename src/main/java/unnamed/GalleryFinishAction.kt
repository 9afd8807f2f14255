/*
 * A no-argument function object that finishes the given GalleryActivity when invoked.
 */
package unnamed

import com.app.album.GalleryActivity

class GalleryFinishAction(private val activity: GalleryActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
