/*
 * Loads the image selected in the gallery, downsamples and scales it to 450 pixels wide, encodes
 * it and delivers it to the web page. The run first decodes only the bounds to pick a power-of-two
 * sample size, then decodes, scales and encodes. It reads the adapter data, selected index and
 * preview flag from the activity it holds. On success it posts the encoded text on EventBus and
 * closes the scan and gallery screens. On failure it schedules a relaunch and a delayed follow-up.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import org.greenrobot.eventbus.EventBus
import com.ixdevan.fetrb.NotifyWebPageMessageEvent
import com.app.album.CustomFullScanActivity
import com.app.album.GalleryActivity

class ScaleGalleryImageTask(val activity: GalleryActivity) : Runnable {

    override fun run() {
        // The selected index must lie inside the adapter data, or this lookup throws before any
        // decoding.
        val imageInfo = activity.imageAdapter.data[activity.selectedIndex]
        val imagePath = imageInfo.imagePath
        val options = BitmapFactory.Options()
        // With bounds-only decoding, BitmapFactory fills outWidth and outHeight without allocating
        // pixels, so the sample size can be chosen first.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(imagePath, options)
        val sourceWidth = options.outWidth
        val sourceHeight = options.outHeight
        val targetWidth = 450
        // The height keeps the aspect ratio, so a 1800 by 1200 source gets a 450 by 300 target.
        val targetHeight: Int = (sourceHeight * (targetWidth.toFloat() / sourceWidth)).toInt()
        val (height, width) = sourceHeight to sourceWidth
        // The loop doubles the sample size while both halved sides, divided by it, still reach the
        // target. For 1800 by 1200 the halves are 900 and 600: size 2 gives 450 and 300, still
        // enough, so it becomes 4; then 225 falls short and 4 is kept.
        options.inSampleSize = if (height <= targetHeight && width <= targetWidth) {
            1
        } else {
            val halfHeight = height / 2
            val halfWidth = width / 2
            var inSampleSizeTmp = 1
            while ((halfHeight / inSampleSizeTmp) >= targetHeight && (halfWidth / inSampleSizeTmp) >= targetWidth) {
                inSampleSizeTmp *= 2
            }
            inSampleSizeTmp
        }
        options.inJustDecodeBounds = false
        val bitmap = BitmapFactory.decodeFile(imagePath, options)
        // The scale always yields exactly the target size, and a failed decode leaves this null,
        // which then leads to the failure branch.
        val b = bitmap?.let { Bitmap.createScaledBitmap(it, targetWidth, targetHeight, true) }
        val base64 = if (b == null) null else ImageEncoder.encode(b,
            if (activity.isPreviewEnabled) ImageCompressMode.PREVIEW
            else ImageCompressMode.ORIGINAL
        )
        // The loading dialog is dismissed before either outcome is handled.
        activity.dismissLoadingDialog()
        if (base64 == null) {
            // The failure path runs GalleryLaunchTask through sceneCallbacks and posts
            // ActivityRunnable2 after 2000 ms.
            HandlerUtils.sceneCallbacks(GalleryLaunchTask(activity))
            HandlerUtils.postDelayed(
                ActivityRunnable2(activity), 2000
            )
            trackEvent(
                StringDecoder2.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                StringDecoder2.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                StringDecoder2.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                StringDecoder2.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                StringDecoder2.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
        } else {
            // The same encoded text is posted twice, once as a NotifyWebPageMessageEvent and once
            // wrapped in a PageEvent with code 0.
            EventBus.getDefault().post(
                NotifyWebPageMessageEvent(
                    StringDecoder2.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ), base64
                )
            )
            EventBus.getDefault().post(
                PageEvent(
                    0,
                    WebPageMessage(
                        StringDecoder2.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ), base64
                    )
                )
            )
            // Both the scan activity and this gallery are finished only after the events are
            // posted.
            ActivityUtils.finishActivity(CustomFullScanActivity::class.java)
            activity.finish()
            // In debug builds the whole encoded string is shown as a toast.
            if (DebugConfig.instance) {
                ToastUtils.showShort(base64)
            }
            trackEvent(
                StringDecoder2.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                StringDecoder2.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                StringDecoder2.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                StringDecoder2.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                StringDecoder2.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
        }
    }
}
