package unnamed

import android.graphics.Bitmap

/** Who receives the next picture picked or taken for the web page. */
object BitmapListenerHolder {
    @JvmStatic
    var listener: BitmapListener? = null

    interface BitmapListener {
        fun onBitmapReady(bitmap: Bitmap)
    }
}
