/*
 * Shows one image from url full screen in a translucent dialog, loading it with PicassoAi into a
 * TouchTileImageView and zooming it out of a source thumbnail when sourceProvider supplies
 * non-empty rects. Dismissing runs the reverse transition, or a fade when those rects, the matrix
 * holder or the image's 貀熘磐 are missing, and the window closes 200 ms later. The loaded bitmap is
 * kept in currentBitmap, and the download button reads it from there. That download can wait on
 * unlockHandler, then writes a JPEG through MediaStore and reports the result with botId and url
 * to analytics. onCreate must set the content view before any of the lazy view properties are
 * read.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ai.fullscreen

import android.animation.Animator
import android.animation.AnimatorSet
import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.core.view.ViewCompat

import com.bytedance.sdk.commonsdk.biz.proguard.ai.transition.MatrixComputerHolder
import com.bytedance.sdk.djx.net.img.Picasso
import com.bytedance.sdk.djx.net.img.PicassoAi
import com.bytedance.sdk.djx.net.img.Target
import com.bytedance.sdk.pai.paisdk_core.R
import com.ixigua.touchtileimageview.TouchTileImageView
import com.alralin.sdk.ai_common.api.interfaces.UnlockCallback
import com.alralin.sdk.ai_common.api.model.AIError
import com.alralin.sdk.ai_common.api.model.AIUnlockModel
import com.alralin.sdk.ai_common.utils.AnalyticsReporter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Collections

import kotlin.math.max
import kotlin.math.min

import org.json.JSONObject

import unnamed.Alignment
import unnamed.DrawableLayer
import unnamed.ExitAnimationListener
import unnamed.FallbackAnimationEndListener
import unnamed.FallbackAnimationRunner
import unnamed.FallbackDisappearListener
import unnamed.ImageViewCallback
import unnamed.LayerComparator
import unnamed.StreamSource
import unnamed.TransitionMode
import unnamed.TransitionRectProvider
import unnamed.ZoomAnimationRunner

/**
 * 图片全屏查看 Dialog
 *
 * 下载时：
 *   调用方注入 unlockHandler 且其开启解锁时，先请求解锁，确认解锁后再保存图片
 *   调用方不注入或未开启解锁则直接保存
 */
