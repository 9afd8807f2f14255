package unnamed

import com.app.album.GalleryActivity

/** The picture grid's check-box taps go to this gallery screen. */
class GalleryController(val activity: GalleryActivity?)
