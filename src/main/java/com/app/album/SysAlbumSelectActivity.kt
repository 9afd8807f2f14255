/*
 * Shows a full-layout screen that opens either the system image picker or the camera, depending on
 * pickMode. It then decodes the chosen photo into a Bitmap scaled down to about screen size and
 * hands it to BitmapListenerHolder's listener. routeToPicker checks the needed permission first;
 * when it is missing, it navigates through ARouter to another route with a permission mode instead
 * of opening a picker. openCamera records the file it creates in photoPath, and onActivityResult
 * later reads it, so a camera result can only be decoded after openCamera has run in this
 * instance. The activity finishes when the container is tapped and after most results.
 */
package com.app.album

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.ixdevan.xgwlq.activity.BaseLoadingActivity
import com.shell.main.R
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmField
import unnamed.ActivityEventListener
import unnamed.AppContextHolder
import unnamed.BitmapListenerHolder
import unnamed.ConstraintViewBinding
import unnamed.ErrorEventListener
import unnamed.TimingLogger
import unnamed.PermissionRequest2
import unnamed.PermissionRequester
import unnamed.StringDecoder2
import unnamed.ViewClickHelper

@Route(path = "/base/SysAlbumSelectActivity")
class SysAlbumSelectActivity : BaseLoadingActivity<ViewBinding>() {

    @Autowired
    @JvmField
    var pickMode = DEFAULT_MODE
    /**
     * Absolute path of the temp file handed to the camera. It stays null until openCamera runs,
     * and a camera result that arrives while it is null yields no bitmap.
     */
    var photoPath: String? = null

    /**
     * Tapping the container closes the screen. The activity also registers itself for two keyed
     * events from PermissionRequester, each with its own listener.
     */
    public override fun bindListeners() {
        ViewClickHelper.setOnClick((binding as ConstraintViewBinding).container) { finish() }
        PermissionRequester.observe(StringDecoder2.decode(byteArrayOf(), byteArrayOf()),this, ActivityEventListener(this))
        PermissionRequester.observe(StringDecoder2.decode(byteArrayOf(), byteArrayOf()),this, ErrorEventListener(this))
    }