class ImageViewerDialog(
    context: Context,
    private val url: String,
    private val botId: String,
    private val unlockHandler: MessageActionCallback? = null,
    private val sourceProvider: TransitionRectProvider? = null,
) : Dialog(context, android.R.style.Theme_Translucent_NoTitleBar) {

    /**
     * Resolved on first access, so it is only valid after setContentView in onCreate; setViewAlpha
     * tints its background instead of fading the view itself.
     */
    private val rootView: View by lazy {
        findViewById(R.id.cl_root)
    }

    /**
     * The "as" cast throws ClassCastException if the layout's image_view is not a
     * TouchTileImageView.
     */
    private val imageView: TouchTileImageView by lazy {
        (findViewById(R.id.image_view) as TouchTileImageView)
    }

    private val closeView: View by lazy {
        findViewById(R.id.iv_close)
    }

    private val downloadView: View by lazy {
        findViewById(R.id.iv_download)
    }

    /**
     * Set only when a non-null bitmap arrives; while it is null the download click saves nothing
     * and reports fail_network.
     */
    var currentBitmap: Bitmap? = null

    /**
     * The real dismissal is posted before any early return, so the window closes 200 ms later in
     * every case, including when an exit animation is already running. That delay equals the
     * duration given to both exit animator sets below.
     */
    override fun dismiss() {
        Handler(Looper.getMainLooper()).postDelayed({
            super.dismiss()
        }, 200)
        val imageView = imageView
        // With no provider both rects are empty, which sends control to the fade branch.
        val srcThumbnailRect: Rect = sourceProvider?.getThumbnailRect(Any()) ?: Rect()
        val vpSrcRect: Rect = sourceProvider?.getViewportRect(Any()) ?: Rect()
        // Comparing with true turns a missing provider into false.
        val hasScaleAnimation = sourceProvider?.hasScaleAnimation(Any()) == true
        val matrixHandler: MatrixComputerHolder? = MatrixComputerHolder.INSTANCE
        val finishCallback: Runnable = NoopRunnable
        // A running set here means an exit is already in progress, so a repeated dismiss starts no
        // second animation.
        if (imageView.愶胻仚弄鞅蠾蜡颃 != null && imageView.愶胻仚弄鞅蠾蜡颃!!.isRunning) {
            return
        }
        // A detached view cannot animate, so only the finish callback runs.
        if (!ViewCompat.isAttachedToWindow(imageView)) {
            finishCallback.run()
            return
        }

        imageView.漕鄕嚋活()
        val srcThumbnailRectIsEmpty = srcThumbnailRect.isEmpty
        val vpSrcRectIsEmpty = vpSrcRect.isEmpty
        // The zoom-back path needs all four conditions; if any one fails, the else branch fades
        // the image out instead.
        if (imageView.貀熘磐 != null
            && !srcThumbnailRectIsEmpty
            && !vpSrcRectIsEmpty
            && matrixHandler != null
        ) {
            val location = IntArray(2)
            imageView.getLocationOnScreen(location)
            // The provider's rects are moved from screen to view-local coordinates; for example,
            // with the view at screen (0, 100), a thumbnail at (50, 300, 250, 500) becomes (50,
            // 200, 250, 400).
            srcThumbnailRect.offset(-location[0], -location[1])
            vpSrcRect.offset(-location[0], -location[1])
            // Target matrix that places the image over the thumbnail rect; the animators below
            // receive copies, so neither one shares a mutable Matrix.
            val targetImageMatrix: Matrix = matrixHandler.computeMatrix(
                imageView.貀熘磐,
                srcThumbnailRect
            )
            val pullDownScaleAnimator = imageView.鸛鞣缄莗(
                Matrix(imageView.鵮鐭邒靉枺讱煣),
                Matrix(targetImageMatrix),
                null
            )
            val thumbAnimator = imageView.漼嘣(
                Rect(srcThumbnailRect),
                vpSrcRect,
                0f,
                true
            )
            val scaleBackAnimator: Animator?
            if (!hasScaleAnimation) {
                scaleBackAnimator = null
            } else {
                // A copy, so the scale-back animator cannot change srcThumbnailRect, which
                // thumbAnimator also uses.
                var videoRect: Rect = Rect(srcThumbnailRect)
                videoRect.inset(0, 0);
                scaleBackAnimator = imageView.詄鹇聃挆(targetImageMatrix, videoRect, true)
            }
            val scaleBackAnimatorSet = AnimatorSet()
            val scaleBackTogetherAnimator: Boolean
            if (scaleBackAnimator != null) {
                val currentRect = imageView.getCurrentDisplayRect()
                // If the displayed image spills past any edge of the view,
                // scaleBackTogetherAnimator becomes true, and that staggers thumbAnimator further
                // down.
                if (currentRect.left < 0 || currentRect.top < 0 || currentRect.right > imageView.getWidth() || currentRect.bottom > imageView.getHeight()) {
                    scaleBackAnimatorSet.playTogether(scaleBackAnimator, thumbAnimator)
                    scaleBackTogetherAnimator = true
                } else {
                    scaleBackAnimatorSet.playTogether(thumbAnimator, scaleBackAnimator)
                    scaleBackTogetherAnimator = false
                }
            } else {
                scaleBackAnimatorSet.playTogether(thumbAnimator)
                scaleBackTogetherAnimator = false
            }
            val disappeatAnimator = imageView.alphaToFullTransparentAnimator
            // Cancels the tile layer's pending decode task before the exit animation starts.
            if (imageView.鲾征箎.tileLayer != null) {
                imageView.鲾征箎.tileLayer.decoder.getTask().cancel()
            }
            imageView.愶胻仚弄鞅蠾蜡颃 = AnimatorSet()
            if (disappeatAnimator != null) {
                imageView.愶胻仚弄鞅蠾蜡颃!!.playTogether(
                    pullDownScaleAnimator,
                    scaleBackAnimatorSet,
                    disappeatAnimator
                )
            } else {
                imageView.愶胻仚弄鞅蠾蜡颃!!.playTogether(pullDownScaleAnimator, scaleBackAnimatorSet)
            }
            imageView.愶胻仚弄鞅蠾蜡颃!!.setInterpolator(imageView.getInterpolator())
            // Setting a duration on an AnimatorSet applies it to every child animation.
            imageView.愶胻仚弄鞅蠾蜡颃!!.setDuration(200)
            if (scaleBackTogetherAnimator) {
                // Takes the largest of the three durations and halves it; if the largest is 200
                // ms, thumbAnimator waits 100 ms and then runs for 100 ms.
                var duration = max(
                    max(
                        scaleBackAnimatorSet.duration,
                        scaleBackAnimator!!.duration
                    ),
                    imageView.愶胻仚弄鞅蠾蜡颃!!.duration
                )
                duration = duration / 2
                thumbAnimator.setStartDelay(duration)
                thumbAnimator.setDuration(duration)
            }
            imageView.愶胻仚弄鞅蠾蜡颃!!.addListener(ExitAnimationListener(imageView, finishCallback))
            imageView.愶胻仚弄鞅蠾蜡颃!!.start()
        } else {
            // Fade fallback: the default disappear animator runs together with
            // alphaToFullTransparentAnimator when that is present, and alone when it is not.
            var alphaAnimator =
                imageView.getDefaultDisappearFallbackAnimator()
            alphaAnimator.addListener(FallbackAnimationEndListener(imageView, finishCallback))
            imageView.愶胻仚弄鞅蠾蜡颃 = AnimatorSet()
            imageView.愶胻仚弄鞅蠾蜡颃!!.addListener(FallbackDisappearListener(imageView))
            val disappeatAnimator = imageView.alphaToFullTransparentAnimator
            if (disappeatAnimator != null) {
                imageView.愶胻仚弄鞅蠾蜡颃!!.playTogether(alphaAnimator, disappeatAnimator)
            } else {
                imageView.愶胻仚弄鞅蠾蜡颃!!.play(alphaAnimator)
            }

            imageView.愶胻仚弄鞅蠾蜡颃!!.setInterpolator(imageView.getInterpolator())
            imageView.愶胻仚弄鞅蠾蜡颃!!.setDuration(200)
            imageView.愶胻仚弄鞅蠾蜡颃!!.start()
        }
    }

    /**
     * The content view is set first because every view property is a lazy findViewById.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ai_comm_dialog_fullscreen_image)
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        // The background and both buttons start invisible and follow the alpha the image view
        // reports through onAlphaChanged.
        setViewAlpha(rootView, 0f)
        setViewAlpha(closeView, 0f)
        setViewAlpha(downloadView, 0f)

        imageView.setMultiThreadDecodeEnabled(true)
        // A single tap and a completed pull-down both go through the animated dismiss; a cancelled
        // pull-down changes nothing.
        imageView.setCallback(object : ImageViewCallback {
            override fun onAlphaChanged(alpha: Float) {
                setViewAlpha(rootView, alpha)
                setViewAlpha(closeView, alpha)
                setViewAlpha(downloadView, alpha)
            }

            override fun onSingleTap(): Boolean {
                dismiss()
                return true
            }

            override fun onPullDownDismiss() {
                dismiss()
            }

            override fun onPullDownCancel() {
            }
        })
        // onBitmapFailed and onPrepareLoad do nothing, so after a failed load currentBitmap stays
        // null and the view stays empty.
        PicassoAi.with(context).load(url)
            .into(object : Target {
                override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                    if (bitmap != null) {
                        currentBitmap = bitmap
                        // Width divided by height, for example 1080 x 1920 gives 0.5625.
                        imageView.setImageAspectRatio(bitmap.width.toFloat() / bitmap.height.toFloat())
                        val drawable = BitmapDrawable(context.resources, bitmap)
                        // 将图片作为图层加入并按顺序排序后刷新
                        if (imageView.貀熘磐 == null) {
                            throw IllegalArgumentException("call setImageAspectRatio first")
                        }
                        // Adds the bitmap as a DrawableLayer, re-sorts the layers with
                        // LayerComparator and schedules a redraw on the next animation frame.
                        imageView.蠱趶圙竊怽哗轇櫚竱秳稤()
                        val layer = DrawableLayer(drawable, imageView, imageView.貀熘磐, Alignment.NONE)
                        val layerManager = imageView.鲾征箎
                        layerManager.layers.add(layer)
                        Collections.sort(layerManager.layers, LayerComparator(layerManager))
                        imageView.獼諥抳吆睔潎蓆腳苮犗挋()
                        ViewCompat.postInvalidateOnAnimation(imageView)
                        val srcThumbnailRect: Rect = sourceProvider?.getThumbnailRect(Any()) ?: Rect()
                        val vpSrcRect: Rect = sourceProvider?.getViewportRect(Any()) ?: Rect()
                        val hasScaleAnimation = sourceProvider?.hasScaleAnimation(Any()) == true
                        val matrixHandler: MatrixComputerHolder? = MatrixComputerHolder.INSTANCE
                        // An empty rect or a missing matrix holder selects
                        // FallbackAnimationRunner; otherwise ZoomAnimationRunner starts from the
                        // thumbnail rect inside the viewport rect.
                        if (srcThumbnailRect.isEmpty || vpSrcRect.isEmpty || matrixHandler == null) {
                            imageView.胜阱慘涉斦餏蟌 = FallbackAnimationRunner(imageView)
                        } else {
                            val animationRunner = ZoomAnimationRunner(
                                imageView, srcThumbnailRect,
                                vpSrcRect,
                                matrixHandler, null, null, 0f, hasScaleAnimation, 0
                            )
                            imageView.胜阱慘涉斦餏蟌 = animationRunner
                        }

                        // The entry runner starts only when 貀熘磐 is set and 鵮鐭邒靉枺讱煣 is not the
                        // identity matrix.
                        if (imageView.貀熘磐 != null && !imageView.鵮鐭邒靉枺讱煣.isIdentity()) {
                            imageView.胜阱慘涉斦餏蟌.run()
                        }
                        imageView.setPullDownToDismissStyle(TransitionMode.TransitionAndScale)
                        // Each openStream call encodes the in-memory bitmap again as PNG and
                        // returns the bytes as a new stream; close has nothing to release.
                        imageView.setImageFile(object : StreamSource {
                            override fun openStream(): InputStream {
                                val outputStream = ByteArrayOutputStream()
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                                val inputStream =
                                    ByteArrayInputStream(outputStream.toByteArray())
                                return inputStream
                            }

                            override fun close() {
                            }
                        })
                    }
                }

                override fun onBitmapFailed(errorDrawable: Drawable?) {
                }

                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                }
            })

        closeView.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        downloadView.setOnClickListener(SaveClickListener())
    }

    /** 下载前处理（先解锁或直接下载），由调用方决定 */
    inner class SaveClickListener : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            // The bitmap is read once, so the unlock callback saves that same bitmap even if the
            // field changes in the meantime.
            val bmp = currentBitmap
            if (bmp != null) {
                // When unlockHandler exists and isUnlockEnabled() is true, saving waits for
                // requestUnlock and happens on a successful confirm; a missing or disabled handler
                // makes the elvis branch save at once.
                unlockHandler?.takeIf { it.isUnlockEnabled() }?.let { it.requestUnlock(object : UnlockCallback {
                    override fun onConfirm(success: Boolean, unlockModel: AIUnlockModel?) {
                        if (success) saveBitmap(bmp)
                    }
                }) } ?: saveBitmap(bmp)
            } else {
                reportResult("fail_network")
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * The file name is the current epoch milliseconds plus ".jpg". A null URI and any thrown
     * exception both lead to the same path: onError on unlockHandler, a failure toast and a
     * fail_permission report.
     */
    private fun saveBitmap(bitmap: Bitmap) {
        try {
            val fileName = "${System.currentTimeMillis()}.jpg"
            val uri = insertImage(bitmap, fileName)
            if (uri != null) {
                Toast.makeText(context, "图片已保存到相册", Toast.LENGTH_SHORT).show()
                reportResult("success")
            } else {
                unlockHandler?.onError(AIError.build(-10, AIError.msg(-10)))
                Toast.makeText(context, "图片保存失败", Toast.LENGTH_SHORT).show()
                reportResult("fail_permission")
            }
        } catch (e: Exception) {
            unlockHandler?.onError(AIError.build(-10, AIError.msg(-10)))
            Toast.makeText(context, "图片保存失败", Toast.LENGTH_SHORT).show()
            reportResult("fail_permission")
        }
    }

    /**
     * rootView gets a black background whose alpha is alpha*255 truncated and capped at 255, so
     * 0.5 gives 127. Every other view gets the alpha directly.
     */
    private fun setViewAlpha(view: View?, alpha: Float) {
        view?.let {
            if (it != rootView) {
                it.alpha = alpha
            } else {
                it.setBackgroundColor(
                    Color.argb(min((alpha * 255).toInt(), 255), 0, 0, 0)
                )
            }
        }
    }

    /**
     * Finish callback for the exit animations; it has nothing to do, because dismiss has already
     * posted the window's dismissal.
     */
    object NoopRunnable : Runnable {
        override fun run() {
        }
    }

    /**
     * On Android Q and later, inserts a row on the primary external volume with name, MIME type
     * and size, then writes a quality-100 JPEG to it. If that write throws IOException, it deletes
     * the row and returns null. On older versions, writes the file into the public Pictures
     * directory, then registers its path through the DATA column. It returns the inserted URI, or
     * null if the insert or the write fails.
     */
    private fun insertImage(bitmap: Bitmap, fileName: String): Uri? {
        val resolver = context.contentResolver
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val collection = MediaStore.Images.Media.getContentUri(
                MediaStore.VOLUME_EXTERNAL_PRIMARY
            )
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                put(MediaStore.Images.Media.WIDTH, bitmap.width)
                put(MediaStore.Images.Media.HEIGHT, bitmap.height)
            }
            resolver.insert(collection, values)?.let { uri ->
                try {
                    val outputStream = resolver.openOutputStream(uri)
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                    outputStream?.close()
                    uri
                } catch (e: IOException) {
                    e.printStackTrace()
                    resolver.delete(uri, null, null)
                    null
                }
            }
        } else {
            val imagesDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val file = File(imagesDir.absolutePath, fileName)
            try {
                val outputStream = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                outputStream.close()
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DATA, file.absolutePath)
                }
                resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * Sends botId along with a JSON object of url and result; the results used in the code are
     * success, fail_network and fail_permission.
     */
    private fun reportResult(result: String) {
        AnalyticsReporter.trackImageDownload(
            botId,
            JSONObject().apply {
                put("url", url)
                put("result", result)
            }
        )
    }
}
