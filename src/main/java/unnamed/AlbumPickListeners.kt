package unnamed

import androidx.lifecycle.Observer
import com.app.album.SysAlbumSelectActivity

/** The album/camera permission was answered: 1 = granted, then the picker opens. */
class ActivityEventListener(private val activity: SysAlbumSelectActivity) : Observer<Int> {
    override fun onChanged(t: Int) {
        if (t == 1) {
            activity.routeToPicker()
        } else {
            activity.finish()
        }
    }
}

/** The permission screen failed or was left: the picker closes. */
class ErrorEventListener(private val activity: SysAlbumSelectActivity) : Observer<Int> {
    override fun onChanged(t: Int) {
        activity.finish()
    }
}
