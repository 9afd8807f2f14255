package unnamed

import com.alibaba.android.arouter.launcher.ARouter

/** The scan screen's album button: opens the gallery to read a code from a picture. */
object GalleryClickListener : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/base/GalleryActivity").navigation()
    }
}