    /**
     * Requests an image from external media of the type set below. The result arrives in
     * onActivityResult with REQUEST_CODE_ALBUM.
     */
    fun openAlbum() {
        val intent = Intent(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        startActivityForResult(intent, REQUEST_CODE_ALBUM)
    }

    /**
     * Prepares an empty file for the camera to write into, then launches the capture intent with
     * the file's URI passed as an extra.
     */
    fun openCamera() {
        val takePictureIntent = Intent(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))

        // The timestamp makes file names differ between captures, and createTempFile also inserts
        // its own random part into the name.
        val timeStamp: String = SimpleDateFormat(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), Locale.CHINESE).format(Date())
        // When this returns null, createTempFile uses the default temporary-file directory
        // instead.
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + timeStamp + "_",
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            storageDir
        )
        // Saved so that onActivityResult can decode the file the camera wrote to.
        photoPath = image.absolutePath
        // The authority is the package name plus a fixed suffix. It must match a FileProvider
        // declared for the app, or getUriForFile throws.
        val photoUri = FileProvider.getUriForFile(
            this,
            applicationContext.packageName + StringDecoder2.decode(byteArrayOf(), byteArrayOf()), image
        )
        takePictureIntent.putExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), photoUri)
        startActivityForResult(takePictureIntent, REQUEST_CODE_CAMERA)
    }

    /**
     * Chooses the picker from pickMode. When the permission for that picker is not granted, it
     * opens an ARouter route with PERMISSION_MODE_ALBUM (2) or PERMISSION_MODE_CAMERA (3), a true
     * flag and five string extras, and opens no picker itself.
     */
    override fun routeToPicker() {
        if (pickMode == PICK_MODE_ALBUM) {
            if (!PermissionRequest2.hasPermission(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))) {
                ARouter.getInstance()
                    .build(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                    .withInt(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), PERMISSION_MODE_ALBUM)
                    .withBoolean(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), true)
                    .withString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                    .withString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                    .withString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                    .withString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                    .withString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                    .navigation()
            } else {
                openAlbum()
            }
        } else {
            var cameraPermissionAlreadyGranted = PermissionRequest2.hasPermission(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            if (!cameraPermissionAlreadyGranted) {
                ARouter.getInstance()
                    .build(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                    .withInt(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), PERMISSION_MODE_CAMERA)
                    .withBoolean(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), true)
                    .withString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                    .withString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                    .withString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                    .withString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                    .withString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                    .navigation()
            } else {
                openCamera()
            }
        }
    }

    /**
     * The branch follows pickMode rather than requestCode, so the same decoding runs whichever
     * request returned.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            var bitmap: Bitmap? = null
            if (pickMode == PICK_MODE_ALBUM) {
                // When the result carries no URI, the method returns here, before the finish()
                // call at the end.
                val remoteUrl = data?.data ?:return
                var inputStream: InputStream? = null
                var inputStream1: InputStream? = null
                // Decoding takes two passes. The first reads only the bounds, and the second reads
                // pixels from a freshly opened stream because the first stream has already been
                // consumed.
                try {
                    inputStream1 = AppContextHolder.getContext().contentResolver.openInputStream(remoteUrl)
                    val options = BitmapFactory.Options()
                    options.inJustDecodeBounds = true
                    BitmapFactory.decodeStream(inputStream1, null, options)
                    val displayMetrics = AppContextHolder.getContext().resources.displayMetrics
                    val screenHeight = displayMetrics.heightPixels
                    val screenWidth = displayMetrics.widthPixels
                    val photoHeight = options.outHeight
                    val photoWidth = options.outWidth
                    // Each ratio is the photo size divided by the screen size, rounded up. For a
                    // 4000x3000 photo on a 2400x1080 screen, heightRatio = ceil(1.67) = 2 and
                    // widthRatio = ceil(2.78) = 3, so inSampleSize becomes 3.
                    val heightRatio = Math.ceil((photoHeight.toFloat() / screenHeight).toDouble()).toInt()
                    val widthRatio = Math.ceil((photoWidth.toFloat() / screenWidth).toDouble()).toInt()
                    // When both ratios are 1 or less, as for a 1000x500 photo on that screen,
                    // inSampleSize keeps its default and the photo decodes at full size.
                    if (heightRatio > 1 || widthRatio > 1) {
                        options.inSampleSize = Math.max(heightRatio, widthRatio)
                    }
                    // This must be reset, or the second decode would again read only the bounds
                    // and return no bitmap.
                    options.inJustDecodeBounds = false
                    inputStream = AppContextHolder.getContext().contentResolver.openInputStream(remoteUrl)
                    bitmap = BitmapFactory.decodeStream(inputStream, null, options)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                } finally {
                    // Both streams are closed here whichever step failed. A stream that never
                    // opened is still null and is skipped.
                    try {
                        inputStream1?.close()
                        inputStream?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            } else {
                // Copied into a local val so that the null check allows a smart cast on the
                // mutable property.
                val path = photoPath
                if (path != null) {
                    try {
                        val options = BitmapFactory.Options()
                        options.inJustDecodeBounds = true
                        // Uses the same two-pass sampling as the album branch, but reads the file
                        // by path twice instead of opening streams.
                        BitmapFactory.decodeFile(path, options)
                        val displayMetrics = AppContextHolder.getContext().resources.displayMetrics
                        val screenHeight = displayMetrics.heightPixels
                        val screenWidth = displayMetrics.widthPixels
                        val photoHeight = options.outHeight
                        val photoWidth = options.outWidth
                        val heightRatio = Math.ceil((photoHeight.toFloat() / screenHeight).toDouble()).toInt()
                        val widthRatio = Math.ceil((photoWidth.toFloat() / screenWidth).toDouble()).toInt()
                        if (heightRatio > 1 || widthRatio > 1) {
                            options.inSampleSize = Math.max(heightRatio, widthRatio)
                        }
                        options.inJustDecodeBounds = false
                        bitmap = BitmapFactory.decodeFile(path, options)
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }
            }
            // If the bitmap is null or no listener is registered, the result is dropped.
            bitmap?.apply {
                //将选择结果交给监听者处理
                BitmapListenerHolder.listener?.onBitmapReady(this)
            }
        }
        // Reached for cancelled results as well as decoded ones.
        finish()
    }

    /**
     * Inflates the layout with a ConstraintLayout root and wraps it in ConstraintViewBinding,
     * passing the same view for both constructor arguments. bindListeners later casts binding back
     * to this type to reach container.
     */
    override fun createViewBinding(layoutInflater: LayoutInflater): ViewBinding {
        // 调用将 Binding 传递给父类
        val rootView = TimingLogger.inflate(byteArrayOf(), byteArrayOf(), layoutInflater, R.layout.qvyw, null, false) as ConstraintLayout
        return ConstraintViewBinding(rootView, rootView)
    }

    /**
     * The request codes are passed only to startActivityForResult; onActivityResult does not
     * compare them.
     */
    private companion object {
        const val REQUEST_CODE_ALBUM = 1000
        const val REQUEST_CODE_CAMERA = 1001
        /**
         * Only this value selects the album. DEFAULT_MODE reuses it, so an Intent without the mode
         * extra opens the image picker.
         */
        const val PICK_MODE_ALBUM = 1
        const val PERMISSION_MODE_ALBUM = 2
        const val PERMISSION_MODE_CAMERA = 3
        const val DEFAULT_MODE = PICK_MODE_ALBUM
    }

}
