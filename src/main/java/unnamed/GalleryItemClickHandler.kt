package unnamed

import android.view.View
import com.app.album.GalleryActivity

/** A tap on a picture of the grid shows it large. */
class GalleryItemClickHandler(private val activity: GalleryActivity) : OnItemClickListener {
    override fun onItemClick(adapter: GalleryAdapter<*, *>, view: View, position: Int) {
        activity.currentPosition = position
        activity.refreshPreview()
    }
}
