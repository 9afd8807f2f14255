/*
 * Ends a GalleryActivity session by one of three exits. With an imagePath set, it hands that path
 * and the selected image's path to PermissionRequester. Otherwise, single-select mode returns the
 * selected path or starts scaling it, and multi-select mode returns every checked path.
 */
package unnamed

import android.content.Intent
import com.app.album.GalleryActivity

class GalleryResultAction(val activity: GalleryActivity) : () -> Unit {
    override fun invoke() {
        val str = activity.imagePath
        if (str != null) {
            // selectedIndex must be a valid index into imageAdapter.data, or this lookup throws
            // before finish() runs.
            PermissionRequester.request(str, activity.imageAdapter.data[activity.selectedIndex].imagePath)
            activity.finish()
            return
        }
        // This event is sent on both the single-select and multi-select paths, before any result
        // is built.
        trackEvent(
            StringDecoder.decodeShort(byteArrayOf(), byteArrayOf()),
            StringDecoder.decodeShort(byteArrayOf(), byteArrayOf()),
            StringDecoder.decodeShort(byteArrayOf(), byteArrayOf()),
            StringDecoder.decodeShort(byteArrayOf(), byteArrayOf()),
            StringDecoder.decodeShort(byteArrayOf(), byteArrayOf())
        )
        if (activity.singleSelect) {
            if (activity.recyclerView) {
                val imagePath = activity.imageAdapter.data[activity.selectedIndex].imagePath
                TimingLogger.log(
                    6,
                    StringDecoder.decodeShort(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decodeShort(byteArrayOf(), byteArrayOf()) + activity.imageAdapter.data[activity.selectedIndex].imagePath
                )
                val intent = Intent()
                intent.putExtra(StringDecoder.decodeShort(byteArrayOf(), byteArrayOf()), imagePath)
                // -1 is Activity.RESULT_OK, so the caller sees a successful pick carrying the path
                // extra.
                activity.setResult(-1, intent)
                activity.finish()
                return
            }
            // Image has to be processed first; the task reports the result when done
            activity.showLoadingDialog()
            HandlerUtils.post(ScaleGalleryImageTask(activity))
            // Returns with the activity still open, because finishing is left to the posted task.
            return
        }
        // The list follows the iteration order of checkedPositions. An empty set gives an empty
        // array.
        val arrayList = ArrayList<String>()
        for (position in activity.checkedPositions) {
            arrayList.add(activity.imageAdapter.data[position.toInt()].imagePath)
        }
        TimingLogger.log(6, StringDecoder.decodeShort(byteArrayOf(), byteArrayOf()), GsonUtils.toJson3(arrayList))
        val intent2 = Intent()
        intent2.putExtra(StringDecoder.decodeShort(byteArrayOf(), byteArrayOf()), arrayList.toTypedArray())
        activity.setResult(-1, intent2)
        activity.finish()
        // This second event fires only on the multi-select path, after finish() has been called.
        trackEvent(
            StringDecoder.decodeShort(byteArrayOf(), byteArrayOf()),
            StringDecoder.decodeShort(byteArrayOf(), byteArrayOf()),
            StringDecoder.decodeShort(byteArrayOf(), byteArrayOf()),
            StringDecoder.decodeShort(byteArrayOf(), byteArrayOf()),
            StringDecoder.decodeShort(byteArrayOf(), byteArrayOf())
        )
    }
}
